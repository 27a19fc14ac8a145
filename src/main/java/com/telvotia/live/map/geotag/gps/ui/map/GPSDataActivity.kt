/*
 * Lets the user choose between the device's current location and a manually entered one, saves
 * that choice in preferences, then leaves the screen. initView first requires location services.
 * Only when they are on, or when the settings dialog returns RESULT_OK, do bindComponent and
 * bindEvent run; these build the two-tab pager, load a native ad and preload an interstitial. Tab
 * selections update tabPosition. The Done button, sometimes after an interstitial, hands off to
 * eventClickButtonDone, which writes the preferences for the selected tab and closes the screen.
 */
package com.telvotia.live.map.geotag.gps.ui.map

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.base.BaseActivity
import com.telvotia.live.map.geotag.gps.databinding.ActivityGpsDataBinding
import com.telvotia.live.map.geotag.gps.extension.getPref
import com.telvotia.live.map.geotag.gps.extension.hideKeyboard
import com.telvotia.live.map.geotag.gps.extension.setPref
import com.telvotia.live.map.geotag.gps.utils.AdsInterConfig
import com.telvotia.live.map.geotag.gps.utils.AdsNativeConfig
import com.telvotia.live.map.geotag.gps.utils.FirebaseAnalyticsEvent
import com.telvotia.live.map.geotag.gps.utils.NetUtils
import com.telvotia.live.map.geotag.gps.utils.RemoteConfig
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

class GPSDataActivity : BaseActivity<ActivityGpsDataBinding>(R.layout.activity_gps_data) {
    /**
     * Index of the selected tab, 0 for Current and 1 for Manual. Only the tab listener in
     * initGPSPager changes it, so it stays 0 if the pager was never built (offline) or the user
     * never switched tabs.
     */
    private var tabPosition = 0
    /**
     * Set true when a native ad loads through the callback in loadNative and false when that load
     * fails; reusing a cached shared ad leaves it unchanged.
     */
    private var isLoadAds = false
    /**
     * True after onStop or onDestroy, and false again after onResume.
     */
    private var isStopActivity = false

    /**
     * Holds the bundle passed to onCreate, which is null on a first launch.
     */
    var savedInstance: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstance = savedInstanceState
    }

    override fun initView() {
        // With location services off, nothing is bound here; the popup's outcome arrives in
        // onActivityResult, which binds the screen only on RESULT_OK.
        if (!checkTurnOnLocation()) {
            openPopUpLocationSetting(this)
        } else {
            bindComponent()
            bindEvent()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the location settings dialog
        if (requestCode == 1555) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    bindComponent()
                    bindEvent()
                    Toast.makeText(this, getString(R.string.gps_is_turn_on), Toast.LENGTH_SHORT).show()
                }
                Activity.RESULT_CANCELED -> {
                    // Cancelling leaves the screen without binding anything, since GPS is
                    // required.
                    onBackPressed()
                    Toast.makeText(this, getString(R.string.gps_is_required_to_use_this_app), Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }

    private fun bindComponent() {
        // The native ad is tried before the network check because loadNative does its own checks
        // and hides the container when any of them fails.
        loadNative()
        if (NetUtils.isNetworkAvailable(this)) {
            // The pager and the interstitial preload are set up only with a network; offline the
            // screen has no tabs, so Done saves the Current choice.
            initGPSPager()
            // Swiping is off, so pages change only when a tab is tapped.
            binding.vpGps.isUserInputEnabled = false
            // An interstitial is requested only when none is cached, consent permits ads and the
            // remote flag is on.
            if (AdsInterConfig.mInterstitialAdLocation == null) {
                if (ConsentHelper.getInstance(this).canRequestAds()) {
                    if (RemoteConfig.is_load_inter_location) {
                        AdsInterConfig.loadAdsInterLocation(this)
                    }
                }
            }
        }
    }


    private fun bindEvent() {
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.btnDone.setOnClickListener {
            // The interstitial path is used only with a network and the remote flag on; otherwise
            // Done saves at once and logs the offline event.
            if (NetUtils.isNetworkAvailable(this) && RemoteConfig.is_load_inter_location) {
                Admob.getInstance().showInterAds(
                    this,
                    AdsInterConfig.mInterstitialAdLocation,
                    object : AdCallback() {
                        override fun onNextAction() {
                            super.onNextAction()
                            // A fresh interstitial is requested before continuing, when consent
                            // allows ads, so the next Done has one ready.
                            if (ConsentHelper.getInstance(this@GPSDataActivity).canRequestAds()) {
                                AdsInterConfig.loadAdsInterLocation(this@GPSDataActivity)
                            }
                            eventClickButtonDone()
                            FirebaseAnalyticsEvent().firebaseAnalyticsEvent(this@GPSDataActivity, "GPSDataActivity_onNextAction")
                        }
                    }
                )
            } else {
                eventClickButtonDone()
                FirebaseAnalyticsEvent().firebaseAnalyticsEvent(this@GPSDataActivity, "GPSDataActivity_isNetworkAvailable_OFF")
            }
        }
    }

    /**
     * Tab 0, and any index other than 1, records that the current location is used by storing
     * SET_MANUAL_LOCATION false; tab 1 needs a manual entry. Every path ends by closing the screen
     * with onBackPressed.
     */
    fun eventClickButtonDone() {
        hideKeyboard()
        when (tabPosition) {
            0 -> {
                setPref("SET_MANUAL_LOCATION", false)
            }
            1 -> {
                // Only city and lat are checked; location and lon are written as they are. For
                // example, city "A" and lat "1.5" with an empty lon still switch on manual mode.
                if (ManualGPSDataFragment.city.isNotEmpty() && ManualGPSDataFragment.lat.isNotEmpty()) {
                    setPref("SET_MANUAL_LOCATION", true)
                    setPref("MANUAL_CITY", ManualGPSDataFragment.city)
                    setPref("MANUAL_LOCATION", ManualGPSDataFragment.location)
                    setPref("MANUAL_LAT", ManualGPSDataFragment.lat)
                    setPref("MANUAL_LON", ManualGPSDataFragment.lon)
                } else {
                    // Fall back to the previously saved manual location, if any
                    if (getPref("MANUAL_CITY", "")?.isNotEmpty() == true) {
                        setPref("SET_MANUAL_LOCATION", true)
                        setPref("MANUAL_CITY", getPref("MANUAL_CITY", "").toString())
                        setPref("MANUAL_LOCATION", getPref("MANUAL_LOCATION", "").toString())
                        setPref("MANUAL_LAT", getPref("MANUAL_LAT", "").toString())
                        setPref("MANUAL_LON", getPref("MANUAL_LON", "").toString())
                    }
                }
            }
            else -> {
                setPref("SET_MANUAL_LOCATION", false)
            }
        }
        onBackPressed()
    }

    private fun initGPSPager() {
        val adapter = GPSPagerAdapter(this)
        binding.vpGps.adapter = adapter
        // The mediator gives tab 0 the selected background and tab 1 the unselected one, which
        // matches the default tabPosition of 0 before any selection event fires.
        TabLayoutMediator(binding.tabGps, binding.vpGps) { tab, position ->
            if (position == 0) {
                tab.text = getText(R.string.current)
                tab.view.setBackgroundResource(R.drawable.bg_rps_mode_selected)
            } else {
                tab.text = getText(R.string.manual)
                tab.view.setBackgroundResource(R.drawable.bg_rps_mode_unselected)
            }
        }.attach()
        binding.tabGps.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.view?.setBackgroundResource(R.drawable.bg_rps_mode_selected)
                // A null tab falls back to position 0.
                tabPosition = tab?.position ?: 0
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.view?.setBackgroundResource(R.drawable.bg_rps_mode_unselected)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }


    /**
     * Four gates run in order: network, consent, the is_load_native_gps flag, then a cached shared
     * ad. A cached ad is reused without a new request; otherwise a fresh native ad is loaded. Any
     * failed gate or failed load clears and hides the ad container.
     */
    private fun loadNative() {
        if (NetUtils.isNetworkAvailable(this)) {
            if (ConsentHelper.getInstance(this).canRequestAds()) {
                if (RemoteConfig.is_load_native_gps) {
                    if (AdsNativeConfig.mNativeAdAll != null) {
                        AdsNativeConfig.mNativeAdAll?.let { pushAdsToView(it) }
                    } else {
                        Admob.getInstance()
                            .loadNativeAd(this, getString(R.string.native_all), object : NativeCallback() {
                                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                    isLoadAds = true
                                    pushAdsToView(nativeAd)
                                }

                                override fun onAdFailedToLoad() {
                                    isLoadAds = false
                                    binding.nativeAds.removeAllViews()
                                    binding.nativeAds.visibility = View.GONE
                                }
                            })
                    }
                } else {
                    binding.nativeAds.removeAllViews()
                    binding.nativeAds.visibility = View.GONE
                }
            } else {
                binding.nativeAds.removeAllViews()
                binding.nativeAds.visibility = View.GONE
            }

        } else {
            binding.nativeAds.removeAllViews()
            binding.nativeAds.visibility = View.GONE
        }
    }

    @SuppressLint("InflateParams")
    private fun pushAdsToView(unifiedNativeAd: NativeAd) {
        // The view is inflated with a null parent because it is added to the container straight
        // after. Removing old views first keeps only one ad shown at a time.
        val unifiedNativeAdView = LayoutInflater.from(this).inflate(R.layout.native_ads_permision, null) as NativeAdView
        binding.nativeAds.removeAllViews()
        binding.nativeAds.addView(unifiedNativeAdView)
        // Admob fills the inflated view from the ad.
        Admob.getInstance().pushAdsToViewCustom(unifiedNativeAd, unifiedNativeAdView)
    }

    override fun onResume() {
        super.onResume()
        isStopActivity = false
    }

    override fun onStop() {
        super.onStop()
        isStopActivity = true
    }

    override fun onDestroy() {
        super.onDestroy()
        isStopActivity = true
    }

}
