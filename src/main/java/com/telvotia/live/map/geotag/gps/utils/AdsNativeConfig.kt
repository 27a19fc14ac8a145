/*
 * Caches native ads in three shared fields and can show them in a caller's FrameLayout.
 * loadNativeHome and loadNativeAll follow one path. With a cached ad and no container they return;
 * with a cached ad and a container they inflate a layout and bind the cached ad. Otherwise they
 * request a new ad when the network is up and consent allows, then cache it and bind it if a
 * container was given. An impression clears the cache so the next call fetches a fresh ad; only
 * the home loader then reloads at once. loadNativeTemplate1 only preloads into its field.
 */
package com.telvotia.live.map.geotag.gps.utils

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.telvotia.live.map.geotag.gps.R
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

class AdsNativeConfig {
    companion object{
        /**
         * Each field holds the last loaded ad. It is null before any load, after a failed request,
         * or after that ad's impression.
         */
        var mNativeAdHome: NativeAd? = null
        var mNativeAdAll: NativeAd? = null
        var mNativeTemplate1: NativeAd? = null
        /**
         * nativeAds is optional. When it is null, the call only preloads into mNativeAdHome.
         */
        fun loadNativeHome(context: Context, nativeAds: FrameLayout? = null) {
            Log.d("ADS_LOG", "loadNativeHome call")
            // A preload call while an ad is cached does nothing, which avoids duplicate requests.
            if (mNativeAdHome != null && nativeAds == null) {
                return
            }
            // The cached ad is bound again without a new request, and mNativeAdHome stays set
            // until an impression clears it.
            if (mNativeAdHome != null && nativeAds != null) {
                val adView =
                    LayoutInflater.from(context).inflate(R.layout.native_ads_home, null) as NativeAdView
                nativeAds.removeAllViews()
                nativeAds.addView(adView)
                Admob.getInstance().pushAdsToViewCustom(mNativeAdHome, adView)

            }
            else{
                // This branch is reached only while mNativeAdHome is null. All three conditions
                // must hold, and any false one goes to the else branch.
                if (NetUtils.isNetworkAvailable(context) && ConsentHelper.getInstance(context).canRequestAds() && RemoteConfig.is_load_native_home){
                    Admob.getInstance().loadNativeAd(context, context.getString(R.string.native_home), object :
                        NativeCallback() {
                        override fun onNativeAdLoaded(nativeAd: NativeAd?) {
                            mNativeAdHome = nativeAd
                            val adView =
                                LayoutInflater.from(context).inflate(R.layout.native_ads_home, null) as NativeAdView
                            // nativeAds is the container captured from the call. When it is null,
                            // the ad is only cached.
                            if (nativeAds != null) {
                                nativeAds.removeAllViews()
                                nativeAds.addView(adView)
                                Admob.getInstance().pushAdsToViewCustom(mNativeAdHome, adView)
                            }
                            Log.d("ADS_LOG", "loadNativeHome onNativeAdLoaded call")
                        }

                        override fun onAdFailedToLoad() {
                            super.onAdFailedToLoad()
                            Log.d("ADS_LOG", "loadNativeHome onAdFailedToLoad call")
                        }

                        // The shown ad stays in its view, but the cache is cleared. Calling
                        // loadNativeHome(context) without a container then preloads a fresh ad for
                        // the next screen.
                        override fun onAdImpression() {
                            super.onAdImpression()
                            mNativeAdHome = null
                            Log.d("ADS_LOG", "loadNativeHome onAdImpression call")
                            loadNativeHome(context)
                        }
                    })
                }else{
                    // The cache is cleared and the container is emptied, so no old ad view stays
                    // visible.
                    mNativeAdHome = null
                    nativeAds?.removeAllViews()
                }


            }
        }

        /**
         * Works like loadNativeHome but uses the native_ads_permision layout and has no
         * RemoteConfig flag. An impression here does not trigger a reload.
         */
        fun loadNativeAll(context: Context, nativeAds: FrameLayout? = null) {
            Log.d("ADS_LOG", "loadNativeAll call")
            if (mNativeAdAll != null && nativeAds == null) {
                return
            }
            if (mNativeAdAll != null && nativeAds != null) {
                val adView =
                    LayoutInflater.from(context).inflate(R.layout.native_ads_permision, null) as NativeAdView
                nativeAds.removeAllViews()
                nativeAds.addView(adView)
                Admob.getInstance().pushAdsToViewCustom(mNativeAdAll, adView)

            }
            else{
                // Offline or without consent, the else branch clears the cache and empties the
                // container.
                if (NetUtils.isNetworkAvailable(context) && ConsentHelper.getInstance(context).canRequestAds()){
                    Admob.getInstance().loadNativeAd(context, context.getString(R.string.native_all), object :
                        NativeCallback() {
                        override fun onNativeAdLoaded(nativeAd: NativeAd?) {
                            Log.d("ADS_LOG", "loadNativeAll onNativeAdLoaded")
                            mNativeAdAll = nativeAd
                            val adView =
                                LayoutInflater.from(context).inflate(R.layout.native_ads_permision, null) as NativeAdView
                            if (nativeAds != null) {
                                nativeAds.removeAllViews()
                                nativeAds.addView(adView)
                                Admob.getInstance().pushAdsToViewCustom(mNativeAdAll, adView)
                            }
                        }

                        override fun onAdFailedToLoad() {
                            super.onAdFailedToLoad()
                            mNativeAdAll = null
                            Log.d("ADS_LOG", "loadNativeAll onAdFailedToLoad")
                        }

                        override fun onAdImpression() {
                            super.onAdImpression()
                            Log.d("ADS_LOG", "loadNativeAll onAdImpression")
                            // The cache is cleared with no reload, so the next call with a
                            // container must wait for a new request.
                            mNativeAdAll = null
                        }
                    })
                }else{
                    mNativeAdAll = null
                    nativeAds?.removeAllViews()
                }

            }
        }

        /**
         * Preload only: there is no container. The function returns early while an ad is cached.
         */
        fun loadNativeTemplate1(context: Context) {
            Log.d("ADS_LOG", "loadNativeTemplate1 call")
            if (mNativeTemplate1 != null) {
                return
            }
            // Offline or without consent, nothing is requested and mNativeTemplate1 stays null.
            if (NetUtils.isNetworkAvailable(context) && ConsentHelper.getInstance(context).canRequestAds()){
                Admob.getInstance().loadNativeAd(context, context.getString(R.string.native_templete), object :
                    NativeCallback() {
                    override fun onNativeAdLoaded(nativeAd: NativeAd?) {
                        mNativeTemplate1 = nativeAd
                        Log.d("ADS_LOG", "loadNativeTemplate1 onNativeAdLoaded call")
                    }

                    override fun onAdFailedToLoad() {
                        super.onAdFailedToLoad()
                        mNativeTemplate1 = null
                        Log.d("ADS_LOG", "loadNativeTemplate1 onAdFailedToLoad call")
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        // Clearing the cache after an impression lets the next call fetch a fresh
                        // ad.
                        mNativeTemplate1 = null
                        Log.d("ADS_LOG", "loadNativeTemplate1 onAdImpression call")
                    }
                })

            }
        }


    }
}
