/*
 * Shows a first-run language picker with an optional native ad, then opens the tutorial once the
 * user confirms. initView builds a five-entry list, wires the confirm tick and the adapter's
 * selection callback, requests the ad and arms a 30-second timer. The pending choice lives in
 * stringLanguage, a display name taken from the stored preference or the device locale and updated
 * by the adapter. Confirming writes that name and two first-run flags to preferences. The tick
 * starts hidden and is revealed by the ad outcome or the timer, whichever comes first, and the
 * timer is cancelled in onDestroy.
 */
package com.telvotia.live.map.geotag.gps.ui.language

import android.content.Intent
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.base.BaseActivity
import com.telvotia.live.map.geotag.gps.databinding.LanguageStartActivityBinding
import com.telvotia.live.map.geotag.gps.extension.hide
import com.telvotia.live.map.geotag.gps.extension.isLoadMoreAds
import com.telvotia.live.map.geotag.gps.extension.getPref
import com.telvotia.live.map.geotag.gps.extension.onClick
import com.telvotia.live.map.geotag.gps.extension.setPref
import com.telvotia.live.map.geotag.gps.extension.show
import com.telvotia.live.map.geotag.gps.model.Language
import com.telvotia.live.map.geotag.gps.ui.home.CallBack
import com.telvotia.live.map.geotag.gps.ui.tutorial.TutorialActivity
import com.telvotia.live.map.geotag.gps.utils.FirebaseAnalyticsEvent
import com.telvotia.live.map.geotag.gps.utils.NetUtils
import com.telvotia.live.map.geotag.gps.utils.RemoteConfig
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

/**
 * Hilt injects this activity through Hilt_LanguageStartActivity, which sits between it and
 * BaseActivity; the binding type and layout id given here are what binding is built from.
 */
@AndroidEntryPoint(BaseActivity::class)
class LanguageStartActivity :
    Hilt_LanguageStartActivity<LanguageStartActivityBinding>(R.layout.language_start_activity) {
    /**
     * Set by a confirm tap or by onStop; once true, the delayed task in autoTransitionAfter leaves
     * the tick alone.
     */
    private var isGoToNextScreen = false
    private var listLanguage: MutableList<Language> = mutableListOf()
    private val languagesAdapter by lazy { LanguagesAdapter() }
    /**
     * Bound to the main looper so the delayed task touches views on the UI thread; its queue is
     * emptied in onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds a display name that matches a Language.name, not a locale code, so it is compared with
     * names and stored as a name.
     */
    private var stringLanguage = ""

    /**
     * The ad request and the 30-second fallback timer run side by side, and both end by making the
     * tick visible.
     */
    override fun initView() {
        initRecyclerview()
        bindEvent()
        loadNative()
        autoTransitionAfter(30_000)
    }

    private fun bindEvent() {
        // INVISIBLE rather than GONE keeps the tick's layout space, so the screen does not shift
        // when it appears.
        binding.ivTick.visibility = View.INVISIBLE
        binding.ivTick.onClick(1000L) {
            isGoToNextScreen = true
            // Stores the pending name and sets both first-run flags, then calls finish so Back
            // does not return to this picker.
            setPref(this@LanguageStartActivity, "preference_selected_language", stringLanguage)
            setPref(applicationContext, "LANGUAGE_FIRST", true)
            setPref(this@LanguageStartActivity, "LANGUAGE_FIRST_DEFAULT_LOCALE", true)
            startActivity(Intent(this@LanguageStartActivity, TutorialActivity::class.java))
            finish()
        }

        languagesAdapter.callBackLanguage(object : CallBack.CallBackLanguage {
            override fun callBackLanguage(language: String, position: Int) {
                // position is the adapter index, which follows the reordered list rather than the
                // original five-entry order.
                stringLanguage = language
                languagesAdapter.checkSelectView(position)
            }
        })
    }

    private fun initRecyclerview() {

        // Only these five locale codes are turned into their display names; any other code gives
        // English, the language LocaleHelper falls back to, so the name always matches a
        // Language.name.
        // The device locale, read from the system resources: LocaleHelper has already replaced the
        // process default with the stored (or English) language when this runs.
        var  languageDefaultDevice :String = Resources.getSystem().configuration.locales[0].language
        when(languageDefaultDevice){
            "en"  ->  languageDefaultDevice = getString(R.string.english)
            "hi"  ->  languageDefaultDevice = getString(R.string.hindi)
            "es"  ->  languageDefaultDevice = getString(R.string.spanish)
            "fr"  ->  languageDefaultDevice = getString(R.string.french)
            "pt"  ->  languageDefaultDevice = getString(R.string.portuguese)
            else  ->  languageDefaultDevice = getString(R.string.english)
        }

        // A stored name takes precedence over the device language; toString turns whatever getPref
        // returns into the String kept here.
        stringLanguage = getPref(
            this@LanguageStartActivity,
            "preference_selected_language",
            languageDefaultDevice
        ).toString()

        listLanguage.add(Language(R.drawable.ic_english, getString(R.string.english), "en"))
        listLanguage.add(Language(R.drawable.ic_india, getString(R.string.hindi), "hi"))
        listLanguage.add(Language(R.drawable.ic_spanish, getString(R.string.spanish), "es"))
        listLanguage.add(Language(R.drawable.ic_france, getString(R.string.french), "fr"))
        listLanguage.add(Language(R.drawable.ic_portugal, getString(R.string.portuguese), "pt"))

        // Move the selected language to the end of the list
        val size = listLanguage.size
        // Trace with Hindi stored: at i=1 the match is appended, giving six entries, and
        // removeAt(1) leaves English, Spanish, French, Portuguese, Hindi. At i=4 Hindi matches
        // again, and appending then removing the last slot leaves the list unchanged. The entry
        // that shifts into slot i is not rechecked, which matters only if two names are equal.
        for (i in 0 until size) {
            if (listLanguage[i].name == stringLanguage) {
                listLanguage.add(listLanguage[i])
                listLanguage.removeAt(i)
            }
        }
        // An exception anywhere in this setup is swallowed, so the screen continues with whatever
        // part of the list setup completed.
        try {
            binding.recyclerView.layoutManager =
                LinearLayoutManager(this@LanguageStartActivity, RecyclerView.VERTICAL, false)
            // The last index is passed as the selected position because the loop above moves the
            // match to the end. With no match (a stored name no longer listed), that is Portuguese
            // at index 4.
            languagesAdapter.addAll(listLanguage, listLanguage.size - 1)
            binding.recyclerView.adapter = languagesAdapter
        } catch (e: Exception) {

        }
    }

    private fun loadNative() {
        // The ad is requested only when the network is up, consent allows ads and the remote flag
        // is on. Every outcome, including this else branch and a thrown exception, ends with the
        // tick visible.
        if (NetUtils.isNetworkAvailable(this) && ConsentHelper.getInstance(this).canRequestAds()
            && RemoteConfig.is_load_native_language
        ) {
            try {
                Admob.getInstance()
                    .loadNativeAd(this,
                        getString(R.string.native_language),
                        object : NativeCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAd?) {
                                val layoutNative =
                                    if (isLoadMoreAds(this@LanguageStartActivity)) R.layout.native_ads_above_button else R.layout.native_ads_below_button
                                val adView =
                                    LayoutInflater.from(this@LanguageStartActivity)
                                        .inflate(layoutNative, null) as NativeAdView
                                // Clearing the container first keeps only one ad view in it, even
                                // if this callback runs more than once.
                                binding.nativeAds.removeAllViews()
                                binding.nativeAds.addView(adView)
                                Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                                FirebaseAnalyticsEvent().firebaseAnalyticsEvent(
                                    this@LanguageStartActivity,
                                    "LanguageStartActivity_onNativeAdLoaded"
                                )
                                binding.ivTick.visibility = View.VISIBLE
                                binding.nativeAds.show()
                                try {
                                    // Scrolls to the last row because the reordering in
                                    // initRecyclerview puts the selected language there.
                                    binding.recyclerView.scrollToPosition(listLanguage.size - 1)
                                } catch (e: Exception) {
                                }
                            }

                            override fun onAdFailedToLoad() {
                                binding.nativeAds.removeAllViews()
                                binding.nativeAds.hide()
                                FirebaseAnalyticsEvent().firebaseAnalyticsEvent(
                                    this@LanguageStartActivity,
                                    "LanguageStartActivity_onAdFailedToLoad"
                                )
                                binding.ivTick.visibility = View.VISIBLE
                            }
                        })
            } catch (e: Exception) {
                binding.nativeAds.removeAllViews()
                binding.nativeAds.hide()
                binding.ivTick.visibility = View.VISIBLE
            }
        } else {
            binding.nativeAds.removeAllViews()
            binding.nativeAds.hide()
            FirebaseAnalyticsEvent().firebaseAnalyticsEvent(
                this@LanguageStartActivity,
                "LanguageStartActivity_isNetworkAvailable_OFF"
            )
            binding.ivTick.visibility = View.VISIBLE
        }
    }
    override fun onStop() {
        super.onStop()
        // Leaving the screen also blocks the timer, so a task that fires while the activity is
        // stopped does not change the tick.
        isGoToNextScreen = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending delayed task so it cannot reach binding after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }
    /**
     * Despite the name, this method does not navigate. After the delay it only shows the tick and
     * swaps its background, and it does nothing if the user has confirmed or the activity has
     * stopped. With 30_000 from initView, that happens thirty seconds after the screen opens.
     */
    private fun autoTransitionAfter(milliSecond : Long){
        try {
            handler.postDelayed({
                Log.d("autoTransitionAfter","Function running...")
                if(!isGoToNextScreen){
                    binding.ivTick.visibility = View.VISIBLE
                    binding.ivTick.background = getDrawable(R.drawable.boder_native_cus)
                }
            }, milliSecond)
        }catch (e: Exception) {
            Log.d("autoTransitionAfter",e.toString())
        }
    }
}
