// Stand-in for com.google.android.gms.ads.LoadAdError of Google Mobile Ads (no served artifact holds it):
// the reason an ad load failed, as the ad stand-ins report it.
package com.google.android.gms.ads;

public final class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
