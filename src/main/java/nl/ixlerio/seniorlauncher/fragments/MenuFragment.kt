/*
 * Ties the menu screen into BaseFragment by taking its view and presenter from AppComponent
 * through the two factory overrides.
 */
package nl.ixlerio.seniorlauncher.fragments

import nl.ixlerio.seniorlauncher.injections.AppComponent
import nl.ixlerio.seniorlauncher.mvp.BaseFragment

class MenuFragment :
        BaseFragment<MenuFragmentPresenter.ViewModel, MenuFragmentPresenter, MenuFragmentView>() {

  override fun createView(appComponent: AppComponent): MenuFragmentView =
          appComponent.getMenuFragmentView()

  override fun createPresenter(appComponent: AppComponent): MenuFragmentPresenter =
          appComponent.getMenuFragmentPresenter()

  companion object {
    // Takes no arguments, so a new fragment carries no state in.
    fun createInstance() = MenuFragment()
  }
}
