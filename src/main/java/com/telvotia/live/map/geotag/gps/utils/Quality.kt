/*
 * Integer quality levels; the stored quality setting defaults to HIGH, 1080.
 */
package com.telvotia.live.map.geotag.gps.utils

object Quality {
    const val LOW = 480
    const val STANDARD = 720
    const val HIGH = 1080
}
