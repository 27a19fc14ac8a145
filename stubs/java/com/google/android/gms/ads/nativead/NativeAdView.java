// Stand-in for com.google.android.gms.ads.nativead.NativeAdView of Google Mobile Ads (no served
// artifact holds it): the frame a native ad is drawn in; the root of the app's native_ads_* layouts.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
