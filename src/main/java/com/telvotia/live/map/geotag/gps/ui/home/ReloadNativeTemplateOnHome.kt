/*
 * Logs, then sets the shared AdsNativeConfig.mNativeTemplate1 to null, dropping the template held
 * there; the body itself never suspends.
 */
package com.telvotia.live.map.geotag.gps.ui.home

import android.util.Log
import com.telvotia.live.map.geotag.gps.utils.AdsNativeConfig

suspend fun HomeFragment.reloadNativeTemplateOnHome() {
    Log.d("ADS_LOG", "startActivityForResultTemplate back to home")
    AdsNativeConfig.mNativeTemplate1 = null
}
