/*
 * Fetches the app list over the event bus and hands it to the view. It posts AllAppsRequest on
 * start, gets AllAppsResponse back on the main thread, and stops listening on stop. Taps become
 * StartActivityRequest events carrying the app's intent.
 */
package nl.ixlerio.seniorlauncher.fragments

import javax.inject.Inject
import nl.ixlerio.core.App
import nl.ixlerio.core.eventing.Eventing
import nl.ixlerio.core.eventing.events.AllAppsRequest
import nl.ixlerio.core.eventing.events.AllAppsResponse
import nl.ixlerio.core.eventing.events.StartActivityRequest
import nl.ixlerio.seniorlauncher.mvp.BaseFragmentPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AllAppsFragmentPresenter @Inject constructor(
        val eventing: Eventing
) : BaseFragmentPresenter<AllAppsFragmentPresenter.ViewModel>() {

    override fun onStart() {
        // Registering before posting lets the presenter receive a response delivered as soon as
        // the request goes out.
        eventing.register(this)
        eventing.post(AllAppsRequest())
    }

    override fun onStop() {
        eventing.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAllAppsResponse(response: AllAppsResponse) {
        // If no view model is attached, the list is dropped.
        viewModel?.showApps(response.apps)
    }

    fun onAppClicked(app: App) {
        eventing.post(StartActivityRequest(app.intent))
    }

    interface ViewModel {
        fun showApps(apps: List<App>)
    }

}
