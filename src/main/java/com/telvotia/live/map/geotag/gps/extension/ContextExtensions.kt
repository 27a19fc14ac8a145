package com.telvotia.live.map.geotag.gps.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.telvotia.live.map.geotag.gps.utils.Config

/**
 * Starts [clazz]; the [bundle], when given, becomes the intent's extras.
 */
fun Context.showActivity(clazz: Class<*>, bundle: Bundle? = null) {
    val intent = Intent(this, clazz)
    bundle?.let { intent.putExtras(it) }
    startActivity(intent)
}

@JvmName("showActivityOf")
fun showActivity(context: Context, clazz: Class<*>, bundle: Bundle? = null) =
    context.showActivity(clazz, bundle)

/**
 * True while the active network is connected.
 */
@Suppress("DEPRECATION")
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

@JvmName("isNetworkAvailableOf")
fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()

/**
 * True when the install is attributed to a paid network (Facebook, Google or TikTok), as stored
 * under "admob_network" by the attribution listener in App. Organic, unattributed, untrusted and
 * not yet attributed installs give false.
 */
fun Context.isLoadMoreAds(): Boolean {
    val network = getPref(Config.PREF_ADMOB_NETWORK, "")
    return listOf(
        Config.ADJUST_NETWORK_FACEBOOK,
        Config.ADJUST_NETWORK_GOOGLE,
        Config.ADJUST_NETWORK_TIKTOK
    ).any { network.contains(it, ignoreCase = true) }
}

@JvmName("isLoadMoreAdsOf")
fun isLoadMoreAds(context: Context): Boolean = context.isLoadMoreAds()

fun Activity.hideKeyboard() {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val view = currentFocus ?: window.decorView
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * The screen height in pixels.
 */
fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
