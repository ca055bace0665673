/*
 * Links the menu screen to the shared event bus. While started, it receives favorites and
 * battery-level events and forwards them to the attached ViewModel. Each click handler posts a
 * request or command rather than acting itself. onStart registers before posting its three
 * requests, so an answer posted right away can still be received. onStop unregisters, so nothing
 * reaches the view while stopped.
 */
package nl.ixlerio.seniorlauncher.fragments

import javax.inject.Inject

import nl.ixlerio.core.App
import nl.ixlerio.core.eventing.Eventing
import nl.ixlerio.core.eventing.events.BatteryLevelCommand
import nl.ixlerio.core.eventing.events.BatteryLevelEvent
import nl.ixlerio.core.eventing.events.BatteryLevelRequest
import nl.ixlerio.core.eventing.events.FavoritesRequest
import nl.ixlerio.core.eventing.events.FavoritesResponse
import nl.ixlerio.core.eventing.events.RefreshCacheEvent
import nl.ixlerio.core.eventing.events.StartActivityRequest
import nl.ixlerio.seniorlauncher.activities.AboutActivity
import nl.ixlerio.seniorlauncher.activities.AllAppsActivity
import nl.ixlerio.seniorlauncher.activities.BonusRowsActivity
import nl.ixlerio.seniorlauncher.activities.GoProActivity
import nl.ixlerio.seniorlauncher.activities.HelpActivity
import nl.ixlerio.seniorlauncher.activities.RenameFavoriteActivity
import nl.ixlerio.seniorlauncher.activities.SelectFavoriteActivity
import nl.ixlerio.seniorlauncher.mvp.BaseFragmentPresenter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class MenuFragmentPresenter @Inject constructor(val eventing: Eventing
) : BaseFragmentPresenter<MenuFragmentPresenter.ViewModel>() {

  override fun onStart() {
    eventing.register(this)
    eventing.post(FavoritesRequest())
    eventing.post(RefreshCacheEvent())
    eventing.post(BatteryLevelRequest())
  }

  override fun onStop() {
    eventing.unregister(this)
  }

  /**
   * MAIN delivers on the UI thread, so the view can be updated directly. When no viewModel is
   * attached, the response is dropped.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onFavoritesResponse(response: FavoritesResponse) {
    viewModel?.showFavorites(response.apps, response.horizontalApps, response.verticalApps)
  }

  /**
   * Only the event's shouldShowBatteryLevel flag is passed on to the view.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onBatteryLevelEvent(batteryLevelEvent: BatteryLevelEvent) {
    viewModel?.percentageToggle(batteryLevelEvent.shouldShowBatteryLevel)
  }

  fun onAllAppsClicked() =
          eventing.post(StartActivityRequest(AllAppsActivity::class.java))

  fun onGoProClicked() =
          eventing.post(StartActivityRequest(GoProActivity::class.java))

  /**
   * number picks the favorite slot; it travels to SelectFavoriteActivity inside the extra built by
   * createExtra.
   */
  fun onSelectFavoriteClicked(number: Int) =
          eventing.post(StartActivityRequest(SelectFavoriteActivity::class.java).apply {
            extra = SelectFavoriteActivity.createExtra(number)
          })

  /**
   * Same pattern as selecting, but the extra is built by RenameFavoriteActivity.createExtra.
   */
  fun onRenameFavoriteClicked(number: Int) =
          eventing.post(StartActivityRequest(RenameFavoriteActivity::class.java).apply {
            extra = RenameFavoriteActivity.createExtra(number)
          })

  fun onHelpClicked() =
          eventing.post(StartActivityRequest(HelpActivity::class.java))

  fun onAboutClicked() =
          eventing.post(StartActivityRequest(AboutActivity::class.java))

  fun onBonusRowsClicked() =
          eventing.post(StartActivityRequest(BonusRowsActivity::class.java))

  /**
   * Posts the new setting only; the view changes through onBatteryLevelEvent, not here.
   */
  fun onPercentageToggleClicked(checked: Boolean) {
    Timber.i("onPercentageToggleClicked: $checked")
    eventing.post(BatteryLevelCommand(checked))
  }

  /**
   * Implemented by the view. apps may contain null entries, and horizontalApps and verticalApps
   * come straight from FavoritesResponse.
   */
  interface ViewModel {
    fun showFavorites(apps: List<App?>, horizontalApps: Int, verticalApps: Int)
    fun percentageToggle(state: Boolean)
  }
}
