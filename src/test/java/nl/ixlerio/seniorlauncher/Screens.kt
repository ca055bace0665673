package nl.ixlerio.seniorlauncher

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import nl.ixlerio.seniorlauncher.activities.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// Test helpers: the app's events cross EventBus's background threads and come back through the main
// looper, so the tests idle it until the answer has arrived.

val app: App get() = RuntimeEnvironment.getApplication() as App

fun settle(until: () -> Boolean = { false }) {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (until()) return
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

fun waitFor(what: String, until: () -> Boolean) {
    settle(until)
    assertTrue(what, until())
}

fun <T : Activity> start(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

fun startHome(): MainActivity = start(MainActivity::class.java).also { home ->
    waitFor("the favourites are shown") { home.findViewById<View>(R.id.content).visibility == View.VISIBLE }
}

fun Activity.tileName(id: Int): CharSequence =
        (findViewById<FrameLayout>(id).getChildAt(1) as TextView).text
