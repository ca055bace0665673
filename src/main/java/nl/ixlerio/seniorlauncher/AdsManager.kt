/*
 * Thin wrapper over Google Mobile Ads: it initializes the SDK, builds a default ad request, and
 * maps an ads flag to a view visibility.
 */
package nl.ixlerio.seniorlauncher

import android.view.View
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import timber.log.Timber

class AdsManager {

    @Suppress("FunctionOnlyReturningConstant")
    fun isLite() = true

    fun initAds(app: App) {
        MobileAds.initialize(app) { Timber.d("$it") }
    }

    fun requestAd(): AdRequest = AdRequest.Builder().build()

    fun adVisibility(shouldShowAds: Boolean): Int = if (shouldShowAds) View.VISIBLE else View.GONE
}
