/*
 * Shared mutable slots for two interstitial ads and a Long time value, plus a pause constant of
 * 15.
 */
package com.telvotia.live.map.geotag.gps.utils

import com.google.android.gms.ads.interstitial.InterstitialAd

class CommonAds {
    companion object {
        var interAdsView: InterstitialAd? = null
        var interAdsDraw: InterstitialAd? = null
        var historyAdsInterView: Long = 0
        const val PAUSE_INTER_TIME: Long = 15
    }
}
