/*
 * Keeps 20 favorite slots (a 4 by 5 maximum grid) in shared preferences, each with a package name,
 * an optional custom name and metadata, plus the visible grid size. A FavoritesRequest sends the
 * 20 stored package names as an AppsRequest. The AppsResponse that comes back, one entry per slot
 * in the same order, is merged by index with each slot's name and metadata and posted as a
 * FavoritesResponse. Slots are seeded from a DefaultAppsEvent only once.
 */
package nl.ixlerio.core.eventing.monitors

import android.content.SharedPreferences

import javax.inject.Inject

import nl.ixlerio.core.App
import nl.ixlerio.core.eventing.Eventing
import nl.ixlerio.core.eventing.Monitor
import nl.ixlerio.core.eventing.events.AppsRequest
import nl.ixlerio.core.eventing.events.AppsResponse
import nl.ixlerio.core.eventing.events.DefaultAppsEvent
import nl.ixlerio.core.eventing.events.FavoriteBonusEvent
import nl.ixlerio.core.eventing.events.FavoriteRenameRequest
import nl.ixlerio.core.eventing.events.FavoriteSelectedEvent
import nl.ixlerio.core.eventing.events.FavoritesRequest
import nl.ixlerio.core.eventing.events.FavoritesResponse

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FavoritesMonitor @Inject constructor(
        val sharedPreferences: SharedPreferences,
        eventing: Eventing) : Monitor(eventing) {

    private val INITIALIZED = "INITIALIZED"

    private val FAVORITE = "FAVORITE#"

    private val FAVORITE_NAME = "FAVORITE_NAME#"

    private val FAVORITE_META = "FAVORITE_META#"

    private val HORIZONTAL_APPS = "HORIZONTAL_APPS"

    private val VERTICAL_APPS = "VERTICAL_APPS"

    @Deprecated("Hor/Vert used instead")
    private val SHOW_BONUS_1 = "SHOW_BONUS_1"

    @Deprecated("Hor/Vert used instead")
    private val SHOW_BONUS_2 = "SHOW_BONUS_2"

    private val favoMaxHor = 4

    private val favoMaxVert = 5

    /**
     * 4 × 5 = 20 slots, numbered 0 to 19 in the keys.
     */
    private val favoMax = favoMaxHor * favoMaxVert

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onDefaultAppsEvent(defaultAppsEvent: DefaultAppsEvent) {

        // Runs before the INITIALIZED check so that older installs also get the grid keys.
        upgradeToGridFormBonusNotation()

        if (sharedPreferences.getBoolean(INITIALIZED, false)) {
            return
        }

        for (i in 0 until favoMax) {
            // Slots beyond the default list get null, which SharedPreferences treats as removing
            // the key.
            sharedPreferences.edit().putString(FAVORITE + i, defaultAppsEvent.apps.getOrNull(i)?.packageName).apply()
        }

        sharedPreferences.edit().putBoolean(INITIALIZED, true).apply()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onFavoriteSelectedEvent(favoriteSelectedEvent: FavoriteSelectedEvent) {
        sharedPreferences.edit().putString(FAVORITE + favoriteSelectedEvent.number,
                favoriteSelectedEvent.packageName).apply()

        // A newly chosen app drops the slot's custom name; its metadata is kept.
        sharedPreferences.edit().putString(FAVORITE_NAME + favoriteSelectedEvent.number, null).apply()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onFavoriteBonusEvent(favoriteBonusEvent: FavoriteBonusEvent) {
        sharedPreferences.edit()
                .putInt(HORIZONTAL_APPS, favoriteBonusEvent.horizontalApps)
                .putInt(VERTICAL_APPS, favoriteBonusEvent.verticalApps)
                .commit()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onFavoriteRenameRequest(favoriteRenameRequest: FavoriteRenameRequest) {
        // Blank or null input stores null, which clears the slot's custom name or metadata.
        val customName = favoriteRenameRequest.customName
                ?.takeIf { it.isNotBlank() }

        val metadata = favoriteRenameRequest.metadata
                ?.takeIf { it.isNotBlank() }

        sharedPreferences.edit().putString(FAVORITE_NAME + favoriteRenameRequest.number,
                customName).apply()

        sharedPreferences.edit().putString(FAVORITE_META + favoriteRenameRequest.number,
                metadata).apply()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onFavoritesRequest(@Suppress("UNUSED_PARAMETER") favoritesRequest: FavoritesRequest) {
        val packagesOfFavorites = ArrayList<String?>()

        for (i in 0 until favoMax) {
            packagesOfFavorites.add(sharedPreferences.getString(FAVORITE + i, null))
        }

        eventing.post(AppsRequest(packagesOfFavorites))
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onAppsResponse(appsResponse: AppsResponse) {

        // The index equals the slot number because the response keeps the order of the request;
        // null apps stay null.
        val apps = appsResponse.apps
                .mapIndexed { index, app ->
                    val customName = sharedPreferences.getString(FAVORITE_NAME + index, null)
                    val metadata = sharedPreferences.getString(FAVORITE_META + index, null)
                    app?.copy(
                            customName = customName,
                            metadata = metadata
                    )
                }

        // A grid of 2 by 3 is used when no size has been stored.
        val event = FavoritesResponse(apps,
                sharedPreferences.getInt(HORIZONTAL_APPS, 2),
                sharedPreferences.getInt(VERTICAL_APPS, 3))
        eventing.post(event)
    }

    private fun upgradeToGridFormBonusNotation() {
        // Once the grid keys exist, the legacy bonus flags are ignored.
        if (sharedPreferences.contains(HORIZONTAL_APPS)) {
            return
        }

        // Legacy flags map to rows: SHOW_BONUS_2 gives 5, else SHOW_BONUS_1 gives 4, else 3; the
        // column count is 2 in every case.
        val verticalApps = when {
            sharedPreferences.getBoolean(SHOW_BONUS_2, false) -> 5
            sharedPreferences.getBoolean(SHOW_BONUS_1, false) -> 4
            else -> 3
        }

        // Goes through onFavoriteBonusEvent, which commits synchronously, so the contains check
        // sees HORIZONTAL_APPS on the next call.
        onFavoriteBonusEvent(FavoriteBonusEvent(2, verticalApps))
    }
}
