package com.telvotia.live.map.geotag.gps.utils

import android.content.Context
import com.telvotia.live.map.geotag.gps.extension.isNetworkAvailable

object NetUtils {
    /**
     * True while the active network is connected.
     */
    fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()
}
