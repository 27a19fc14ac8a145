/*
 * Shows a language picker. It builds five languages, moves the one matching the device locale to
 * the top and the stored choice to second place, then hands the list and a starting index to
 * LanguagesAdapter. A row tap only updates stringLanguage in memory. The tick button saves it,
 * opens HomeActivity and closes the task. The "LANGUAGE_FIRST_DEFAULT_LOCALE" preference, written
 * in initView and the tick handler, decides whether row 0 or row 1 starts selected. A native ad is
 * shown alongside, from a cached ad or a fresh load, or its container is hidden.
 */
package com.telvotia.live.map.geotag.gps.ui.language

import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.base.BaseActivity
import com.telvotia.live.map.geotag.gps.databinding.LanguageActivityBinding
import com.telvotia.live.map.geotag.gps.extension.getPref
import com.telvotia.live.map.geotag.gps.extension.isLoadMoreAds
import com.telvotia.live.map.geotag.gps.extension.onClick
import com.telvotia.live.map.geotag.gps.extension.setPref
import com.telvotia.live.map.geotag.gps.model.Language
import com.telvotia.live.map.geotag.gps.ui.home.CallBack
import com.telvotia.live.map.geotag.gps.ui.home.HomeActivity
import com.telvotia.live.map.geotag.gps.utils.AdsNativeConfig
import com.telvotia.live.map.geotag.gps.utils.FirebaseAnalyticsEvent
import com.telvotia.live.map.geotag.gps.utils.NetUtils
import com.telvotia.live.map.geotag.gps.utils.RemoteConfig
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class LanguageActivity : Hilt_LanguageActivity<LanguageActivityBinding>(R.layout.language_activity) {
    private var listLanguage: MutableList<Language> = arrayListOf()
    private val languagesAdapter by lazy { LanguagesAdapter() }
    /**
     * Filled from preferences in initView before any click handler can read it.
     */
    private lateinit var stringLanguage: String
    /**
     * Holds a raw locale string first, then a display name, so it can be compared with
     * Language.name.
     */
    private var languageDefaultDevice: String = ""

    override fun initView() {

        loadNative()

        listLanguage.apply {
            add(Language(R.drawable.ic_english, getString(R.string.english), "en"))
            add(Language(R.drawable.ic_india, getString(R.string.hindi), "hi"))
            add(Language(R.drawable.ic_spanish, getString(R.string.spanish), "es"))
            add(Language(R.drawable.ic_france, getString(R.string.french), "fr"))
            add(Language(R.drawable.ic_portugal, getString(R.string.portuguese), "pt"))
        }

        /*
        * Check language default device*/
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            // The string typically has the form language_COUNTRY, for example "es_ES"; the
            // older-API branch yields plain "en".
            languageDefaultDevice =
                Resources.getSystem().configuration.locales[0].toString()
        } else{
            languageDefaultDevice = "en"
        }
        when {
            // Matching needs the underscore, so a bare "en" reaches else. That path gives English
            // and sets the flag to true. Indonesian and German have no row in the list, so nothing
            // is moved for them.
            languageDefaultDevice.lowercase().contains("in_") -> languageDefaultDevice = getString(R.string.indonesian)
            languageDefaultDevice.lowercase().contains("en_") -> languageDefaultDevice = getString(R.string.english)
            languageDefaultDevice.lowercase().contains("es_") -> languageDefaultDevice = getString(R.string.spanish)
            languageDefaultDevice.lowercase().contains("fr_") -> languageDefaultDevice = getString(R.string.french)
            languageDefaultDevice.lowercase().contains("pt_") -> languageDefaultDevice = getString(R.string.portuguese)
            languageDefaultDevice.lowercase().contains("hi_") -> languageDefaultDevice = getString(R.string.hindi)
            languageDefaultDevice.lowercase().contains("de_") -> languageDefaultDevice = getString(R.string.german)
            else -> {
                languageDefaultDevice = getString(R.string.english)
                setPref(this@LanguageActivity, "LANGUAGE_FIRST_DEFAULT_LOCALE", true)
            }
        }

        // Inserting at 0 shifts a match at index p to p+1, so removeAt(p+1) drops the original and
        // the size stays the same. For example, Spanish at index 2 gives [es, en, hi, fr, pt].
        for (position in 0 until listLanguage.size) {
            if (listLanguage[position].name == languageDefaultDevice){
                listLanguage.add(index = 0,element = listLanguage[position])
                listLanguage.removeAt(position + 1)
            }

        }

        // Defaults to the English display name when nothing has been saved yet.
        stringLanguage = getPref(this@LanguageActivity, "preference_selected_language",  getString(R.string.english)).toString()
        // language default == language current
        if(stringLanguage == languageDefaultDevice){
            setPref(this@LanguageActivity, "LANGUAGE_FIRST_DEFAULT_LOCALE", false)
        } else{
            // Moves the stored language to index 1. In [es, en, hi, fr, pt], French at index 3 is
            // inserted at 1 and the copy at 4 is removed, giving [es, fr, en, hi, pt]. When the
            // match is at index 0, the inserted copy itself is removed and the order is unchanged.
            for (position in 0 until listLanguage.size) {
                if (listLanguage[position].name == stringLanguage){
                    listLanguage.add(index = 1,listLanguage[position])
                    listLanguage.removeAt(position + 1)
                }

            }
        }

        initRecyclerview()
        bindEvent()
    }

    private fun bindEvent() = with(binding){
        ivTick.onClick(interval = 2000){
            // Saves the current choice, but only when the tick is pressed.
            setPref(this@LanguageActivity, "preference_selected_language", stringLanguage)
            startActivity(Intent(this@LanguageActivity, HomeActivity::class.java))
            
            // đã lựa chọn ngông ngữ mặc định
            setPref(this@LanguageActivity, "LANGUAGE_FIRST_DEFAULT_LOCALE", true)
            // Closes this activity together with the ones below it in the task, leaving
            // HomeActivity.
            finishAffinity()
        }

        ivBack.setOnClickListener {
            onBackPressed()
        }

        languagesAdapter.callBackLanguage(object : CallBack.CallBackLanguage{
            override fun callBackLanguage(language: String, position: Int) {
                // The choice is kept only in memory; the tick handler persists it.
                stringLanguage = language
                languagesAdapter.checkSelectView(position)
            }
        })
    }

    private fun initRecyclerview() = with(binding.recyclerView) {
        try {
            layoutManager = LinearLayoutManager(
                this@LanguageActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            // A false flag means the stored language equals the device default, which sits at row
            // 0; otherwise row 1, where the stored language was moved or where the list's second
            // entry sits.
            if(!getPref(this@LanguageActivity, "LANGUAGE_FIRST_DEFAULT_LOCALE", false)){
                languagesAdapter.addAll(listLanguage, 0)
            }else{
                languagesAdapter.addAll(listLanguage, 1)
            }
            adapter = languagesAdapter
        }catch (e: Exception){

        }

    }

    override fun onResume() {
        super.onResume()
    }



    private fun loadNative() {
        // An ad is attempted only when the network is up, consent allows ad requests and the
        // remote flag is on.
        if (NetUtils.isNetworkAvailable(this@LanguageActivity) && ConsentHelper.getInstance(this@LanguageActivity).canRequestAds()
            && RemoteConfig.is_load_native_setting) {
            if (AdsNativeConfig.mNativeAdAll != null) {
                // Reuses the shared cached ad instead of issuing a new request.
                AdsNativeConfig.mNativeAdAll?.let {
                    pushAdsToView(it)
                }
            } else {
                Admob.getInstance().loadNativeAd(this@LanguageActivity, getString(R.string.native_all), object : NativeCallback() {
                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        pushAdsToView(nativeAd)
                    }

                    override fun onAdFailedToLoad() {
                        // A failed load hides the container so no empty space remains.
                        binding.nativeAds.removeAllViews()
                        binding.nativeAds.visibility = android.view.View.GONE
                    }
                })
            }
        } else {
            binding.nativeAds.removeAllViews()
            binding.nativeAds.visibility = android.view.View.GONE

            // Logged whenever any of the three conditions fails, not only when the network is
            // down.
            FirebaseAnalyticsEvent().firebaseAnalyticsEvent(
                this@LanguageActivity, "LanguageActivity_isNetworkAvailable_OFF"
            )
        }
    }

    private fun pushAdsToView(nativeAd: NativeAd) {
        // isLoadMoreAds picks between the two ad layouts.
        val layoutNative: Int = if (isLoadMoreAds(this))
            R.layout.native_ads_permision_above
        else
            R.layout.native_ads_permision
        val inflater = LayoutInflater.from(this@LanguageActivity)
        val adView = inflater.inflate(layoutNative, null) as NativeAdView

        // Clears the container first, so it holds only one ad view.
        binding.nativeAds.removeAllViews()
        binding.nativeAds.addView(adView)

        Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
    }

}
