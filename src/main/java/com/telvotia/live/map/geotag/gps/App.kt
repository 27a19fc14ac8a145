/*
 * Configures the app on top of the ads library's application class. onCreate turns off resume ads
 * for the splash and taken-picture screens and starts AppFlyer with a key from string resources.
 * The other overrides hand the base class its settings: tokens and ad ids from resources, null for
 * test devices and interval key, and flags for debug, resume ads and Adjust tracking.
 */
package com.telvotia.live.map.geotag.gps

import com.telvotia.live.map.geotag.gps.extension.setPref
import com.telvotia.live.map.geotag.gps.ui.home.TakenPictureVideoActivity
import com.telvotia.live.map.geotag.gps.ui.splash.SplashActivity
import com.nlbn.ads.util.AdsMultiDexApplication
import com.nlbn.ads.util.AppFlyer
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.OnAdjustAttributionChangedListener
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(AdsMultiDexApplication::class)
class App : Hilt_App() {
    override fun onCreate() {
        super.onCreate()
        // Resume ads are switched off per activity class, so returning to either of these screens
        // skips the app-open ad.
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java);
        AppOpenManager.getInstance().disableAppResumeWithActivity(TakenPictureVideoActivity::class.java);
        AppFlyer.getInstance().initAppFlyer(this, getString(R.string.app_flyer),true)
    }

    override fun getAdjustToken(): String {
        return getString(R.string.adjust_token)
    }

    /**
     * Null means no test device ids are supplied.
     */
    override fun getListTestDeviceId(): List<String>? {
        return null
    }

    override fun buildDebug(): Boolean {
        return false
    }

    override fun enableAdsResume(): Boolean {
        return true
    }

    override fun enableAdjustTracking(): Boolean {
        return true
    }

    override fun getResumeAdId(): String {
        return getString(R.string.open_all)
    }

    override fun getKeyRemoteIntervalShowInterstitial(): String? {
        return null
    }


    /**
     * Every time Adjust reports a new attribution, its network name is saved under the preference
     * key "admob_network", overwriting the previous value.
     */
    override fun getAdjustAttributionChangedListener(): OnAdjustAttributionChangedListener {
        return OnAdjustAttributionChangedListener { adjustAttribution ->
            setPref(
                this,
                "admob_network",
                adjustAttribution.network
            )
        }
    }

}
