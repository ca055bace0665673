/*
 * Opens a rename screen for one favorite slot, whose number is passed in the fragment arguments.
 * createInstance stores the number, and createPresenter reads it back to build a presenter for
 * that slot.
 */
package nl.ixlerio.seniorlauncher.fragments.rename

import android.os.Bundle

import nl.ixlerio.seniorlauncher.injections.AppComponent
import nl.ixlerio.seniorlauncher.mvp.BaseFragment

class RenameFavoriteFragment : BaseFragment<RenameFavoriteFragmentPresenter.ViewModel, RenameFavoriteFragmentPresenter, RenameFavoriteFragmentView>() {

    companion object {
        val NUMBER_KEY = "NUMBER_KEY"

        fun createInstance(number: Int): RenameFavoriteFragment {
            val fragment = RenameFavoriteFragment()
            Bundle().apply {
                putInt(NUMBER_KEY, number)
            }.also { fragment.arguments = it }
            return fragment
        }

        fun getNumber(arguments: Bundle) = arguments.getInt(NUMBER_KEY)
    }

    /**
     * When arguments are absent, an empty Bundle is used, so getInt yields 0 and slot 0 is
     * targeted.
     */
    override fun createPresenter(appComponent: AppComponent) = appComponent.renameFavoriteFragmentPresenterFactory.create(getNumber(arguments ?: Bundle()))

    override fun createView(appComponent: AppComponent): RenameFavoriteFragmentView = appComponent.renameFavoriteFragmentView

}
