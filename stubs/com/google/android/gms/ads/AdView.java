// Stand-in for the ads SDK's banner view (no ad network here): a loaded ad is a plain placeholder
// text.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // The request is ignored and text is set at once, unlike the SDK, which loads
        // asynchronously.
        setText("Advertisement");
    }
}
