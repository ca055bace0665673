/*
 * Robolectric tests of the menu that the home screen's code opens and of each screen it starts:
 * the favourite picker, the rename screen, the all-apps list, help, about and the pro offer.
 * openMenu goes through the code dialog, and followStarted builds whichever activity the last
 * click started, so each test walks the path a user takes. Choices reach the shared preferences
 * through handlers on the event bus. Tests therefore call postAndSettle, which waits until a
 * FavoritesRequest has been answered, before they read a stored value back or open a new home
 * screen.
 */
package nl.ixlerio.seniorlauncher

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import nl.ixlerio.core.eventing.events.RefreshCacheEvent
import nl.ixlerio.seniorlauncher.activities.AboutActivity
import nl.ixlerio.seniorlauncher.activities.AllAppsActivity
import nl.ixlerio.seniorlauncher.activities.BonusRowsActivity
import nl.ixlerio.seniorlauncher.activities.GoProActivity
import nl.ixlerio.seniorlauncher.activities.HelpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The menu behind the code and the screens it opens. */
@RunWith(RobolectricTestRunner::class)
class MenuScreensTest {

    @Test
    fun theMenuShowsTheSlotsAndOpensItsScreens() {
        // Four vertical rows and the battery switch are stored before the menu opens. Its first
        // load must then show row4 but not row5, and the switch must be checked.
        seeded().edit().putInt("VERTICAL_APPS", 4).putBoolean("ShouldShowBatteryLevel", true).commit()
        // The collector is registered before the menu opens, so the RefreshCacheEvent that arrives
        // while the menu opens is caught.
        val answers = Answers().also { app.appComponent.eventing.register(it) }

        val menu = openMenu().get()

        waitFor("the slots show") { menu.findViewById<View>(R.id.appContent).visibility == View.VISIBLE }
        // Slot A1 holds the seeded phone, and A2 is empty, which the ic_none icon shows.
        assertEquals(R.mipmap.ic_phone, menu.iconOf(R.id.selectA1Button))
        assertEquals(R.mipmap.ic_none, menu.iconOf(R.id.selectA2Button))
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.row4).visibility)
        assertEquals(View.GONE, menu.findViewById<View>(R.id.row5).visibility)
        assertTrue(menu.findViewById<Switch>(R.id.switchPercentageToggle).isChecked)
        assertTrue(answers.events.any { it is RefreshCacheEvent })
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.goProButton).visibility)
        // Each button is clicked and its intent read straight away, so every click is checked
        // against exactly the activity it started.
        mapOf(R.id.allAppsButton to AllAppsActivity::class.java,
                R.id.goProButton to GoProActivity::class.java,
                R.id.helpButton to HelpActivity::class.java,
                R.id.aboutButton to AboutActivity::class.java,
                R.id.bonusRowsButton to BonusRowsActivity::class.java).forEach { (button, screen) ->
            menu.findViewById<View>(button).performClick()
            assertEquals(screen.name, nextStarted()!!.component!!.className)
        }
    }

    @Test
    fun choosingAFavouriteStoresItForItsSlot() {
        installApp("com.example.clock", "Clock")
        // Button A2 is slot 2, the mid-left tile on the home screen.
        openMenu().get().findViewById<View>(R.id.selectA2Button).performClick()
        val picker = followStarted().get()

        // None comes first and the rest follow in name order, so position 2 is the clock.
        assertEquals(listOf("None", "All apps", "Clock", "Gallery", "Phone"), picker.listedApps())
        // The title names the slot the picker will fill.
        assertEquals("Select favourite A2", picker.findViewById<TextView>(R.id.textView).text.toString())
        picker.tapListed(2)

        // Picking closes the picker, but the choice is stored only after the bus has handled it,
        // so postAndSettle comes before the preference is read.
        assertTrue(picker.isFinishing)
        postAndSettle()
        assertEquals("com.example.clock", prefs.getString("FAVORITE#2", null))
        assertEquals("Clock", startHome().tileName(R.id.midLeftFavorite))
    }

    @Test
    fun choosingNoneEmptiesTheSlotAndClosesOnlyThePicker() {
        val menu = openMenu()
        menu.get().findViewById<View>(R.id.selectA1Button).performClick()
        // The menu is paused and stopped as it is behind the picker, so the test shows that
        // choosing None finishes the picker and not the menu.
        menu.pause().stop()
        val picker = followStarted().get()

        // listedApps is called only for its wait, so the list is filled before it is tapped.
        picker.listedApps()
        picker.tapListed(0)

        assertTrue(picker.isFinishing)
        assertFalse(menu.get().isFinishing)
        postAndSettle()
        // Choosing None leaves slot 0 with no stored package.
        assertNull(prefs.getString("FAVORITE#0", null))
    }

    @Test
    fun namingAFavouriteShowsTheNameAtHome() {
        // A long press opens the rename screen instead of the picker. B1 is slot 1, the gallery.
        openMenu().get().findViewById<View>(R.id.selectB1Button).performLongClick()
        val rename = followStarted()
        // The hint shows the app's own name once the favourite has loaded.
        waitFor("the favourite shows") { rename.get().findViewById<EditText>(R.id.nameEditText).hint == "Gallery" }
        rename.recreate() // as turning the phone does: the restored text comes before the favourite
        val screen = rename.get()
        val name = screen.findViewById<EditText>(R.id.nameEditText)

        // After recreation the favourite has to load again, and the test waits for its hint before
        // typing.
        waitFor("the favourite shows again") { name.hint == "Gallery" }
        assertEquals(R.mipmap.ic_photo, screen.iconOf(R.id.favoriteImageView))
        // The number field is hidden for the gallery; the phone slot shows it, as the next test
        // checks.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.metaEditText).visibility)
        name.setText("Photos")
        screen.findViewById<View>(R.id.okButton).performClick()
        assertTrue(screen.isFinishing)
        rename.pause()

        postAndSettle()
        assertEquals("Photos", startHome().tileName(R.id.topRightFavorite))
    }

    @Test
    fun thePhoneGetsANumberAndResetClearsItsName() {
        // The phone slot gets a custom name, which the reset button must remove.
        seeded().edit().putString("FAVORITE_NAME#0", "Mum").commit()
        openMenu().get().findViewById<View>(R.id.selectA1Button).performLongClick()
        val rename = followStarted()
        val screen = rename.get()
        val name = screen.findViewById<EditText>(R.id.nameEditText)
        val number = screen.findViewById<EditText>(R.id.metaEditText)

        // The stored custom name fills the text itself, not just the hint.
        waitFor("the name shows") { name.text.toString() == "Mum" }
        assertEquals(View.VISIBLE, number.visibility)
        screen.findViewById<View>(R.id.resetButton).performClick()
        number.setText("0612345678")
        // OK is never pressed: pausing the screen is enough for the reset and the typed number to
        // be stored.
        rename.pause()

        postAndSettle()
        // Reset removes the name key altogether, so the tile falls back to Phone.
        assertFalse(prefs.contains("FAVORITE_NAME#0"))
        val home = startHome()
        assertEquals("Phone", home.tileName(R.id.topLeftFavorite))
        home.findViewById<View>(R.id.topLeftFavorite).performClick()
        // The number typed on the rename screen becomes the tel: uri of the dial intent.
        assertEquals(Uri.parse("tel:0612345678"), nextStarted()!!.data)
    }

    @Test
    fun renamingAnEmptySlotClosesAtOnce() {
        // Slot 2 is empty, so there is nothing to rename and the screen finishes on its own.
        openMenu().get().findViewById<View>(R.id.selectA2Button).performLongClick()
        val screen = followStarted().get()

        waitFor("the screen closes") { screen.isFinishing }
    }

    @Test
    fun allAppsListsEveryAppByNameAndOpensOne() {
        installApp("com.example.notes", "Notes")
        installApp("com.example.clock", "Clock")
        openMenu().get().findViewById<View>(R.id.allAppsButton).performClick()
        val allApps = followStarted().get()

        // Unlike the picker, this list has no None entry. The launcher's own entries and the
        // installed apps come in name order, so position 1 is the clock.
        assertEquals(listOf("All apps", "Clock", "Gallery", "Notes", "Phone"), allApps.listedApps())
        allApps.tapListed(1)
        // The tap starts the clock's launchable activity, which is checked by its package.
        assertEquals("com.example.clock", nextStarted()!!.component!!.packageName)
    }

    @Test
    fun helpOpensTheHomeAppSettings() {
        openMenu().get().findViewById<View>(R.id.helpButton).performClick()
        // The help button starts the system's home app settings, where the default launcher is
        // chosen.
        followStarted().get().findViewById<View>(R.id.buttonSetReset).performClick()

        assertEquals(Settings.ACTION_HOME_SETTINGS, nextStarted()!!.action)
    }

    @Test
    fun aboutShowsTheVersionLicencesAndPrivacy() {
        openMenu().get().findViewById<View>(R.id.aboutButton).performClick()
        val about = followStarted().get()

        assertEquals("Version 1.4.0", about.findViewById<TextView>(R.id.textViewVersion).text.toString())
        about.findViewById<View>(R.id.buttonLicenses).performClick()
        val licences = ShadowDialog.getLatestDialog()
        assertTrue(licences.isShowing)
        // The licences dialog holds a WebView, which webViewIn finds; the HTML loaded into it must
        // name EventBus.
        val notices = shadowOf(webViewIn(licences.window!!.decorView)).lastLoadDataWithBaseURL.data
        assertTrue(notices.contains("EventBus"))

        about.findViewById<View>(R.id.buttonPrivacy).performClick()
        val privacy = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        // Privacy opens the privacyUrl string as an ACTION_VIEW intent.
        assertEquals(Uri.parse(app.getString(R.string.privacyUrl)), privacy.data)
    }

    /**
     * Searches the view tree depth first and returns the first WebView it finds, or null when
     * there is none.
     */
    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { webViewIn(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    @Test
    fun bonusRowsOfferTheProVersionInTheStore() {
        openMenu().get().findViewById<View>(R.id.bonusRowsButton).performClick()
        val bonusRows = followStarted().get()

        // The lite explanation and the hidden row choices show the lite part of the fragment,
        // which offers only the store button.
        assertEquals(app.getString(R.string.bonusRowsExplanationLite), bonusRows.findViewById<TextView>(R.id.text).text.toString())
        assertEquals(View.GONE, bonusRows.findViewById<View>(R.id.radioBonus).visibility)
        val market = Uri.parse("market://details?id=nl.ixlerio.seniorlauncher.pro")
        // With an app answering the market: uri, the button opens that uri.
        answersView(market)
        bonusRows.findViewById<View>(R.id.playStoreButton).performClick()
        assertEquals(market, nextStarted()!!.data)
    }

    @Test
    fun goProOpensTheWebStoreWhenNoStoreAppAnswers() {
        openMenu().get().findViewById<View>(R.id.goProButton).performClick()
        val goPro = followStarted().get()

        assertEquals(View.VISIBLE, goPro.findViewById<View>(R.id.playStoreButton).visibility)
        assertEquals(View.GONE, goPro.findViewById<View>(R.id.radioBonus).visibility)
        // Here only the https store page has an answering app, so the button has to fall back to
        // it.
        val web = Uri.parse("https://play.google.com/store/apps/details?id=nl.ixlerio.seniorlauncher.pro")
        answersView(web)
        goPro.findViewById<View>(R.id.playStoreButton).performClick()
        assertEquals(web, nextStarted()!!.data)
    }

    /** Installs an app that answers ACTION_VIEW on the uri, and lets only installed apps be started. */
    private fun answersView(uri: Uri) {
        // The viewer is registered for exactly this intent, so other uris still resolve to
        // nothing.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, uri), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "com.example.viewer"
                name = "com.example.viewer.Main"
            }
        })
        // With checkActivities on, starting an intent that nothing resolves throws, so the button
        // passes only if it chooses a uri that an app answers.
        shadowOf(app).checkActivities(true)
    }
}
