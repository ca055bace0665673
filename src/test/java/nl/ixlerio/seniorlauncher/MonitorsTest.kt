/*
 * Tests of the rules the screens depend on. They talk to the handlers straight over the app's
 * event bus instead of going through activities. Requests go out through ask, which collects every
 * event until the expected answer has arrived. Stored values are checked after postAndSettle has
 * let the bus work through the posted events. The keys checked are the ones the screen tests rely
 * on: FAVORITE#n, FAVORITE_NAME#n, FAVORITE_META#n, VERTICAL_APPS and InstallDate.
 */
package nl.ixlerio.seniorlauncher

import android.content.Intent
import android.net.Uri
import kotlin.Pair
import nl.ixlerio.core.eventing.events.AllAppsRequest
import nl.ixlerio.core.eventing.events.AllAppsResponse
import nl.ixlerio.core.eventing.events.AppsRequest
import nl.ixlerio.core.eventing.events.AppsResponse
import nl.ixlerio.core.eventing.events.BatteryLevelEvent
import nl.ixlerio.core.eventing.events.BatteryLevelRequest
import nl.ixlerio.core.eventing.events.FavoriteRenameRequest
import nl.ixlerio.core.eventing.events.FavoriteSelectedEvent
import nl.ixlerio.core.eventing.events.FirstTimeLaunchEvent
import nl.ixlerio.core.eventing.events.RefreshCacheEvent
import nl.ixlerio.core.eventing.events.ShouldShowAdsRequest
import nl.ixlerio.core.eventing.events.ShouldShowAdsResponse
import nl.ixlerio.core.eventing.events.StartActivityRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules that the jobs rest on, through the monitors that App's Core started. */
@RunWith(RobolectricTestRunner::class)
class MonitorsTest {

    @Test
    fun favouritesAreSeededOnlyOnce() {
        // seeded() has already waited for INITIALIZED, so running defaults.apply again must not
        // seed over this choice.
        seeded().edit().putString("FAVORITE#0", "com.example.clock").commit()

        app.appComponent.defaults.apply()
        postAndSettle()

        assertEquals("com.example.clock", prefs.getString("FAVORITE#0", null))
    }

    @Test
    fun theOldBonusSettingIsMigratedOnce() {
        // SHOW_BONUS_1 alone migrates to 4 vertical rows. Once HORIZONTAL_APPS exists again, a
        // later SHOW_BONUS_2 must not migrate a second time, so the value stays 4.
        seeded().edit().remove("HORIZONTAL_APPS").putBoolean("SHOW_BONUS_1", true).commit()
        app.appComponent.defaults.apply()
        postAndSettle()
        assertEquals(4, prefs.getInt("VERTICAL_APPS", 0))

        prefs.edit().putBoolean("SHOW_BONUS_2", true).commit()
        app.appComponent.defaults.apply()
        postAndSettle()
        assertEquals(4, prefs.getInt("VERTICAL_APPS", 0))
    }

    @Test
    fun aSelectionDropsTheCustomNameAndBlankNamesAreStoredAsNone() {
        seeded().edit().putString("FAVORITE_NAME#0", "Mum").putString("FAVORITE_META#0", "0612345678").commit()

        // Selecting an app for slot 0 drops its custom name but keeps its stored number.
        postAndSettle(FavoriteSelectedEvent(0, "com.example.clock"))
        assertEquals("com.example.clock", prefs.getString("FAVORITE#0", null))
        assertNull(prefs.getString("FAVORITE_NAME#0", null))
        assertEquals("0612345678", prefs.getString("FAVORITE_META#0", null))

        // A meta of a single space counts as blank and removes the key, while the name Alarm is
        // stored.
        postAndSettle(FavoriteRenameRequest(0, "Alarm", " "))
        assertEquals("Alarm", prefs.getString("FAVORITE_NAME#0", null))
        assertFalse(prefs.contains("FAVORITE_META#0"))
    }

    @Test
    fun appsAreAnsweredOnePerAskedPackageInOrder() {
        installApp("com.example.clock", "Clock")
        seeded()

        // The answer lines up with the request, five asked and five answered. Unknown and null
        // entries become null, and the SL_ names become the launcher's own Gallery and All apps
        // entries.
        val apps = ask(AppsRequest(listOf("SL_Gallery", "com.example.unknown", null, "com.example.clock", "SL_All")),
                AppsResponse::class.java).answer<AppsResponse>().apps

        assertEquals(listOf("Gallery", null, null, "Clock", "All apps"), apps.map { it?.name })
    }

    @Test
    fun theAppCacheHoldsUntilRefreshed() {
        seeded()
        // A refresh before the install fills the cache, so the new clock stays missing until the
        // next refresh.
        postAndSettle(RefreshCacheEvent())
        installApp("com.example.clock", "Clock")

        fun allApps() = ask(AllAppsRequest(), AllAppsResponse::class.java).answer<AllAppsResponse>().apps.map { it.name }
        assertFalse(allApps().contains("Clock"))

        postAndSettle(RefreshCacheEvent())
        assertTrue(allApps().contains("Clock"))
    }

    @Test
    fun onlyTheFirstAdsRequestIsAFirstLaunch() {
        val first = ask(ShouldShowAdsRequest(), ShouldShowAdsResponse::class.java)
        // FirstTimeLaunchEvent must arrive before the ads answer, and neither this request nor the
        // second one shows ads on the install day.
        assertTrue(first.indexOfFirst { it is FirstTimeLaunchEvent } in 0 until first.indexOfFirst { it is ShouldShowAdsResponse })
        assertFalse(first.answer<ShouldShowAdsResponse>().shouldShowAds)

        val second = ask(ShouldShowAdsRequest(), ShouldShowAdsResponse::class.java)
        assertTrue(second.none { it is FirstTimeLaunchEvent })
        assertFalse(second.answer<ShouldShowAdsResponse>().shouldShowAds)
    }

    @Test
    fun theBatteryLevelIsAShareOfItsScale() {
        // Before any battery broadcast the level is unknown and is answered as null.
        assertNull(ask(BatteryLevelRequest(), BatteryLevelEvent::class.java).answer<BatteryLevelEvent>().batteryLevel)

        val answers = Answers()
        app.appComponent.eventing.register(answers)
        sendBatteryLevel(3, 4)
        settle { answers.events.isNotEmpty() }

        // A level of 3 on a scale of 4 is a share of 3/4, which is answered as 75.
        assertEquals(75, answers.events.answer<BatteryLevelEvent>().batteryLevel)
    }

    @Test
    fun anIntentIsStartedInANewTaskWithItsExtra() {
        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:112"))

        // The extra is a key and value pair, and even a null value must put the key on the started
        // intent, which also carries FLAG_ACTIVITY_NEW_TASK.
        app.appComponent.eventing.post(StartActivityRequest(dial).apply {
            extra = Pair("BUNDLE_KEY", null)
        })

        val started = nextStarted()!!
        assertEquals(Uri.parse("tel:112"), started.data)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(started.hasExtra("BUNDLE_KEY"))
    }
}
