/*
 * Home-screen fragment that only tells BaseFragment where its view and presenter come from; both
 * are fetched from the AppComponent.
 */
package nl.ixlerio.seniorlauncher.fragments

import nl.ixlerio.seniorlauncher.injections.AppComponent
import nl.ixlerio.seniorlauncher.mvp.BaseFragment

class LauncherFragment : BaseFragment<LauncherFragmentPresenter.ViewModel, LauncherFragmentPresenter, LauncherFragmentView>() {

    override fun createView(appComponent: AppComponent) =
            appComponent.getLauncherFragmentView()

    override fun createPresenter(appComponent: AppComponent) =
            appComponent.getLauncherFragmentPresenter()


    companion object {
        fun createInstance() = LauncherFragment()
    }
}
