package nl.ixlerio.seniorlauncher

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CopyOnWriteArrayList
import nl.ixlerio.core.eventing.Event
import nl.ixlerio.core.eventing.events.FavoritesRequest
import nl.ixlerio.core.eventing.events.FavoritesResponse
import org.greenrobot.eventbus.Subscribe
import org.robolectric.RuntimeEnvironment
import nl.ixlerio.seniorlauncher.activities.MainActivity
import nl.ixlerio.seniorlauncher.fragments.AppsAdapter
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog

// Test helpers: the app's events cross EventBus's background threads and come back through the main
// looper, so the tests idle it until the answer has arrived.

val app: App get() = RuntimeEnvironment.getApplication() as App

/** Idles the main looper a few times, or until the condition holds (at most five seconds). */
fun settle(until: (() -> Boolean)? = null) {
    // Without a condition it idles 5 times. With one it tries up to 250 times, 20 ms apart, about
    // 5 seconds.
    repeat(if (until == null) 5 else 250) {
        shadowOf(Looper.getMainLooper()).idle()
        // Returns as soon as the condition holds.
        if (until?.invoke() == true) return
        Thread.sleep(20)
    }
}

fun waitFor(what: String, until: () -> Boolean) {
    settle(until)
    // Checks once more, so a timeout fails with the given message.
    assertTrue(what, until())
}

/**
 * setup drives the activity through create, start and resume.
 */
fun <T : Activity> start(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

fun startHome(): MainActivity = start(MainActivity::class.java).also { home ->
    waitFor("the favourites are shown") { home.findViewById<View>(R.id.content).visibility == View.VISIBLE }
}

/**
 * Child 1 of the tile's FrameLayout is the TextView holding the name.
 */
fun Activity.tileName(id: Int): CharSequence =
        (findViewById<FrameLayout>(id).getChildAt(1) as TextView).text

/**
 * Mode 0 is MODE_PRIVATE; the file is named after the package.
 */
val prefs: SharedPreferences get() = app.getSharedPreferences(app.packageName, 0)

/** Waits until App's first start has seeded the favourites, so a test's own settings come after it. */
fun seeded(): SharedPreferences = prefs.also { waitFor("the favourites are seeded") { it.getBoolean("INITIALIZED", false) } }

/** Installs a launchable app with an icon, as the shadow package manager lets a test do. */
fun installApp(packageName: String, label: String) {
    val info = ApplicationInfo().apply {
        this.packageName = packageName
        // nonLocalizedLabel gives the label without needing resources.
        nonLocalizedLabel = label
    }
    val packageManager = shadowOf(app.packageManager)
    packageManager.installPackage(PackageInfo().apply {
        this.packageName = packageName
        applicationInfo = info
    })
    val main = ComponentName(packageName, "$packageName.Main")
    packageManager.addActivityIfNotPresent(main)
    // The MAIN and LAUNCHER filter makes the app count as launchable.
    packageManager.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply {
        addCategory(Intent.CATEGORY_LAUNCHER)
    })
    packageManager.setApplicationIcon(packageName, ColorDrawable(Color.MAGENTA))
}

/** Sends the broadcast that the system sends when the battery level changes. */
fun sendBatteryLevel(level: Int, scale: Int) {
    app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, level)
            .putExtra(BatteryManager.EXTRA_SCALE, scale))
}

fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

/** Collects every event on the app's bus while registered. */
class Answers {
    /**
     * Events arrive on EventBus threads while the test reads them on the main thread.
     */
    val events = CopyOnWriteArrayList<Event>()

    /**
     * Subscribing to Event receives every subclass posted on the bus.
     */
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
    // Waits until an event of the answer type has been collected.
    waitFor("${answer.simpleName} arrives") { answers.events.any { answer.isInstance(it) } }
    app.appComponent.eventing.unregister(answers)
    // The request itself is also delivered to Answers, so it is filtered out.
    return answers.events.filter { it !== request }
}

/**
 * Fails unless exactly one event of type T is present.
 */
inline fun <reified T : Event> List<Event>.answer(): T = filterIsInstance<T>().single()

/** Posts events that background monitors handle, then waits until the bus has worked through them. */
fun postAndSettle(vararg events: Event) {
    events.forEach { app.appComponent.eventing.post(it) }
    // The FavoritesRequest round trip signals that the events posted before it have been handled.
    ask(FavoritesRequest(), FavoritesResponse::class.java)
}

/** Long-presses the home screen's button and answers the code dialog. */
fun enterCode(fab: View, code: String) {
    fab.performLongClick()
    val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
    (shadowOf(dialog).view as EditText).setText(code)
    // The neutral button is the only one that reads the code.
    dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
    settle()
}

/** Builds and shows the activity that the app started last, as the system would. */
fun followStarted(): ActivityController<out Activity> {
    // Consumes the started intent, so it is not seen again.
    val intent = nextStarted()!!
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    // settle lets the screen's loads over the bus arrive.
    return Robolectric.buildActivity(type, intent).setup().also { settle() }
}

/** From the home screen through the code dialog into the menu. */
fun openMenu(): ActivityController<out Activity> {
    // Enters the resource itself, so this always matches the expected code.
    enterCode(startHome().findViewById(R.id.fab), app.getString(R.string.code))
    return followStarted()
}

fun Activity.iconOf(id: Int): Int = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

/** Waits for the list of apps and returns their names, as the adapter shows them. */
fun Activity.listedApps(): List<String> {
    val list = findViewById<RecyclerView>(R.id.recyclerView)
    waitFor("the apps are listed") { list.visibility == View.VISIBLE }
    return (list.adapter as AppsAdapter).apps.map { it.name }
}

fun Activity.tapListed(position: Int) {
    val list = findViewById<RecyclerView>(R.id.recyclerView)
    // Without measure and layout the list binds no rows, and findViewHolderForAdapterPosition
    // returns null. The 4000 px height leaves room for every row.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 480, 4000)
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    settle()
}
