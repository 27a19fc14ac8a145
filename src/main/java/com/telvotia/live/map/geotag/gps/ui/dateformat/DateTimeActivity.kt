/*
 * Lets the user pick one date format and one time format from two lists, saves both choices and
 * returns a result to the caller, with a native ad shown on the same screen. initView reads the
 * saved formats and builds both lists from the name/pattern pairs in Config. It gives each list to
 * a DateTimeAdapter whose click callback overwrites the pending dateFormat or timeFormat, then
 * checks the rows that match the saved values. Nothing is written to SharePrefUtils until the done
 * button is pressed, and the back button path writes nothing.
 */
package com.telvotia.live.map.geotag.gps.ui.dateformat

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.nativead.NativeAd
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.base.BaseActivity
import com.telvotia.live.map.geotag.gps.databinding.DateTimeFormatActivityBinding
import com.telvotia.live.map.geotag.gps.extension.isLoadMoreAds
import com.telvotia.live.map.geotag.gps.model.DateTime
import com.telvotia.live.map.geotag.gps.utils.AdsNativeConfig
import com.telvotia.live.map.geotag.gps.utils.Config
import com.telvotia.live.map.geotag.gps.utils.FirebaseAnalyticsEvent
import com.telvotia.live.map.geotag.gps.utils.NetUtils
import com.telvotia.live.map.geotag.gps.utils.RemoteConfig
import com.telvotia.live.map.geotag.gps.utils.SharePrefUtils
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

class DateTimeActivity : BaseActivity<DateTimeFormatActivityBinding>(R.layout.date_time_format_activity) {

    private var dateAdapter: DateTimeAdapter? = null
    private var timeAdapter: DateTimeAdapter? = null

    private var listTime = ArrayList<DateTime>()
    private var listDate = ArrayList<DateTime>()

    /**
     * Pending selections, seeded from SharePrefUtils in initView and replaced by row clicks.
     */
    private var timeFormat = ""
    private var dateFormat = ""

    /**
     * Set from the caller's intent extra; it decides which extra the done button puts in the
     * result.
     */
    private var isOpenFromCamera = false

    override fun initView() {
        isOpenFromCamera = intent.getBooleanExtra("OPEN_FORMAT_TIME_FROM_CAMERA", false)

        dateFormat = SharePrefUtils.getInstance(this).getDateFormat()
        timeFormat = SharePrefUtils.getInstance(this).getTimeFormat()

        // addData appends to the list it is given and returns that same list, so these assignments
        // keep the same objects.
        listDate = addData(listDate, Config.listFormatDate)
        listTime = addData(listTime, Config.listFormatTime)

        // The lambda only records the chosen format string; the adapter moves its own check mark
        // after calling it.
        dateAdapter = DateTimeAdapter(this, listDate, System.currentTimeMillis()) {
            dateFormat = it.format
        }
        timeAdapter = DateTimeAdapter(this, listTime, System.currentTimeMillis()) {
            timeFormat = it.format
        }
        binding.rcvDateFormat.layoutManager = LinearLayoutManager(this)
        binding.rcvTimeFormat.layoutManager = LinearLayoutManager(this)

        binding.rcvDateFormat.adapter = dateAdapter
        binding.rcvTimeFormat.adapter = timeAdapter

        // indexOfFirst gives -1 when the saved format is not in the list, and then no row is
        // checked.
        dateAdapter?.setCurrentPosition(listDate.indexOfFirst {
            it.format == dateFormat
        })

        timeAdapter?.setCurrentPosition(listTime.indexOfFirst {
            it.format == timeFormat
        })

        bindEvent()

        loadNative()
    }

    private var isLoadAds = false
    private fun bindEvent() {
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding.ivViewDone.setOnClickListener {
            // Both formats are saved whoever opened the screen. From the camera the result only
            // flags a change; otherwise it carries the chosen time format string but not the date
            // format.
            val intent = Intent()
            SharePrefUtils.getInstance(this).setDateFormat(dateFormat)
            SharePrefUtils.getInstance(this).setTimeFormat(timeFormat)
            Log.e("date: ", dateFormat)
            Log.e("time: ", timeFormat)
            if (isOpenFromCamera) {
                intent.putExtra("IS_CHANGE_SETTING", true)
            } else {
                intent.putExtra("FORMAT_TIME_RESULT", timeFormat)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    // listFormat holds pairs: name followed by its format pattern
    private fun addData(list: ArrayList<DateTime>, listFormat: ArrayList<String>): ArrayList<DateTime> {
        // Steps over even indices, so a list of four strings yields two DateTime entries, built
        // from indices (0,1) and (2,3). An odd-sized list makes the last listFormat[i + 1] throw
        // IndexOutOfBoundsException.
        for (i in listFormat.indices step 2) {
            list.add(
                DateTime(
                    listFormat[i],
                    listFormat[i + 1]
                )
            )
        }
        return list
    }

    private fun loadNative() {
        // An ad is requested only when the network is available, consent allows requests and the
        // remote flag is on. In any other case the container is hidden and an analytics event is
        // logged.
        if (NetUtils.isNetworkAvailable(this) && ConsentHelper.getInstance(this).canRequestAds() && RemoteConfig.is_load_native_type) {
            // A native ad already held in AdsNativeConfig is reused instead of loading a new one.
            if (AdsNativeConfig.mNativeAdAll != null) {
                AdsNativeConfig.mNativeAdAll?.let { pushAdsToView(it) }
            } else {
                Admob.getInstance().loadNativeAd(this, getString(R.string.native_all), object : NativeCallback() {
                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        isLoadAds = true
                        pushAdsToView(nativeAd)
                    }
                    override fun onAdFailedToLoad() {
                        isLoadAds = false
                        // On failure the container is emptied and set to GONE, so it takes no
                        // space.
                        binding.nativeAds.removeAllViews()
                        binding.nativeAds.visibility = View.GONE
                    }
                })
            }
        } else {
            binding.nativeAds.removeAllViews()
            binding.nativeAds.visibility = View.GONE
            FirebaseAnalyticsEvent().firebaseAnalyticsEvent(this, "DateTimeActivity_isNetworkAvailable_OFF")
        }
    }

    private fun pushAdsToView(nativeAd: NativeAd) {
        // isLoadMoreAds picks between two ad layouts. Both are cast to NativeAdView, so the root
        // of each layout must be one.
        val adView: com.google.android.gms.ads.nativead.NativeAdView = if (isLoadMoreAds(this)) {
            LayoutInflater.from(this).inflate(R.layout.native_ads_permision_above, null) as com.google.android.gms.ads.nativead.NativeAdView
        } else {
            LayoutInflater.from(this).inflate(R.layout.native_ads_permision, null) as com.google.android.gms.ads.nativead.NativeAdView
        }
        // Clearing first leaves only one ad view in the container if this runs more than once.
        binding.nativeAds.removeAllViews()
        binding.nativeAds.addView(adView)
        Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
    }
}
