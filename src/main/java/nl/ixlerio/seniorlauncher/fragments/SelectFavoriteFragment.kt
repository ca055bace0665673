/*
 * Hosts favorite selection for one slot. createInstance stores the slot number in the arguments
 * bundle under NUMBER_KEY, and createPresenter reads it back through getNumber and passes it to
 * the presenter factory, while the view comes from the injected component.
 */
package nl.ixlerio.seniorlauncher.fragments

import android.os.Bundle

import nl.ixlerio.seniorlauncher.injections.AppComponent
import nl.ixlerio.seniorlauncher.mvp.BaseFragment

class SelectFavoriteFragment : BaseFragment<SelectFavoriteFragmentPresenter.ViewModel, SelectFavoriteFragmentPresenter, SelectFavoriteFragmentView>() {
    override fun createView(appComponent: AppComponent) = appComponent.getSelectFavoriteFragmentView()

    override fun createPresenter(appComponent: AppComponent) =
        appComponent
            .getSelectFavoriteFragmentPresenterFactory()
            .create(
                number = getNumber(arguments ?: Bundle())
            )
    
    companion object{
        val NUMBER_KEY = "NUMBER_KEY"

        fun createInstance(number: Int): SelectFavoriteFragment =
            SelectFavoriteFragment().apply {
                arguments = Bundle().apply {
                    putInt(NUMBER_KEY, number)
                }
            }

        fun getNumber(arguments: Bundle) = arguments.getInt(NUMBER_KEY)
    }
}
