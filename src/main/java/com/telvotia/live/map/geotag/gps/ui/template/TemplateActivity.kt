/*
 * Lets the user pick one of ten photo/video stamp templates and persists the choice for other
 * screens to read. Tapping a tile either applies it, storing a template name and a stamp position
 * in SharePrefUtils, or, while the tile's download overlay is visible, marks it downloaded in a
 * Gson-serialised list kept under the "LIST_TEMPLATE_DOWNLOAD" preference. onResume rebuilds the
 * UI from both stores: a tick on the active template and download overlays removed for templates
 * flagged as downloaded. Two native ad slots load independently, are hidden while the success
 * dialog is open, and are shown again when it closes.
 */
package com.telvotia.live.map.geotag.gps.ui.template

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.isVisible
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.base.BaseActivity
import com.telvotia.live.map.geotag.gps.databinding.ActivityTemplateBinding
import com.telvotia.live.map.geotag.gps.databinding.DialogSetTemplateSuccessBinding
import com.telvotia.live.map.geotag.gps.extension.getPref
import com.telvotia.live.map.geotag.gps.extension.getScreenHeight
import com.telvotia.live.map.geotag.gps.extension.hide
import com.telvotia.live.map.geotag.gps.extension.onClick
import com.telvotia.live.map.geotag.gps.extension.setPref
import com.telvotia.live.map.geotag.gps.extension.show
import com.telvotia.live.map.geotag.gps.ui.home.TakenPictureVideoActivity
import com.telvotia.live.map.geotag.gps.utils.AdsNativeConfig
import com.telvotia.live.map.geotag.gps.utils.FirebaseAnalyticsEvent
import com.telvotia.live.map.geotag.gps.utils.NetUtils
import com.telvotia.live.map.geotag.gps.utils.RemoteConfig
import com.telvotia.live.map.geotag.gps.utils.SharePrefUtils
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import java.lang.reflect.Type

/**
 * Each tile's state lives in preferences, not in fields, so every refresh re-reads storage rather
 * than trusting in-memory state.
 */
class TemplateActivity : BaseActivity<ActivityTemplateBinding>(R.layout.activity_template) {

    /**
     * Working copy of the persisted download list. getListTemplate clears and reloads it on every
     * use, and it may end up empty if nothing has been stored yet or the stored JSON fails to
     * parse.
     */
    private var listTemplate: ArrayList<TakenPictureVideoActivity.Template> = ArrayList()

    /**
     * Runs in order: ads and tile sizing first, then the empty data step, then click listeners.
     * Tick and overlay state are applied later, in onResume.
     */
    override fun initView() {
        bindComponent()
        bindData()
        bindEvent()
    }

    private fun bindComponent() {
        loadNative()
        loadNativeTwo()
        loadItemTemplate()
    }

    /**
     * Gives the listed tile containers a fixed height derived from the screen height, so the grid
     * scales with the device rather than with the content.
     */
    private fun loadItemTemplate() {
        binding.constraint1.layoutParams =
            binding.constraint1.layoutParams.apply {
                // Screen height divided by 4.8 and truncated; for example, 1920 gives 400 and 2340
                // gives 487 (487.5 truncated).
                height = (getScreenHeight(this@TemplateActivity) / 4.8).toInt()
            }

        binding.constraint2.layoutParams =
            binding.constraint2.layoutParams.apply {
                height = (getScreenHeight(this@TemplateActivity) / 4.8).toInt()
            }

        binding.constraint3.layoutParams =
            binding.constraint3.layoutParams.apply {
                height = (getScreenHeight(this@TemplateActivity) / 4.8).toInt()
            }

        binding.constraint4.layoutParams =
            binding.constraint4.layoutParams.apply {
                height = (getScreenHeight(this@TemplateActivity) / 4.8).toInt()
            }

        binding.constraint5.layoutParams =
            binding.constraint5.layoutParams.apply {
                height = (getScreenHeight(this@TemplateActivity) / 4.8).toInt()
            }

        binding.constraint7.layoutParams =
            binding.constraint7.layoutParams.apply {
                height = (getScreenHeight(this@TemplateActivity) / 4.8).toInt()
            }

        binding.constraint8.layoutParams =
            binding.constraint8.layoutParams.apply {
                height = (getScreenHeight(this@TemplateActivity) / 4.8).toInt()
            }

        binding.constraint9.layoutParams =
            binding.constraint9.layoutParams.apply {
                height = (getScreenHeight(this@TemplateActivity) / 4.8).toInt()
            }

        binding.constraint10.layoutParams =
            binding.constraint10.layoutParams.apply {
                height = (getScreenHeight(this@TemplateActivity) / 4.8).toInt()
            }
    }

    /**
     * All tile handlers except template 1 share one rule: a visible download overlay means
     * "download first", otherwise apply the template.
     */
    private fun bindEvent() {
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

        // Template 1 has no download overlay check and is always applied directly, with the
        // bottom-centre position.
        onClick(binding.template1, 500L) {
            SharePrefUtils.getInstance(this@TemplateActivity).setTemplate("TEMPLATE_1")
            SharePrefUtils.getInstance(this@TemplateActivity).setPosition("POSITION_BOTTOM_CENTER")
            showSetTemplateSuccess()
        }

        // When loDownload2 is visible, the tap only marks the template downloaded; the user must
        // tap again to apply it. Once setLayoutWhenFinishDownload hides the overlay, the else
        // branch runs.
        onClick(binding.template2, 500L) {
            if (binding.loDownload2.isVisible) {
                loading()
                downloadTemplate("TEMPLATE_2")
            } else {
                SharePrefUtils.getInstance(this@TemplateActivity).setPosition("POSITION_BOTTOM_CENTER")
                SharePrefUtils.getInstance(this@TemplateActivity).setTemplate("TEMPLATE_2")
                showSetTemplateSuccess()
            }
        }

        onClick(binding.template3, 500L) {
            if (binding.loDownload3.isVisible) {
                loading()
                downloadTemplate("TEMPLATE_3")
            } else {
                SharePrefUtils.getInstance(this@TemplateActivity).setPosition("POSITION_BOTTOM_CENTER")
                SharePrefUtils.getInstance(this@TemplateActivity).setTemplate("TEMPLATE_3")
                showSetTemplateSuccess()
            }
        }

        onClick(binding.template4, 500L) {
            if (binding.loDownload4.isVisible) {
                loading()
                downloadTemplate("TEMPLATE_4")
            } else {
                SharePrefUtils.getInstance(this@TemplateActivity).setPosition("POSITION_BOTTOM_CENTER")
                SharePrefUtils.getInstance(this@TemplateActivity).setTemplate("TEMPLATE_4")
                showSetTemplateSuccess()
            }
        }

        onClick(binding.template5, 500L) {
            if (binding.loDownload5.isVisible) {
                loading()
                downloadTemplate("TEMPLATE_5")
            } else {
                SharePrefUtils.getInstance(this@TemplateActivity).setPosition("POSITION_BOTTOM_CENTER")
                SharePrefUtils.getInstance(this@TemplateActivity).setTemplate("TEMPLATE_5")
                showSetTemplateSuccess()
            }
        }

        onClick(binding.template6, 500L) {
            if (binding.loDownload6.isVisible) {
                loading()
                downloadTemplate("TEMPLATE_6")
            } else {
                // Templates 6 and 8 store POSITION_TOP_CENTER; every other template stores
                // POSITION_BOTTOM_CENTER.
                SharePrefUtils.getInstance(this@TemplateActivity).setPosition("POSITION_TOP_CENTER")
                SharePrefUtils.getInstance(this@TemplateActivity).setTemplate("TEMPLATE_6")
                showSetTemplateSuccess()
            }
        }

        onClick(binding.template7, 500L) {
            if (binding.loDownload7.isVisible) {
                loading()
                downloadTemplate("TEMPLATE_7")
            } else {
                SharePrefUtils.getInstance(this@TemplateActivity).setPosition("POSITION_BOTTOM_CENTER")
                SharePrefUtils.getInstance(this@TemplateActivity).setTemplate("TEMPLATE_7")
                showSetTemplateSuccess()
            }
        }

        onClick(binding.template8, 500L) {
            if (binding.loDownload8.isVisible) {
                loading()
                downloadTemplate("TEMPLATE_8")
            } else {
                SharePrefUtils.getInstance(this@TemplateActivity).setPosition("POSITION_TOP_CENTER")
                SharePrefUtils.getInstance(this@TemplateActivity).setTemplate("TEMPLATE_8")
                showSetTemplateSuccess()
            }
        }

        onClick(binding.template9, 500L) {
            if (binding.loDownload9.isVisible) {
                loading()
                downloadTemplate("TEMPLATE_9")
            } else {
                SharePrefUtils.getInstance(this@TemplateActivity).setPosition("POSITION_BOTTOM_CENTER")
                SharePrefUtils.getInstance(this@TemplateActivity).setTemplate("TEMPLATE_9")
                showSetTemplateSuccess()
            }
        }

        onClick(binding.template10, 500L) {
            if (binding.loDownload10.isVisible) {
                loading()
                downloadTemplate("TEMPLATE_10")
            } else {
                SharePrefUtils.getInstance(this@TemplateActivity).setPosition("POSITION_BOTTOM_CENTER")
                SharePrefUtils.getInstance(this@TemplateActivity).setTemplate("TEMPLATE_10")
                showSetTemplateSuccess()
            }
        }
    }

    /**
     * Shows exactly one tick, for the template name read from SharePrefUtils, and hides the other
     * nine.
     */
    private fun setUpTemplate() {
        when (SharePrefUtils.getInstance(this).getTemplate()) {
            "TEMPLATE_1" -> {
                show(binding.ivTick1)
                hide(binding.ivTick2)
                hide(binding.ivTick3)
                hide(binding.ivTick4)
                hide(binding.ivTick5)
                hide(binding.ivTick6)
                hide(binding.ivTick7)
                hide(binding.ivTick8)
                hide(binding.ivTick9)
                hide(binding.ivTick10)
            }
            "TEMPLATE_2" -> {
                hide(binding.ivTick1)
                show(binding.ivTick2)
                hide(binding.ivTick3)
                hide(binding.ivTick4)
                hide(binding.ivTick5)
                hide(binding.ivTick6)
                hide(binding.ivTick7)
                hide(binding.ivTick8)
                hide(binding.ivTick9)
                hide(binding.ivTick10)
            }
            "TEMPLATE_3" -> {
                hide(binding.ivTick1)
                hide(binding.ivTick2)
                show(binding.ivTick3)
                hide(binding.ivTick4)
                hide(binding.ivTick5)
                hide(binding.ivTick6)
                hide(binding.ivTick7)
                hide(binding.ivTick8)
                hide(binding.ivTick9)
                hide(binding.ivTick10)
            }
            "TEMPLATE_4" -> {
                hide(binding.ivTick1)
                hide(binding.ivTick2)
                hide(binding.ivTick3)
                show(binding.ivTick4)
                hide(binding.ivTick5)
                hide(binding.ivTick6)
                hide(binding.ivTick7)
                hide(binding.ivTick8)
                hide(binding.ivTick9)
                hide(binding.ivTick10)
            }
            "TEMPLATE_5" -> {
                hide(binding.ivTick1)
                hide(binding.ivTick2)
                hide(binding.ivTick3)
                hide(binding.ivTick4)
                show(binding.ivTick5)
                hide(binding.ivTick6)
                hide(binding.ivTick7)
                hide(binding.ivTick8)
                hide(binding.ivTick9)
                hide(binding.ivTick10)
            }
            "TEMPLATE_6" -> {
                hide(binding.ivTick1)
                hide(binding.ivTick2)
                hide(binding.ivTick3)
                hide(binding.ivTick4)
                hide(binding.ivTick5)
                show(binding.ivTick6)
                hide(binding.ivTick7)
                hide(binding.ivTick8)
                hide(binding.ivTick9)
                hide(binding.ivTick10)
            }
            "TEMPLATE_7" -> {
                hide(binding.ivTick1)
                hide(binding.ivTick2)
                hide(binding.ivTick3)
                hide(binding.ivTick4)
                hide(binding.ivTick5)
                hide(binding.ivTick6)
                show(binding.ivTick7)
                hide(binding.ivTick8)
                hide(binding.ivTick9)
                hide(binding.ivTick10)
            }
            "TEMPLATE_8" -> {
                hide(binding.ivTick1)
                hide(binding.ivTick2)
                hide(binding.ivTick3)
                hide(binding.ivTick4)
                hide(binding.ivTick5)
                hide(binding.ivTick6)
                hide(binding.ivTick7)
                show(binding.ivTick8)
                hide(binding.ivTick9)
                hide(binding.ivTick10)
            }
            "TEMPLATE_9" -> {
                hide(binding.ivTick1)
                hide(binding.ivTick2)
                hide(binding.ivTick3)
                hide(binding.ivTick4)
                hide(binding.ivTick5)
                hide(binding.ivTick6)
                hide(binding.ivTick7)
                hide(binding.ivTick8)
                show(binding.ivTick9)
                hide(binding.ivTick10)
            }
            "TEMPLATE_10" -> {
                hide(binding.ivTick1)
                hide(binding.ivTick2)
                hide(binding.ivTick3)
                hide(binding.ivTick4)
                hide(binding.ivTick5)
                hide(binding.ivTick6)
                hide(binding.ivTick7)
                hide(binding.ivTick8)
                hide(binding.ivTick9)
                show(binding.ivTick10)
            }
            else -> {
                show(binding.ivTick1)
                hide(binding.ivTick2)
                hide(binding.ivTick3)
                hide(binding.ivTick4)
                hide(binding.ivTick5)
                hide(binding.ivTick6)
                hide(binding.ivTick7)
                hide(binding.ivTick8)
                hide(binding.ivTick9)
                hide(binding.ivTick10)
            }
        }
    }

    /**
     * Confirmation dialog shown after a template is applied. While it is up, both ad containers
     * are hidden; the OK button restores them.
     */
    private fun showSetTemplateSuccess() {
        val dialog = Dialog(this)
        // Sets immersive flags on the dialog window before showing, so the navigation bar stays
        // hidden while the dialog is open.
        hideNavigation(dialog)
        val dialogBinding = DialogSetTemplateSuccessBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(dialogBinding.root)
        val window: Window? = dialog.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes?.gravity = Gravity.CENTER

        // The tick is refreshed here because a new template name was just stored. Both ad
        // containers are then shown again, even if a load attempt had hidden them.
        dialogBinding.btnOk.setOnClickListener {
            dialog.dismiss()
            hideNavigation(dialog)
            setUpTemplate()
            onBackPressed()
            show(binding.nativeAds1)
            show(binding.nativeAds2)
        }

        // Back key and outside taps cannot close the dialog, so OK is the only way out defined
        // here, and that path is what restores the ad containers.
        dialog.setCancelable(false)
        hide(binding.nativeAds1)
        hide(binding.nativeAds2)
        dialog.show()
    }

    /**
     * Uses the legacy systemUiVisibility flags: HIDE_NAVIGATION hides the bar and IMMERSIVE_STICKY
     * lets a swipe reveal it only briefly.
     */
    private fun hideNavigation(dialog: Dialog) {
        dialog.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    /**
     * Re-syncs ticks and download overlays from preferences every time the screen returns to the
     * foreground, so changes stored elsewhere are reflected here.
     */
    override fun onResume() {
        super.onResume()
        setUpTemplate()
        setLayoutWhenFinishDownload()
    }

    /**
     * Only flips isDownload on entries already present in the stored list. If no entry has the
     * given name, or the list is empty, nothing is written and the overlay stays visible.
     */
    private fun downloadTemplate(template: String) {
        getListTemplate()
        // The whole list is re-serialised and written back inside the match, so the stored JSON
        // always holds every entry, not only the changed one.
        for (i in 0 until listTemplate.size) {
            if (listTemplate[i].name == template) {
                listTemplate[i].isDownload = true
                val listString = Gson().toJson(listTemplate)
                setPref(this, "LIST_TEMPLATE_DOWNLOAD", listString)
            }
        }
        // Applied immediately, while the 500 ms loading overlay from loading() is still up, so the
        // tile's overlay disappears beneath it.
        setLayoutWhenFinishDownload()
    }

    /**
     * Rebuilds listTemplate from the stored JSON. The TypeToken keeps the generic element type, so
     * Gson produces Template objects rather than maps.
     */
    private fun getListTemplate() {
        listTemplate.clear()
        val type: Type = object : TypeToken<ArrayList<TakenPictureVideoActivity.Template>>() {}.type
        try {
            val pref = getPref(this, "LIST_TEMPLATE_DOWNLOAD", "")
            if (pref != null && pref.isNotEmpty()) {
                // Replaces the list reference rather than filling the cleared one. If parsing
                // throws, the catch leaves listTemplate as the empty list from clear().
                listTemplate = Gson().fromJson(pref, type)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Hides the download overlay for each entry flagged isDownload. It never re-shows an overlay,
     * so a tile stays unlocked for the life of this screen. Template 1 has no overlay to handle.
     */
    private fun setLayoutWhenFinishDownload() {
        getListTemplate()
        for (i in 0 until listTemplate.size) {
            if (listTemplate[i].isDownload) {
                if (listTemplate[i].name == "TEMPLATE_2") {
                    hide(binding.loDownload2)
                }
                if (listTemplate[i].name == "TEMPLATE_3") {
                    hide(binding.loDownload3)
                }
                if (listTemplate[i].name == "TEMPLATE_4") {
                    hide(binding.loDownload4)
                }
                if (listTemplate[i].name == "TEMPLATE_5") {
                    hide(binding.loDownload5)
                }
                if (listTemplate[i].name == "TEMPLATE_6") {
                    hide(binding.loDownload6)
                }
                if (listTemplate[i].name == "TEMPLATE_7") {
                    hide(binding.loDownload7)
                }
                if (listTemplate[i].name == "TEMPLATE_8") {
                    hide(binding.loDownload8)
                }
                if (listTemplate[i].name == "TEMPLATE_9") {
                    hide(binding.loDownload9)
                }
                if (listTemplate[i].name == "TEMPLATE_10") {
                    hide(binding.loDownload10)
                }
            }
        }
    }

    /**
     * Fills the first ad slot only when the network is up, consent allows ad requests, and the
     * remote flag is on; otherwise the slot is emptied and hidden.
     */
    private fun loadNative() {
        if (NetUtils.isNetworkAvailable(this) && ConsentHelper.getInstance(this)
                .canRequestAds() && RemoteConfig.is_load_native_templete
        ) {
            try {
                // A preloaded ad in AdsNativeConfig.mNativeTemplate1 is shown directly, skipping a
                // new request.
                if (AdsNativeConfig.mNativeTemplate1 != null) {
                    val adView = LayoutInflater.from(this).inflate(R.layout.native_ads_home, null) as NativeAdView
                    binding.nativeAds1.removeAllViews()
                    binding.nativeAds1.addView(adView)
                    Admob.getInstance().pushAdsToViewCustom(AdsNativeConfig.mNativeTemplate1, adView)
                    FirebaseAnalyticsEvent().firebaseAnalyticsEvent(this, "TemplateActivity_onNativeAdLoaded1")
                } else {
                    // With nothing preloaded, an ad is requested using the native_templete unit
                    // id, and the slot is filled in the callback.
                    Admob.getInstance().loadNativeAd(
                        this,
                        getString(R.string.native_templete),
                        object : NativeCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                val adView = LayoutInflater.from(this@TemplateActivity).inflate(R.layout.native_ads_home, null)
                                binding.nativeAds1.removeAllViews()
                                binding.nativeAds1.addView(adView as NativeAdView)
                                Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                                FirebaseAnalyticsEvent().firebaseAnalyticsEvent(this@TemplateActivity, "TemplateActivity_onNativeAdLoaded1")
                            }

                            // On failure the slot is emptied but not hidden here, unlike the catch
                            // and else paths below.
                            override fun onAdFailedToLoad() {
                                binding.nativeAds1.removeAllViews()
                                FirebaseAnalyticsEvent().firebaseAnalyticsEvent(this@TemplateActivity, "TemplateActivity_onAdFailedToLoad1")
                            }
                        })
                }
            } catch (e: Exception) {
                // Any exception thrown while inflating, binding or requesting leaves the slot
                // empty and hidden.
                binding.nativeAds1.removeAllViews()
                hide(binding.nativeAds1)
            }
        } else {
            // Logs the same analytics event name whether the network, consent or remote flag check
            // failed.
            binding.nativeAds1.removeAllViews()
            hide(binding.nativeAds1)
            FirebaseAnalyticsEvent().firebaseAnalyticsEvent(this, "TemplateActivity_isNetworkAvailable_OFF")
        }
    }

    /**
     * Same gating and failure handling as loadNative for the second slot, but there is no
     * preloaded-ad branch: it always issues a fresh request with native_templete2.
     */
    private fun loadNativeTwo() {
        if (NetUtils.isNetworkAvailable(this) && ConsentHelper.getInstance(this)
                .canRequestAds() && RemoteConfig.is_load_native_templete2
        ) {
            try {
                // The request returns before the ad arrives, so the try only covers errors raised
                // while starting it, not errors from the later callback.
                Admob.getInstance().loadNativeAd(
                    this, getString(R.string.native_templete2),
                    object : NativeCallback() {
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            val adView = LayoutInflater.from(this@TemplateActivity)
                                .inflate(R.layout.native_ads_home, null)
                            binding.nativeAds2.removeAllViews()
                            binding.nativeAds2.addView(adView as NativeAdView)
                            Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                            FirebaseAnalyticsEvent().firebaseAnalyticsEvent(this@TemplateActivity, "TemplateActivity_onNativeAdLoaded2")
                        }

                        override fun onAdFailedToLoad() {
                            binding.nativeAds2.removeAllViews()
                            FirebaseAnalyticsEvent().firebaseAnalyticsEvent(this@TemplateActivity, "TemplateActivity_onAdFailedToLoad2")
                        }
                    })
            } catch (e: Exception) {
                binding.nativeAds2.removeAllViews()
                hide(binding.nativeAds2)
            }
        } else {
            binding.nativeAds2.removeAllViews()
            hide(binding.nativeAds2)
            FirebaseAnalyticsEvent().firebaseAnalyticsEvent(this, "TemplateActivity_isNetworkAvailable_OFF")
        }
    }

    /**
     * Shows the loading overlay for a fixed 500 ms on the main thread. The delay does not depend
     * on the download marking, which finishes synchronously before it.
     */
    private fun loading() {
        show(binding.frLoading)
        // Uses the main Looper, so hideLoading touches the view on the UI thread.
        Handler(Looper.getMainLooper()).postDelayed({
            hideLoading()
        }, 500)
    }

    private fun hideLoading() {
        hide(binding.frLoading)
    }

    /**
     * Kept empty so initView can call it in its fixed order; all data here comes from preferences
     * in onResume.
     */
    private fun bindData() {}
}
