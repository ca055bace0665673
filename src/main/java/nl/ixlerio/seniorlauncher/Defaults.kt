/*
 * Builds the launcher's built-in app entries once, at construction, and publishes them on the
 * event bus when apply() is called. The default list holds phone and gallery, and the packaged
 * list holds the all-apps screen.
 */
package nl.ixlerio.seniorlauncher

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import javax.inject.Inject
import nl.ixlerio.core.App
import nl.ixlerio.core.eventing.Eventing
import nl.ixlerio.core.eventing.events.DefaultAppsEvent
import nl.ixlerio.core.eventing.events.PackagedAppsEvent
import nl.ixlerio.seniorlauncher.activities.AllAppsActivity

class Defaults @Inject constructor(context: Context, val eventing: Eventing) {

    val defaultApps = mutableListOf<App>()

    val packagedApps = mutableListOf<App>()

    init {
        val phoneIntent = Intent(Intent.ACTION_DIAL)
        val galleryIntent = Intent().apply {
            action = Intent.ACTION_VIEW
            type = "image/*"
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        // The !! makes construction throw if a mipmap drawable cannot be loaded.
        defaultApps.add(App(PHONE, context.getString(R.string.phone), ContextCompat.getDrawable(context, R.mipmap.ic_phone)!!, phoneIntent))
        defaultApps.add(App(GALLERY, context.getString(R.string.gallery), ContextCompat.getDrawable(context, R.mipmap.ic_photo)!!, galleryIntent))

        // This explicit intent opens this app's own AllAppsActivity instead of resolving an
        // external handler.
        val allAppsIntent = Intent(context, AllAppsActivity::class.java)

        packagedApps.add(App(ALL, context.getString(R.string.all_apps), ContextCompat.getDrawable(context, R.mipmap.ic_launcher)!!, allAppsIntent))
    }

    fun apply() {
        // Default apps are posted before packaged apps, and each call posts both events again.
        eventing.post(DefaultAppsEvent(defaultApps))
        eventing.post(PackagedAppsEvent(packagedApps))
    }

    companion object {

        /**
         * Every built-in ID starts with this prefix; for example, PHONE is "SL_Phone".
         */
        private const val PACKAGE_PREFIX = "SL_"

        val PHONE = PACKAGE_PREFIX + "Phone"
        private const val GALLERY = PACKAGE_PREFIX + "Gallery"
        private const val ALL = PACKAGE_PREFIX + "All"
    }
}
