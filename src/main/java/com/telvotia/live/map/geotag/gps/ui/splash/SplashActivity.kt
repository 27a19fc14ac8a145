/*
 * Runs the launch screen: it starts the logo and spinner animations, seeds default preferences,
 * copies remote config values into RemoteConfig, then gets ad consent and requests a splash
 * interstitial. Every exit path goes through nextScreen, which sets isGoToNextScreen, opens
 * LanguageStartActivity and finishes. Without a network the ad flow is skipped for a 3000 ms
 * delay; with one, moving on comes from the ad callback's onNextAction. A 30000 ms timer on the
 * shared main-thread handler covers the case where neither path moves on, and onDestroy clears
 * that handler so no delayed jump fires later.
 */
package com.telvotia.live.map.geotag.gps.ui.splash

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.animation.AnimationUtils
import com.google.android.gms.ads.LoadAdError
import com.google.gson.Gson
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.base.BaseActivity
import com.telvotia.live.map.geotag.gps.databinding.SplashActivityBinding
import com.telvotia.live.map.geotag.gps.extension.getPref
import com.telvotia.live.map.geotag.gps.extension.isNetworkAvailable
import com.telvotia.live.map.geotag.gps.extension.setPref
import com.telvotia.live.map.geotag.gps.extension.showActivity
import com.telvotia.live.map.geotag.gps.ui.home.TakenPictureVideoActivity
import com.telvotia.live.map.geotag.gps.ui.language.LanguageStartActivity
import com.telvotia.live.map.geotag.gps.utils.FirebaseAnalyticsEvent
import com.telvotia.live.map.geotag.gps.utils.RemoteConfig
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

class SplashActivity : BaseActivity<SplashActivityBinding>(R.layout.splash_activity) {
    /**
     * Built only when a network is available; otherwise it stays null, and that null is what
     * onResume passes to the Admob library.
     */
    private var interCallback: AdCallback? = null
    /**
     * Set by nextScreen and read only by the fallback timer, so the timer does not navigate again
     * after another path has already moved on.
     */
    private var isGoToNextScreen = false
    /**
     * Main-looper handler shared by the fallback timer and the no-ads delay, so one
     * removeCallbacksAndMessages call in onDestroy cancels both.
     */
    private val handler = Handler(Looper.getMainLooper())


    /**
     * Preferences and remote config are started before the ad flow, and the fallback is posted
     * last, making 30000 ms the longest the splash waits if nothing else calls nextScreen.
     */
    override fun initView() {
        loadLogoAnimate()
        setRotation()
        initAppData()
        initRemoteConfig()
        checkConsentAndLoadAds()
        // Fallback in case the ad flow never moves on
        autoTransitionAfter(30000)
    }

    /**
     * With a network, builds interCallback before consent is requested, because loadAdsInterSplash
     * hands that callback to the Admob library; without one, takes the timed no-ads path instead.
     */
    private fun checkConsentAndLoadAds() {
        if (isNetworkAvailable()) {
            interCallback = object : AdCallback() {
                override fun onNextAction() {
                    super.onNextAction()
                    nextScreen()
                    FirebaseAnalyticsEvent().firebaseAnalyticsEvent(
                        this@SplashActivity,
                        "SplashActivity_onNextAction"
                    )
                }

                // A failed load only logs an analytics event and does not navigate here; if
                // onNextAction is never called, the 30000 ms fallback posted in initView moves on.
                override fun onAdFailedToLoad(error: LoadAdError?) {
                    super.onAdFailedToLoad(error)
                    FirebaseAnalyticsEvent().firebaseAnalyticsEvent(
                        this@SplashActivity,
                        "SplashActivity_onAdFailedToLoad"
                    )
                }
            }
            val consentHelper = ConsentHelper.getInstance(this)
            // Consent state that does not allow ads is reset before obtainConsentAndShow runs; the
            // interstitial is requested only from that call's completion lambda.
            if (!consentHelper.canLoadAndShowAds()) consentHelper.reset()
            consentHelper.obtainConsentAndShow(this) {
                loadAdsInterSplash()
            }
        } else loadSplashNoAds()
    }

    private fun loadLogoAnimate() {
        val slideAnimation =
            AnimationUtils.loadAnimation(this, R.anim.side_slide)
        binding.loLogo.startAnimation(slideAnimation)
    }

    private fun setRotation() {
        val rotation = AnimationUtils.loadAnimation(this, R.anim.rotate_around_center_point)
        binding.ivLoading.startAnimation(rotation)
    }

    private fun initAppData() {
        // COUTDONWTIMER goes back to 0 on every launch, unlike the template list below, which is
        // written only once.
        setPref(this, "COUTDONWTIMER", 0)
        try {
            val isList = getPref(this, "BOOLEAN_LIST_FIRST", false)
            // BOOLEAN_LIST_FIRST gates the seeding, so the default list of ten templates is
            // written only while that flag is still false, normally on the first launch.
            if (!isList) {
                val templateList: MutableList<TakenPictureVideoActivity.Template> = ArrayList()
                templateList.clear()
                // Only TEMPLATE_1 gets true as its third argument; the other nine templates get
                // false.
                templateList.add(
                    TakenPictureVideoActivity.Template(
                        R.drawable.background_mini_1,
                        "TEMPLATE_1", true
                    )
                )
                templateList.add(
                    TakenPictureVideoActivity.Template(
                        R.drawable.background_mini_2,
                        "TEMPLATE_2", false
                    )
                )
                templateList.add(
                    TakenPictureVideoActivity.Template(
                        R.drawable.background_mini_3,
                        "TEMPLATE_3", false
                    )
                )
                templateList.add(
                    TakenPictureVideoActivity.Template(
                        R.drawable.background_mini_4,
                        "TEMPLATE_4", false
                    )
                )
                templateList.add(
                    TakenPictureVideoActivity.Template(
                        R.drawable.background_mini_5,
                        "TEMPLATE_5", false
                    )
                )
                templateList.add(
                    TakenPictureVideoActivity.Template(
                        R.drawable.background_mini_6,
                        "TEMPLATE_6", false
                    )
                )
                templateList.add(
                    TakenPictureVideoActivity.Template(
                        R.drawable.background_mini_7,
                        "TEMPLATE_7", false
                    )
                )
                templateList.add(
                    TakenPictureVideoActivity.Template(
                        R.drawable.background_mini_8,
                        "TEMPLATE_8", false
                    )
                )
                templateList.add(
                    TakenPictureVideoActivity.Template(
                        R.drawable.background_mini_9,
                        "TEMPLATE_9", false
                    )
                )
                templateList.add(
                    TakenPictureVideoActivity.Template(
                        R.drawable.background_mini_10,
                        "TEMPLATE_10", false
                    )
                )

                // The list is stored as a Gson JSON string under LIST_TEMPLATE_DOWNLOAD, so any
                // reader has to parse it back into TakenPictureVideoActivity.Template objects.
                setPref(this, "BOOLEAN_LIST_FIRST", true)
                setPref(this, "LIST_TEMPLATE_DOWNLOAD", Gson().toJson(templateList))
            }
        } catch (e: Exception) {
            // Any failure while seeding is only logged, and the launch carries on with whatever
            // preferences were already written.
            Log.e("", e.toString())
        }
    }



    /**
     * Posts a one-shot check on the shared handler; when it fires it calls nextScreen only if
     * isGoToNextScreen is still false.
     */
    private fun autoTransitionAfter(milliSecond: Long) {
        try {
            handler.postDelayed({
                Log.d("autoTransitionAfter", "Function running...")
                if (!isGoToNextScreen) {
                    nextScreen()
                }
            }, milliSecond)
        } catch (e: java.lang.Exception) {
            Log.d("autoTransitionAfter", e.toString())
        }
    }


    private fun initRemoteConfig() {
        try {
            // Values are copied only when the task reports success; on failure every RemoteConfig
            // field keeps the value it already held. Other screens read these fields;
            // TemperatureActivity, for example, checks is_load_native_type before loading its
            // native ad.
            RemoteConfig.initRemoteConfig {
                if (it.isSuccessful) {

                    RemoteConfig.gpsdataactivity_reload_native_after =
                        RemoteConfig.getRemoteConfigLong("gpsdataactivity_reload_native_after")
                    RemoteConfig.is_load_native_language =
                        RemoteConfig.getRemoteConfigBoolean("is_load_native_language")
                    RemoteConfig.is_load_native_setting =
                        RemoteConfig.getRemoteConfigBoolean("is_load_native_setting")
                    RemoteConfig.is_load_native_intro1 =
                        RemoteConfig.getRemoteConfigBoolean("is_load_native_intro1")
                    RemoteConfig.is_load_native_intro2 =
                        RemoteConfig.getRemoteConfigBoolean("is_load_native_intro2")
                    RemoteConfig.is_load_native_intro3 =
                        RemoteConfig.getRemoteConfigBoolean("is_load_native_intro3")
                    RemoteConfig.is_load_native_permission =
                        RemoteConfig.getRemoteConfigBoolean("is_load_native_permission")
                    RemoteConfig.is_load_banner_collapse_home =
                        RemoteConfig.getRemoteConfigBoolean("is_load_banner_collapse_home")
                    RemoteConfig.switch_bannerCollapse_bannerDefault_home =
                        RemoteConfig.getRemoteConfigBoolean("switch_bannerCollapse_bannerDefault_home")
                    RemoteConfig.is_load_banner_home =
                        RemoteConfig.getRemoteConfigBoolean("is_load_banner_home")
                    RemoteConfig.is_load_native_success =
                        RemoteConfig.getRemoteConfigBoolean("is_load_native_success")
                    RemoteConfig.is_load_inter_success =
                        RemoteConfig.getRemoteConfigBoolean("is_load_inter_success")
                    RemoteConfig.is_load_inter_location =
                        RemoteConfig.getRemoteConfigBoolean("is_load_inter_location")
                    RemoteConfig.is_load_native_type =
                        RemoteConfig.getRemoteConfigBoolean("is_load_native_type")
                    RemoteConfig.is_load_inter_type =
                        RemoteConfig.getRemoteConfigBoolean("is_load_inter_type")
                    RemoteConfig.is_load_native_templete =
                        RemoteConfig.getRemoteConfigBoolean("is_load_native_templete")
                    RemoteConfig.is_load_native_templete2 =
                        RemoteConfig.getRemoteConfigBoolean("is_load_native_templete2")
                    RemoteConfig.is_load_banner_all =
                        RemoteConfig.getRemoteConfigBoolean("is_load_banner_all")
                    RemoteConfig.is_load_banner_collapse_edit =
                        RemoteConfig.getRemoteConfigBoolean("is_load_banner_collapse_edit")

                    RemoteConfig.switch_bannerCollapse_bannerDefault_edit =
                        RemoteConfig.getRemoteConfigBoolean("switch_bannerCollapse_bannerDefault_edit")

                    RemoteConfig.is_load_banner_edit =
                        RemoteConfig.getRemoteConfigBoolean("is_load_banner_edit")
                    RemoteConfig.is_load_native_home =
                        RemoteConfig.getRemoteConfigBoolean("is_load_native_home")
                    RemoteConfig.is_load_native_save =
                        RemoteConfig.getRemoteConfigBoolean("is_load_native_save")
                    RemoteConfig.is_load_native_confirm =
                        RemoteConfig.getRemoteConfigBoolean("is_load_native_confirm")
                    RemoteConfig.is_load_native_gps =
                        RemoteConfig.getRemoteConfigBoolean("is_load_native_gps")
                }
            }
        } catch (e: java.lang.Exception) {
            Log.e("initRemoteConfig", e.toString())
        }
    }




    /**
     * Requests the splash interstitial with the inter_splash unit id, 3000 and interCallback; the
     * move to the next screen arrives through that callback's onNextAction.
     */
    private fun loadAdsInterSplash() {
        Admob.getInstance().loadSplashInterAds2(
            this,
            getString(R.string.inter_splash),
            3000,
            interCallback
        )
    }

    /**
     * Used only when no network is present: waits 3000 ms on the shared handler, then moves on
     * without any ad.
     */
    private fun loadSplashNoAds() {
        handler.postDelayed({ nextScreen() }, 3000)
    }

    /**
     * Single exit point for every path. LanguageStartActivity is opened whatever LANGUAGE_FIRST
     * holds, and finish then takes the splash off the back stack.
     */
    private fun nextScreen() {
        isGoToNextScreen = true
        if (!getPref(this, "LANGUAGE_FIRST", false)) {
            showActivity(this, LanguageStartActivity::class.java)
        } else {
            showActivity(this, LanguageStartActivity::class.java)

        }
        finish()
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, passing 2000 as the last argument and an interCallback that is
        // null when the no-network path was taken.
        Admob.getInstance().onCheckShowSplashWhenFail(this, interCallback, 2000)
    }


    override fun onStop() {
        super.onStop()
        try {
            // Any exception while dismissing the dialog is swallowed, so stopping the activity
            // never throws from here.
            Admob.getInstance().dismissLoadingDialog()
        } catch (ignored: Exception) {

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops all pending posts, including the 30000 ms fallback and the 3000 ms no-ads delay,
        // so neither can call nextScreen on a destroyed activity.
        handler.removeCallbacksAndMessages(null)
    }
}
