package nl.ixlerio.seniorlauncher

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import java.util.concurrent.CopyOnWriteArrayList
import nl.ixlerio.core.eventing.Event
import nl.ixlerio.core.eventing.events.FavoritesRequest
import nl.ixlerio.core.eventing.events.FavoritesResponse
import org.greenrobot.eventbus.Subscribe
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

val prefs: SharedPreferences get() = app.getSharedPreferences(app.packageName, 0)

/** Waits until App's first start has seeded the favourites, so a test's own settings come after it. */
fun seeded(): SharedPreferences = prefs.also { waitFor("the favourites are seeded") { it.getBoolean("INITIALIZED", false) } }

/** Installs a launchable app with an icon, as the shadow package manager lets a test do. */
fun installApp(packageName: String, label: String) {
    val info = ApplicationInfo().apply {
        this.packageName = packageName
        nonLocalizedLabel = label
    }
    val packageManager = shadowOf(app.packageManager)
    packageManager.installPackage(PackageInfo().apply {
        this.packageName = packageName
        applicationInfo = info
    })
    val main = ComponentName(packageName, "$packageName.Main")
    packageManager.addActivityIfNotPresent(main)
    packageManager.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply {
        addCategory(Intent.CATEGORY_LAUNCHER)
    })
    packageManager.setApplicationIcon(packageName, ColorDrawable(Color.MAGENTA))
}

fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

/** Collects every event on the app's bus while registered. */
class Answers {
    val events = CopyOnWriteArrayList<Event>()

    @Subscribe
    fun onEvent(event: Event) {
        events.add(event)
    }
}

/** Posts the request on the app's bus and returns the events that came while its answer arrived. */
fun <T : Event> ask(request: Event, answer: Class<T>): List<Event> {
    val answers = Answers()
    app.appComponent.eventing.register(answers)
    app.appComponent.eventing.post(request)
    waitFor("${answer.simpleName} arrives") { answers.events.any { answer.isInstance(it) } }
    app.appComponent.eventing.unregister(answers)
    return answers.events.filter { it !== request }
}

inline fun <reified T : Event> List<Event>.answer(): T = filterIsInstance<T>().single()

/** Posts events that background monitors handle, then waits until the bus has worked through them. */
fun postAndSettle(vararg events: Event) {
    events.forEach { app.appComponent.eventing.post(it) }
    ask(FavoritesRequest(), FavoritesResponse::class.java)
}
