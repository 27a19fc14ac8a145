/*
 * Holds the file name and keys of the app's SharedPreferences store, which SharePrefUtils reads
 * and writes. The string values are what is written to disk, so renaming a value orphans data
 * already saved under the old key.
 */
package com.telvotia.live.map.geotag.gps.utils

object SharePrefConfig {
    const val SHARE_PREF_NAME = "GPSCamera"
    const val POSITION = "POSITION"
    const val ALIGNMENT = "ALIGNMENT"
    const val TEXT_COLOR = "TEXT_COLOR"
    const val BACKGROUND_COLOR = "BACKGROUND_COLOR"
    const val TEMPLATE = "TEMPLATE"
    const val DATE_TIME_FORMAT = "DATE_TIME_FORMAT"
    const val DATE_FORMAT = "DATE_FORMAT"
    const val TIME_FORMAT = "TIME_FORMAT"
    const val QUALITY = "QUALITY"
    const val MIRROR_FRONT_CAMERA = "MIRROR_FRONT_CAMERA"
    const val KEEP_ORIGIN_PHOTO = "KEEP_ORIGIN_PHOTO"
    const val GRID_CAMERA = "GRID_CAMERA"
    const val STAMP_NAME = "STAMP_NAME"
    const val COORDINATE = "COORDINATE"
    const val MAP = "MAP"
    const val CITY = "CITY"
    const val ADDRESS_COMPONENT = "ADDRESS_COMPONENT"
    const val IS_FIRST_OPEN = "IS_FIRST_OPEN"
    const val LANGUAGE_CONFIG = "LANGUAGE_CONFIG"
    const val TIMER = "TIMER"
    /**
     * This key stores the ratio token read by getConfigRatio, such as RATEFULL, not a numeric
     * frame rate.
     */
    const val FRAME_RATE = "FRAME_RATE"
    const val IS_RATED = "IS_RATED"
    const val BACK_FROM_LOCATION = "BACK_FROM_LOCATION"
    const val BACK_FROM_VIEW_VIDEO = "BACK_FROM_VIEW_VIDEO"
    const val DISPLAY_LANGUAGE = "display_language"
    const val DISPLAY_INTRO = "display_intro"
    const val MAP_TYPE = "map_type"
    const val TEMPERATURE = "temperature"
}
