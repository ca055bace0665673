/*
 * A smoke test that the launcher's first start reaches the home screen. It checks that the seeded
 * Phone and Gallery sit in the top tiles, the progress view is gone, today's long date is shown
 * and the welcome dialog is up.
 */
package nl.ixlerio.seniorlauncher

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** App and MainActivity start as the launcher starts: the home screen with its favourites. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startsOnTheHomeScreen() {
        val home = startHome()

        assertEquals("Phone", home.tileName(R.id.topLeftFavorite))
        assertEquals("Gallery", home.tileName(R.id.topRightFavorite))
        assertEquals(View.GONE, home.findViewById<View>(R.id.progress).visibility)
        assertEquals(DateTimeFormat.longDate().print(DateTime.now()),
                home.findViewById<TextView>(R.id.dateText).text.toString())
        // The dialog can appear after the tiles, so it is waited for on its own before its state
        // is checked.
        waitFor("the welcome dialog is up") { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertTrue((ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).isShowing)
    }
}
