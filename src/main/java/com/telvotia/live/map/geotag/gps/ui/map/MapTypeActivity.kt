/*
 * Shows four map types in a three-column grid, preselects the one saved in SharePrefUtils and
 * saves the user's pick when Done is pressed. The choice is tracked in selectedMapType by the
 * MapType's name value, not its list position, and is updated through the adapter's callback. Done
 * stores the choice, starts HomeActivity and finishes this screen along with those below it; Back
 * leaves without saving. A native ad is shown, subject to network, consent and a remote flag.
 */
package com.telvotia.live.map.geotag.gps.ui.map

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.base.BaseActivity
import com.telvotia.live.map.geotag.gps.databinding.ActivityMapTypeBinding
import com.telvotia.live.map.geotag.gps.extension.isLoadMoreAds
import com.telvotia.live.map.geotag.gps.extension.showActivity
import com.telvotia.live.map.geotag.gps.model.MapType
import com.telvotia.live.map.geotag.gps.ui.home.HomeActivity
import com.telvotia.live.map.geotag.gps.utils.AdsNativeConfig
import com.telvotia.live.map.geotag.gps.utils.FirebaseAnalyticsEvent
import com.telvotia.live.map.geotag.gps.utils.NetUtils
import com.telvotia.live.map.geotag.gps.utils.RemoteConfig
import com.telvotia.live.map.geotag.gps.utils.SharePrefUtils
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

class MapTypeActivity : BaseActivity<ActivityMapTypeBinding>(R.layout.activity_map_type) {
    /**
     * Created in initView and null before that, hence the safe calls.
     */
    private var adapter: MapTypeAdapter? = null
    private var listMapType = arrayListOf<MapType>()
    /**
     * Starts as the saved map type, then follows the adapter's selections.
     */
    private var selectedMapType = 0

    override fun initView() {
        loadNative()
        // Read before the list is built so the preselection step can match against it.
        this.selectedMapType = SharePrefUtils.getInstance(this).getTypeMap()
        listMapType.add(MapType(R.string.normal, R.drawable.iv_map_normal, false))
        listMapType.add(MapType(R.string.hybrid, R.drawable.iv_map_hybrid, false))
        listMapType.add(MapType(R.string.satellite, R.drawable.iv_map_satellite, false))
        listMapType.add(MapType(R.string.terrain, R.drawable.iv_map_terrain, false))
        binding.rcvMapType.layoutManager = GridLayoutManager(this, 3)
        adapter = MapTypeAdapter(this) {
            // A MapType with a null name is stored as 0.
            selectedMapType = it.name ?: 0
        }
        binding.rcvMapType.adapter = adapter
        adapter?.setData(listMapType)
        // Preselect the saved map type (-1 when none matches)
        listMapType.find { it.name == this.selectedMapType }.let { map ->
            adapter?.onClick(listMapType.indexOf(map))
        }
        bindEvent()
    }

    private fun bindEvent() {
        binding.ivBack.setOnClickListener {
            // finish alone discards the selection; nothing is saved.
            finish()
        }
        binding.ivViewDone.setOnClickListener {
            SharePrefUtils.getInstance(this).setTypeMap(selectedMapType)
            showActivity(HomeActivity::class.java)
            // finishAffinity finishes this activity and those beneath it in the task with the same
            // affinity, leaving the newly started HomeActivity in place.
            finishAffinity()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The gates run in order: network, consent, the is_load_native_type flag, then a cached shared
     * ad, which is reused before any new request is made. Each failure hides the container, and
     * each failed gate also logs the same analytics event.
     */
    private fun loadNative() {
        if (NetUtils.isNetworkAvailable(this)) {
            if (ConsentHelper.getInstance(this).canRequestAds()) {
                if (RemoteConfig.is_load_native_type) {
                    if (AdsNativeConfig.mNativeAdAll != null) {
                        AdsNativeConfig.mNativeAdAll?.let { pushAdsToView(it) }
                    } else {
                        Admob.getInstance().loadNativeAd(this, getString(R.string.native_all), object : NativeCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                pushAdsToView(nativeAd)
                            }

                            override fun onAdFailedToLoad() {
                                binding.nativeAds.removeAllViews()
                                binding.nativeAds.visibility = View.GONE
                            }
                        })
                    }

                } else {
                    binding.nativeAds.removeAllViews()
                    binding.nativeAds.visibility = View.GONE
                    FirebaseAnalyticsEvent().firebaseAnalyticsEvent(this@MapTypeActivity, "MapTypeActivity_isNetworkAvailable_OFF")
                }
            } else {
                binding.nativeAds.removeAllViews()
                binding.nativeAds.visibility = View.GONE
                FirebaseAnalyticsEvent().firebaseAnalyticsEvent(this@MapTypeActivity, "MapTypeActivity_isNetworkAvailable_OFF")
            }

        } else {
            binding.nativeAds.removeAllViews()
            binding.nativeAds.visibility = View.GONE
            FirebaseAnalyticsEvent().firebaseAnalyticsEvent(this@MapTypeActivity, "MapTypeActivity_isNetworkAvailable_OFF")
        }
    }

    @SuppressLint("InflateParams")
    private fun pushAdsToView(unifiedNativeAd: NativeAd) {
        // isLoadMoreAds picks one of two native ad layouts. Either one is inflated without a
        // parent and replaces any ad already in the container.
        val unifiedNativeAdView = if (this.isLoadMoreAds()) {
            LayoutInflater.from(this).inflate(R.layout.native_ads_permision_above, null) as NativeAdView
        } else {
            LayoutInflater.from(this).inflate(R.layout.native_ads_permision, null) as NativeAdView
        }
        binding.nativeAds.removeAllViews()
        binding.nativeAds.addView(unifiedNativeAdView)
        Admob.getInstance().pushAdsToViewCustom(unifiedNativeAd, unifiedNativeAdView)
    }

}
