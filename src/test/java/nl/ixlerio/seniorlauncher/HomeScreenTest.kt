/*
 * Robolectric tests of the home screen that MainActivity shows: which favourites fill the tiles,
 * what tapping a tile starts, the date and battery texts, the wait before ads appear and the code
 * that guards the menu. Each test runs the real App, so a test that changes settings first waits
 * in seeded() until the favourites are seeded, and then opens the screen through startHome, which
 * waits until the favourite content is visible. Work that arrives later is awaited with waitFor or
 * settle, and the activities that were started are read back one at a time with nextStarted.
 */
package nl.ixlerio.seniorlauncher

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Switch
import android.widget.TextView
import nl.ixlerio.seniorlauncher.activities.MenuActivity
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The home screen's jobs, from App and MainActivity as the launcher starts them. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    @Test
    fun showsTheChosenFavouritesInTheMigratedGrid() {
        installApp("com.example.clock", "Clock")
        // Slot 1 is cleared, and slot 2 gets the installed clock under a custom name. Removing
        // HORIZONTAL_APPS while SHOW_BONUS_2 is set gives defaults.apply an old bonus setting to
        // migrate.
        seeded().edit()
                .putString("FAVORITE#1", null)
                .putString("FAVORITE#2", "com.example.clock")
                .putString("FAVORITE_NAME#2", "Alarm")
                .remove("HORIZONTAL_APPS")
                .putBoolean("SHOW_BONUS_2", true)
                .commit()
        // App applied its defaults before seeded() returned, so the migration is started again by
        // hand, and the wait below holds until the migration has written HORIZONTAL_APPS.
        app.appComponent.defaults.apply()
        waitFor("the old bonus setting is migrated") { prefs.contains("HORIZONTAL_APPS") }

        val home = startHome()

        assertEquals("Phone", home.tileName(R.id.topLeftFavorite))
        // The grid runs row by row: slot 0 is top left, slot 1 is top right and slot 2 is mid
        // left. The cleared slot 1 therefore leaves a tile with an empty name and no tag.
        assertEquals("", home.tileName(R.id.topRightFavorite))
        assertNull(home.findViewById<View>(R.id.topRightFavorite).tag)
        // The custom name takes the place of the app label Clock.
        assertEquals("Alarm", home.tileName(R.id.midLeftFavorite))
        // After the migration both bonus rows are visible.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.bonusRow1).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.bonusRow2).visibility)
    }

    @Test
    fun aFirstRunShowsTwoByThree() {
        val home = startHome()

        // On a first run nothing has been migrated, so the grid stays two by three and both bonus
        // rows are gone.
        assertEquals(View.GONE, home.findViewById<View>(R.id.bonusRow1).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.bonusRow2).visibility)
    }

    @Test
    fun tappingATileOpensIt() {
        // FAVORITE_META#0 holds the number for slot 0, and the dial intent carries it as a tel:
        // uri.
        seeded().edit().putString("FAVORITE_META#0", "0612345678").commit()
        val home = startHome()

        home.findViewById<View>(R.id.topRightFavorite).performClick()
        // Seeded slot 1 is the gallery, which opens as an ACTION_VIEW for any image type.
        val gallery = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, gallery.action)
        assertEquals("image/*", gallery.type)

        home.findViewById<View>(R.id.topLeftFavorite).performClick()
        val dialer = nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, dialer.action)
        assertEquals(Uri.parse("tel:0612345678"), dialer.data)
    }

    @Test
    fun phoneWithoutNumberOpensThePlainDialerAndAnEmptyTileNothing() {
        val home = startHome()

        home.findViewById<View>(R.id.topLeftFavorite).performClick()
        // Without a stored number the dial intent has no data, so the dialer opens with no number
        // filled in.
        val dialer = nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, dialer.action)
        assertNull(dialer.data)

        // The seeding leaves slot 2 empty, so tapping its tile starts no activity.
        home.findViewById<View>(R.id.midLeftFavorite).performClick()
        assertNull(nextStarted())
    }

    @Test
    fun showsTodaysDate() {
        val home = startHome()
        val now = DateTime.now()

        // The full day name is expected with only its first letter made upper case.
        assertEquals(DateTimeFormat.forPattern("EEEE").print(now).replaceFirstChar { it.uppercase() },
                home.findViewById<TextView>(R.id.dayOfWeekText).text.toString())
        assertEquals(DateTimeFormat.longDate().print(now), home.findViewById<TextView>(R.id.dateText).text.toString())
    }

    @Test
    fun theMenuSwitchShowsTheBatteryLevelAtHome() {
        val menu = start(MenuActivity::class.java)
        // Settling lets the menu finish loading before the switch is clicked, and the stored value
        // is then awaited rather than read at once.
        settle()
        menu.findViewById<Switch>(R.id.switchPercentageToggle).performClick()
        waitFor("the setting is stored") { prefs.getBoolean("ShouldShowBatteryLevel", false) }

        val battery = startHome().findViewById<TextView>(R.id.batteryView)
        // Even with the setting on, the level stays hidden until a battery broadcast arrives.
        assertEquals(View.GONE, battery.visibility)

        sendBatteryLevel(42, 100)
        // A level of 42 on a scale of 100 is shown as 42%.
        waitFor("the level shows") { battery.visibility == View.VISIBLE }
        assertEquals("42%", battery.text.toString())
    }

    @Test
    fun theBatteryLevelStaysHiddenWhenSwitchedOff() {
        val battery = startHome().findViewById<TextView>(R.id.batteryView)

        sendBatteryLevel(42, 100)
        // Settling without a condition gives the broadcast time to be handled before visibility is
        // checked.
        settle()
        assertEquals(View.GONE, battery.visibility)
    }

    @Test
    fun adsWaitThirtyDaysFromTheFirstLaunch() {
        val firstRun = startHome()
        waitFor("the welcome dialog is up") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // The first launch stores InstallDate and shows the welcome dialog, and the ad stays gone
        // on that day.
        assertTrue(prefs.getLong("InstallDate", 0) > 0)
        assertEquals(View.GONE, firstRun.findViewById<View>(R.id.adView).visibility)

        // Moving InstallDate back 31 days puts it past the thirty days, so a fresh home screen
        // shows the ad.
        prefs.edit().putLong("InstallDate", DateTime.now().minusDays(31).millis).commit()
        val adView = startHome().findViewById<TextView>(R.id.adView)
        waitFor("the ad shows") { adView.visibility == View.VISIBLE }
        assertEquals("Advertisement", adView.text.toString())
    }

    @Test
    fun noAdsBeforeThirtyDays() {
        // At 29 days no ad shows yet. Because an InstallDate is already stored, no welcome dialog
        // appears either.
        prefs.edit().putLong("InstallDate", DateTime.now().minusDays(29).millis).commit()
        val adView = startHome().findViewById<View>(R.id.adView)

        settle()
        assertEquals(View.GONE, adView.visibility)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun theRightCodeOpensTheMenu() {
        val fab = startHome().findViewById<View>(R.id.fab)

        fab.performClick()
        // A plain tap only shows a hint in a toast; the code dialog opens on a long press, which
        // enterCode performs.
        assertEquals("Long press to edit", ShadowToast.getTextOfLatestToast())

        // enterCode types the code and presses the dialog's neutral button.
        enterCode(fab, "1234")
        assertEquals(MenuActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun aWrongCodeOpensNothing() {
        // A wrong code starts no activity at all.
        enterCode(startHome().findViewById(R.id.fab), "4321")
        assertNull(nextStarted())
    }
}
