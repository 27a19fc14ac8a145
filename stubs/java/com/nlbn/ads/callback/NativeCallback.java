// Stand-in for com.nlbn.ads.callback.NativeCallback of the maker's ad library com.nlbn.ads (not
// served): what a native ad load reports. Java on purpose: callers override onNativeAdLoaded with both
// a nullable and a non-null NativeAd.
package com.nlbn.ads.callback;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeCallback {
    public void onNativeAdLoaded(NativeAd nativeAd) {
    }

    public void onAdFailedToLoad() {
    }

    public void onAdImpression() {
    }
}
