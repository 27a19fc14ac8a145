/*
 * Shows a success screen with an OK button that goes back, and an optional native ad slot. An ad
 * is shown only when the network is up, consent allows ad requests and the remote flag is on. In
 * that case it reuses the shared ad in AdsNativeConfig if one exists, or loads a new one. Any
 * failure or unmet condition empties and hides the slot.
 */
package com.telvotia.live.map.geotag.gps.ui.set_success

import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.base.BaseActivity
import com.telvotia.live.map.geotag.gps.databinding.ActivitySuccessBinding
import com.telvotia.live.map.geotag.gps.extension.onClick
import com.telvotia.live.map.geotag.gps.utils.AdsNativeConfig
import com.telvotia.live.map.geotag.gps.utils.FirebaseAnalyticsEvent
import com.telvotia.live.map.geotag.gps.utils.NetUtils
import com.telvotia.live.map.geotag.gps.utils.RemoteConfig
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

class SuccessActivity : BaseActivity<ActivitySuccessBinding>(R.layout.activity_success) {
    override fun initView() {
        bindComponent()
        bindData()
        bindEvent()
    }

    private fun bindEvent() {
        binding.btnOk.onClick(delay = 1000L) {
            onBackPressed()
        }
    }

    private fun bindData() {
    }

    private fun bindComponent() {
        loadNative()
    }

    private fun loadNative() {
        // All three checks must pass; if any one is false, the else branch hides the slot and logs
        // the network-off event, even when the network is actually up.
        if (NetUtils.isNetworkAvailable(this) && ConsentHelper.getInstance(this)
                .canRequestAds() && RemoteConfig.is_load_native_success
        ) {
            // A native ad already cached in AdsNativeConfig is shown directly, with no new
            // request; this activity never stores the ad it loads itself.
            if (AdsNativeConfig.mNativeAdAll != null) {
                AdsNativeConfig.mNativeAdAll?.let {
                    pushAdsToView(it)
                }
            } else {
                Admob.getInstance().loadNativeAd(
                    this,
                    getString(R.string.native_all),
                    object : NativeCallback() {
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            pushAdsToView(nativeAd)
                        }

                        // On a failed load the container is cleared and set to GONE, so no empty
                        // space remains in the layout.
                        override fun onAdFailedToLoad() {
                            binding.nativeAds.removeAllViews()
                            binding.nativeAds.visibility = View.GONE
                        }
                    })
            }

        } else {
            binding.nativeAds.removeAllViews()
            binding.nativeAds.visibility = View.GONE
            FirebaseAnalyticsEvent().firebaseAnalyticsEvent(
                this,
                "SuccessActivity_isNetworkAvailable_OFF"
            )
        }
    }

    /**
     * Inflates a fresh NativeAdView for each call and hands it to Admob to fill in with the ad's
     * assets.
     */
    private fun pushAdsToView(nativeAd: NativeAd) {
        val nativeAdView = LayoutInflater.from(this)
            .inflate(R.layout.native_ads_permision, null) as NativeAdView
        // Clearing the container first keeps at most one ad view inside it, even if this is called
        // more than once.
        binding.nativeAds.removeAllViews()
        binding.nativeAds.addView(nativeAdView)
        Admob.getInstance().pushAdsToViewCustom(nativeAd, nativeAdView)
    }
}
