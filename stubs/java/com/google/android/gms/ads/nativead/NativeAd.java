// Stand-in for com.google.android.gms.ads.nativead.NativeAd of Google Mobile Ads (no served artifact
// holds it): a loaded native ad. No ad is ever loaded here, so none exists.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
