// Stand-in for the ads SDK's MobileAds (no ad network here): initialising only reports that the
// stand-in is ready.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    public interface OnInitializationCompleteListener {
        void onInitializationComplete(String status);
    }

    private MobileAds() {
    }

    /**
     * The listener is called at once, unlike the SDK's asynchronous callback.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete("Ads stand-in ready for " + context.getPackageName());
    }
}
