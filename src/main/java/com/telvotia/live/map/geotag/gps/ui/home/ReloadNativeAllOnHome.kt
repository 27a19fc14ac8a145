/*
 * Logs, then asks AdsNativeConfig to load native_all ads again with the fragment's context;
 * requireContext throws if the fragment is detached.
 */
package com.telvotia.live.map.geotag.gps.ui.home

import android.util.Log
import com.telvotia.live.map.geotag.gps.utils.AdsNativeConfig

suspend fun HomeFragment.reloadNativeAllOnHome() {
    Log.d("ADS_LOG", "Reload native_all when back to home")
    AdsNativeConfig.loadNativeAll(requireContext())
}
