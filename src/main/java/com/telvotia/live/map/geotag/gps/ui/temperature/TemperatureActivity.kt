/*
 * Holds a Celsius or Fahrenheit choice. The saved value is loaded into type, the two rows change
 * only type and the radio images, and the choice is written back to SharePrefUtils only when
 * ivViewDone is tapped. A native ad is shown when the network, consent and the is_load_native_type
 * remote flag all allow it, reusing AdsNativeConfig.mNativeAdAll when one is already held.
 */
package com.telvotia.live.map.geotag.gps.ui.temperature

import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.base.BaseActivity
import com.telvotia.live.map.geotag.gps.databinding.ActivityTemperatureBinding
import com.telvotia.live.map.geotag.gps.extension.isLoadMoreAds
import com.telvotia.live.map.geotag.gps.utils.AdsNativeConfig
import com.telvotia.live.map.geotag.gps.utils.FirebaseAnalyticsEvent
import com.telvotia.live.map.geotag.gps.utils.NetUtils
import com.telvotia.live.map.geotag.gps.utils.RemoteConfig
import com.telvotia.live.map.geotag.gps.utils.SharePrefUtils
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

class TemperatureActivity : BaseActivity<ActivityTemperatureBinding>(R.layout.activity_temperature) {
    /**
     * true shows Fahrenheit checked and false shows Celsius, matching setCheck. The value is read
     * once in initView, when the activity is attached.
     */
    var type = false
    /**
     * Leaving through ivBack discards any change, since only the ivViewDone handler saves type.
     */
    override fun initView() {
        type = SharePrefUtils.getInstance(this).getTemperature()
        loadNative()
        binding.ivBack.setOnClickListener {
            finish()
        }
        setCheck(type)
        binding.ctCelsius.setOnClickListener {
            setCheck(false)
            type = false
        }

        binding.ctFahrenheit.setOnClickListener {
            type = true
            setCheck(true)
        }

        binding.ivViewDone.setOnClickListener {
            SharePrefUtils.getInstance(this).setTemperature(type)
            onBackPressed()
        }
    }

    /**
     * The parameter shadows the field, so the images follow the argument; the click handlers
     * update the field separately.
     */
    private fun setCheck(type: Boolean) {
        if (type) {
            binding.cbCelsius.setImageDrawable(getDrawable(R.drawable.rb_unchecked))
            binding.cbFahrenheit.setImageDrawable(getDrawable(R.drawable.rb_checked))
        } else {
            binding.cbCelsius.setImageDrawable(getDrawable(R.drawable.rb_checked))
            binding.cbFahrenheit.setImageDrawable(getDrawable(R.drawable.rb_unchecked))
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun loadNative() {
        // All three conditions must hold. Otherwise the container is emptied and hidden and an
        // analytics event is logged, even when the cause is consent or the remote flag rather than
        // the network.
        if (NetUtils.isNetworkAvailable(this) && ConsentHelper.getInstance(this)
                .canRequestAds() && RemoteConfig.is_load_native_type
        ) {
            // A native ad already held in AdsNativeConfig is reused instead of starting a new
            // request.
            if (AdsNativeConfig.mNativeAdAll != null) {
                AdsNativeConfig.mNativeAdAll?.let { pushAdsToView(it) }
            } else {
                Admob.getInstance().loadNativeAd(this, getString(R.string.native_all), object : NativeCallback() {
                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        pushAdsToView(nativeAd)
                    }

                    // On a failed load the empty ad container is hidden so it takes no space.
                    override fun onAdFailedToLoad() {
                        binding.nativeAds.removeAllViews()
                        binding.nativeAds.visibility = View.GONE
                    }
                })
            }


        } else {
            binding.nativeAds.removeAllViews()
            binding.nativeAds.visibility = View.GONE
            FirebaseAnalyticsEvent().firebaseAnalyticsEvent(this, "TemperatureActivity_isNetworkAvailable_OFF")
        }
    }

    private fun pushAdsToView(nativeAd: NativeAd) {
        // isLoadMoreAds chooses which of the two ad layouts is inflated.
        val layoutAds =
            if (isLoadMoreAds(this)) R.layout.native_ads_permision_above else R.layout.native_ads_permision
        val adView = LayoutInflater.from(this@TemperatureActivity)
            .inflate(layoutAds, null) as NativeAdView
        // Clearing first keeps a single ad view in the container if this runs more than once.
        binding.nativeAds.removeAllViews()
        binding.nativeAds.addView(adView)
        Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
    }


}
