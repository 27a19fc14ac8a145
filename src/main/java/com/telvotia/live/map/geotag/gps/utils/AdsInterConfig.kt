/*
 * Preloads interstitial ads into shared slots, one per screen, through the Admob helper. Each load
 * function requests an ad unit whose ID comes from a string resource. Its callback writes the
 * loaded ad into the matching companion field, which other code reads later. The location and
 * success loads run only when the matching RemoteConfig flag is set. Only the intro callback
 * clears its slot on failure; a failed type, location or success load leaves the earlier value in
 * place.
 */
package com.telvotia.live.map.geotag.gps.utils

import android.content.Context
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.telvotia.live.map.geotag.gps.R
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.util.Admob

class AdsInterConfig {
    companion object {
        /**
         * These fields live in the companion object, so they are shared process-wide. Each stays
         * null until its load callback delivers an ad.
         */
        var mInterstitialAdType: InterstitialAd? = null
        var mInterstitialAdLocation: InterstitialAd? = null
        var mInterstitialAdSuccess: InterstitialAd? = null
        var mInterstitialAdIntro: InterstitialAd? = null

        /**
         * On failure the slot is set to null, so an ad from an earlier load is not kept.
         */
        fun loadAdsInterIntro(context: Context) {
            Admob.getInstance().loadInterAds(context,context.getString(R.string.inter_intro),object :
                AdCallback() {
                override fun onInterstitialLoad(interstitialAd: InterstitialAd?) {
                    super.onInterstitialLoad(interstitialAd)
                    mInterstitialAdIntro = interstitialAd
                }

                override fun onInterstitialLoadFaild() {
                    super.onInterstitialLoadFaild()
                    mInterstitialAdIntro = null
                }
            })

        }

        /**
         * No failure override here, so a failed load leaves any earlier mInterstitialAdType
         * untouched.
         */
        fun loadAdsInterType(context: Context) {

            Admob.getInstance().loadInterAds(context,context.getString(R.string.inter_type),object :
                AdCallback() {
                override fun onInterstitialLoad(interstitialAd: InterstitialAd?) {
                    super.onInterstitialLoad(interstitialAd)
                    mInterstitialAdType = interstitialAd
                }

            })

        }
        fun loadAdsInterLocation(context: Context) {
            // The flag is read at call time. When it is false, no request is made and
            // mInterstitialAdLocation keeps its current value.
            if (RemoteConfig.is_load_inter_location){
                Admob.getInstance().loadInterAds(context, context.getString(R.string.inter_location), object :
                    AdCallback() {
                    override fun onInterstitialLoad(interstitialAd: InterstitialAd?) {
                        super.onInterstitialLoad(interstitialAd)
                        mInterstitialAdLocation = interstitialAd
                    }
                })
            }

        }
        fun loadAdsInterSuccess(context: Context) {
            // The same gating applies here: when is_load_inter_success is false, nothing is
            // requested.
            if (RemoteConfig.is_load_inter_success){
                Admob.getInstance().loadInterAds(context, context.getString(R.string.inter_success), object :
                    AdCallback() {
                    override fun onInterstitialLoad(interstitialAd: InterstitialAd?) {
                        super.onInterstitialLoad(interstitialAd)
                        mInterstitialAdSuccess = interstitialAd
                    }
                })
            }

        }
    }
}
