/*
 * Answers each ShouldShowAdsRequest with a ShouldShowAdsResponse, keeping the first launch time in
 * shared preferences. The first request stores that time, posts a FirstTimeLaunchEvent and answers
 * false; later requests answer true once 30 days have passed.
 */
package nl.ixlerio.core.eventing.monitors

import android.content.SharedPreferences

import javax.inject.Inject

import nl.ixlerio.core.eventing.Eventing
import nl.ixlerio.core.eventing.Monitor
import nl.ixlerio.core.eventing.events.FirstTimeLaunchEvent
import nl.ixlerio.core.eventing.events.ShouldShowAdsRequest
import nl.ixlerio.core.eventing.events.ShouldShowAdsResponse

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime

class AdsMonitor @Inject constructor(eventing: Eventing, val sharedPreferences: SharedPreferences) : Monitor(eventing) {

    private val tag = "InstallDate"

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onShouldShowAdsRequest(@Suppress("UNUSED_PARAMETER") shouldShowAdsRequest: ShouldShowAdsRequest) {
        var shouldShowAdsResponse = false;
        // Zero means no date has been stored yet, so the first-launch branch runs.
        val installDate = sharedPreferences.getLong(tag, 0)

        if (installDate > 0) {
            // Ads are only shown once 30 days have passed since the first launch
            shouldShowAdsResponse = DateTime(installDate).plusDays(30).isBeforeNow
        } else {
            // commit writes synchronously, so the date is saved before the events below are
            // posted.
            sharedPreferences.edit().putLong(tag, DateTime.now().millis).commit()
            eventing.post(FirstTimeLaunchEvent())
        }

        eventing.post(ShouldShowAdsResponse(shouldShowAdsResponse))
    }

}
