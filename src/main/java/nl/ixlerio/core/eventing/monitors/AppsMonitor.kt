/*
 * Builds the list of launchable apps from the package manager plus the lists received in
 * DefaultAppsEvent and PackagedAppsEvent, and answers AllAppsRequest and AppsRequest with it on a
 * background thread. Only a RefreshCacheEvent fills the cache that getAllApps returns while it is
 * non-empty; otherwise each request scans the installed packages again.
 */
package nl.ixlerio.core.eventing.monitors

import android.content.Context
import android.content.pm.PackageManager

import javax.inject.Inject

import nl.ixlerio.core.App
import nl.ixlerio.core.eventing.Eventing
import nl.ixlerio.core.eventing.Monitor
import nl.ixlerio.core.eventing.events.AllAppsRequest
import nl.ixlerio.core.eventing.events.AllAppsResponse
import nl.ixlerio.core.eventing.events.AppsRequest
import nl.ixlerio.core.eventing.events.AppsResponse
import nl.ixlerio.core.eventing.events.DefaultAppsEvent
import nl.ixlerio.core.eventing.events.PackagedAppsEvent
import nl.ixlerio.core.eventing.events.RefreshCacheEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AppsMonitor @Inject constructor(val context: Context, eventing: Eventing) : Monitor(eventing) {

    var defaultApps = emptyList<App>()

    var packagedApps = emptyList<App>()

    var cachedApps: MutableList<App>? = null

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onDefaultAppsEvent(defaultAppsMessage: DefaultAppsEvent) {
        defaultApps = defaultAppsMessage.apps
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onPackagedAppsEvent(packagedAppsEvent: PackagedAppsEvent) {
        packagedApps = packagedAppsEvent.apps
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onAllAppsRequest(@Suppress("UNUSED_PARAMETER") allAppsRequest: AllAppsRequest) {
        // When the cache is used, this sorts the cached list itself in place.
        val apps = getAllApps().apply {
            sortBy { it.name }
        }

        eventing.post(AllAppsResponse(apps))
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onAppsRequest(appsRequest: AppsRequest) {
        val apps = getAllApps {
            appsRequest.packageNames.contains(it)
        }

        // One entry per requested name, in request order, null where nothing matched, so callers
        // can match results by index: names [a, b] with only b found give [null, b].
        val filteredApps = ArrayList<App?>()
        appsRequest.packageNames.forEach { packageName ->
            filteredApps.add(apps.firstOrNull { it.packageName == packageName })
        }

        eventing.post(AppsResponse(filteredApps))
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onRefreshCacheEvent(@Suppress("UNUSED_PARAMETER") refreshCacheEvent: RefreshCacheEvent) {
        // Cleared first so getAllApps does a fresh scan instead of returning the old cache.
        cachedApps = null
        cachedApps = getAllApps()
    }

    private fun getAllApps(
            appFilter: ((packageName: String) -> Boolean)? = null): MutableList<App> {

        // A non-empty cache is returned as is, ignoring appFilter; onAppsRequest still picks
        // entries by package name afterwards.
        if (!cachedApps.isNullOrEmpty()) {
            return cachedApps!!
        }

        val packageManager = context.packageManager

        val allInstalledPackages = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)

        val allApps = ArrayList<App>()
        for (applicationInfo in allInstalledPackages) {
            // No filter means every package is kept; only packages with a launch intent, an icon
            // and a label become App entries.
            if (appFilter?.invoke(applicationInfo.packageName) ?: true) {
                val launchIntent = packageManager.getLaunchIntentForPackage(applicationInfo.packageName)
                if (launchIntent != null) {
                    val icon = packageManager.getApplicationIcon(applicationInfo.packageName)
                    if (icon != null){
                        packageManager.getApplicationLabel(applicationInfo)?.toString()?.let {
                            allApps.add(App(applicationInfo.packageName,
                                    it,
                                    icon, launchIntent))
                        }
                    }
                }
            }
        }

        // Default and packaged apps are added unfiltered after the installed ones, so firstOrNull
        // prefers an installed app with the same package name.
        allApps.addAll(defaultApps)
        allApps.addAll(packagedApps)

        return allApps
    }

}
