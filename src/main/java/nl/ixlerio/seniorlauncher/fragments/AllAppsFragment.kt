/*
 * Fragment for the all-apps grid that plugs its view and presenter into BaseFragment; both come
 * ready-made from the AppComponent, which decides how they are built and supplied.
 */
package nl.ixlerio.seniorlauncher.fragments

import nl.ixlerio.seniorlauncher.injections.AppComponent
import nl.ixlerio.seniorlauncher.mvp.BaseFragment

class AllAppsFragment : BaseFragment<AllAppsFragmentPresenter.ViewModel, AllAppsFragmentPresenter, AllAppsFragmentView>() {

    companion object {
        fun createInstance(): AllAppsFragment = AllAppsFragment()
    }

    override fun createView(appComponent: AppComponent): AllAppsFragmentView {
        return appComponent.allAppsFragmentView
    }

    override fun createPresenter(appComponent: AppComponent): AllAppsFragmentPresenter {
        return appComponent.allAppsFragmentPresenter
    }
}
