/*
 * Asks for the favorites list when started, then shows the favorite at its slot number or closes
 * the screen if that slot is empty. Renames and closing are sent out as events, not performed
 * here.
 */
package nl.ixlerio.seniorlauncher.fragments.rename

import nl.ixlerio.core.App
import nl.ixlerio.core.eventing.Eventing
import nl.ixlerio.core.eventing.events.FavoriteRenameRequest
import nl.ixlerio.core.eventing.events.FavoritesRequest
import nl.ixlerio.core.eventing.events.FavoritesResponse
import nl.ixlerio.core.eventing.events.FinishEvent
import nl.ixlerio.seniorlauncher.fragments.NullAppReference
import nl.ixlerio.seniorlauncher.mvp.BaseFragmentPresenter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RenameFavoriteFragmentPresenter(val eventing: Eventing,
                                      val nullAppReference: NullAppReference,
                                      val number: Int) : BaseFragmentPresenter<RenameFavoriteFragmentPresenter.ViewModel>() {

    override fun onStart() {
        // Registering before posting the request ensures this presenter is subscribed when the
        // response is delivered.
        eventing.register(this)
        eventing.post(FavoritesRequest())
    }

    /**
     * Unregistering stops responses from reaching the view model after the screen stops.
     */
    override fun onStop() {
        eventing.unregister(this)
    }

    /**
     * Runs on the main thread so the view model can update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoritesResponse(favoritesResponse: FavoritesResponse) {
        val app: App? = favoritesResponse.apps[number]
        if (app == null) {
            eventing.post(FinishEvent())
        } else {
            viewModel?.showApp(app)
        }
    }

    /**
     * Null name or metadata are passed through unchanged in the request.
     */
    fun save(appName: String?, metadata: String?) {
        eventing.post(FavoriteRenameRequest(number, appName, metadata))
    }

    fun close() {
        eventing.post(FinishEvent())
    }

    interface ViewModel {
        fun showApp(app: App)
    }

}
