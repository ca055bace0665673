/*
 * Drives the home screen by talking to the rest of the app through an event bus rather than
 * through direct calls. While started, it is registered and asks for ad visibility, favorites and
 * the battery level. The answers arrive on the main thread and are handed to the view model, and
 * they are dropped if no view model is set. Clicks become StartActivityRequest events for another
 * subscriber to carry out.
 */
package nl.ixlerio.seniorlauncher.fragments

import android.content.Intent
import android.net.Uri

import javax.inject.Inject

import nl.ixlerio.core.App
import nl.ixlerio.core.eventing.Eventing
import nl.ixlerio.core.eventing.events.BatteryLevelEvent
import nl.ixlerio.core.eventing.events.BatteryLevelRequest
import nl.ixlerio.core.eventing.events.FavoritesRequest
import nl.ixlerio.core.eventing.events.FavoritesResponse
import nl.ixlerio.core.eventing.events.FirstTimeLaunchEvent
import nl.ixlerio.core.eventing.events.ShouldShowAdsRequest
import nl.ixlerio.core.eventing.events.ShouldShowAdsResponse
import nl.ixlerio.core.eventing.events.StartActivityRequest
import nl.ixlerio.seniorlauncher.Defaults
import nl.ixlerio.seniorlauncher.activities.MenuActivity
import nl.ixlerio.seniorlauncher.mvp.BaseFragmentPresenter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LauncherFragmentPresenter @Inject constructor(
        val eventing: Eventing
) : BaseFragmentPresenter<LauncherFragmentPresenter.ViewModel>() {

    override fun onStart() {
        // Registration comes before the requests so that replies posted back at once already reach
        // this subscriber.
        eventing.register(this)
        eventing.post(ShouldShowAdsRequest())
        eventing.post(FavoritesRequest())
        eventing.post(BatteryLevelRequest())
    }

    override fun onStop() {
        // After this, no responses reach the presenter until onStart registers it again.
        eventing.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShouldShowAdsResponse(response: ShouldShowAdsResponse) {
        viewModel?.shouldShowAds(response.shouldShowAds)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoritesResponse(response: FavoritesResponse) {
        viewModel?.showFavorites(response.apps, response.horizontalApps, response.verticalApps)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBatteryLevelEvent(batteryLevelEvent: BatteryLevelEvent) {
        viewModel?.showBatteryLevel(batteryLevelEvent.shouldShowBatteryLevel, batteryLevelEvent.batteryLevel)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFirstTimeLaunchEvent(ignored: FirstTimeLaunchEvent) {
        viewModel?.showFirstTimeLaunch()
    }

    fun favoriteClicked(app: App) {
        // For the phone favorite, metadata holds a number, so metadata "123" opens the dial screen
        // with tel:123 filled in instead of just launching the app.
        if (app.packageName == Defaults.PHONE && app.metadata != null)
            eventing.post(StartActivityRequest(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${app.metadata}"))))
        else
            eventing.post(StartActivityRequest(app.intent))
    }

    fun moreClicked() {
        eventing.post(StartActivityRequest(MenuActivity::class.java))
    }


    /**
     * Implemented by the view; favorites come with the grid's horizontal and vertical counts, and
     * the battery level may be null.
     */
    interface ViewModel {
        fun shouldShowAds(shouldShowAds: Boolean)
        fun showFavorites(apps: List<App?>, horizontalApps: Int, verticalApps: Int)
        fun showBatteryLevel(shouldShowBatteryLevel: Boolean, batteryLevel: Int?)
        fun showFirstTimeLaunch()
    }
}
