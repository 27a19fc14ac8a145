package com.telvotia.live.map.geotag.gps

import com.telvotia.live.map.geotag.gps.utils.SharePrefUtils

/**
 * SharePrefUtils keeps the first Application it saw, and Robolectric keeps statics between tests:
 * called before each test, so that each one starts as a fresh process would.
 */
fun freshProcess() {
    SharePrefUtils::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}
