// Stand-in for com.nlbn.ads.callback.AdCallback of the maker's ad library com.nlbn.ads (not served):
// what a full-screen ad load or show reports. Java on purpose: callers override with both nullable
// and non-null parameter types.
package com.nlbn.ads.callback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdCallback {
    /** The ad step is over (shown, closed or skipped): the caller's flow goes on. */
    public void onNextAction() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onInterstitialLoad(InterstitialAd interstitialAd) {
    }

    public void onInterstitialLoadFaild() {
    }
}
