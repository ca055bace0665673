/*
 * Drives favorite selection for one slot number: from onStart to onStop it listens on the event
 * bus, asks for all apps and shows them with the none placeholder first. A pick posts a finish
 * event and then the chosen package for that slot.
 */
package nl.ixlerio.seniorlauncher.fragments

import nl.ixlerio.core.App
import nl.ixlerio.core.eventing.Eventing
import nl.ixlerio.core.eventing.events.AllAppsRequest
import nl.ixlerio.core.eventing.events.AllAppsResponse
import nl.ixlerio.core.eventing.events.FavoriteSelectedEvent
import nl.ixlerio.core.eventing.events.FinishEvent
import nl.ixlerio.seniorlauncher.mvp.BaseFragmentPresenter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectFavoriteFragmentPresenter(
    val eventing: Eventing,
    val nullAppReference: NullAppReference,
    val number: Int
) : BaseFragmentPresenter<SelectFavoriteFragmentPresenter.ViewModel>() {

    override fun onStart() {
        viewModel?.showNumber(number)
        // Registered before posting so that a reply posted straight back is caught.
        eventing.register(this)
        eventing.post(AllAppsRequest())
    }

    override fun onStop() {
        eventing.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAllAppsResponse(response: AllAppsResponse) {
        val apps: MutableList<App> = mutableListOf(nullAppReference.app)
        apps.addAll(response.apps)
        viewModel?.showApps(apps)
    }

    fun onAppClicked(app: App) {
        eventing.post(FinishEvent())

        // Picking the placeholder is reported with a null package name rather than its own.
        if (app == nullAppReference.app) {
            eventing.post(FavoriteSelectedEvent(number, null))
        } else {
            eventing.post(FavoriteSelectedEvent(number, app.packageName))
        }
    }

    interface ViewModel {
        fun showNumber(number : Int)
        fun showApps(apps : List<App>)
    }
}
