// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd of Google Mobile Ads (no served
// artifact holds it): a loaded full-screen ad. No ad is ever loaded here, so none exists.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
