/*
 * String keys and option tables with no behaviour of their own. Most key values equal their
 * constant names, but ADDRESS_CITY, ADDRESS_DISTRICT and the lower-case keys near the end do not,
 * so stored or compared data holds the value, not the name. The three format lists pair entries by
 * index.
 */
package com.telvotia.live.map.geotag.gps.utils

object Config {
    const val CAPTURE = "CAPTURE"

    const val DATE = "DATE"
    const val DATE_CUSTOM = "DATE_CUSTOM"
    const val TIME_CUSTOM = "TIME_CUSTOM"
    const val TIME = "TIME"
    const val LOCATION = "LOCATION"
    const val PERMISSION = "PERMISSION"
    const val MANUAL_LOCATION = "MANUAL_LOCATION"
    const val COUTDONWTIMER = "COUTDONWTIMER"
    const val ADDRESS_NONE = "ADDRESS_NONE"
    const val ADDRESS_FULL = "ADDRESS_FULL"
    /**
     * The value differs from the name: ADDRESS_CITY holds ADDRESS_ADMIN_AREA, and ADDRESS_DISTRICT
     * below holds ADDRESS_LOCALITY.
     */
    const val ADDRESS_CITY = "ADDRESS_ADMIN_AREA"
    const val ADDRESS_COUNTRY = "ADDRESS_COUNTRY"
    const val ADDRESS_DISTRICT = "ADDRESS_LOCALITY"
    const val ADDRESS_THOROUGHFARE = "ADDRESS_THOROUGHFARE"
    const val ADDRESS_ALLEY = "ADDRESS_ALLEY"
    const val ADDRESS_HOUSE_NUMBER = "ADDRESS_HOUSE_NUMBER"
    const val TYPE_DATE_CUSTOM = "TYPE_DATE_CUSTOM"
    const val BOOLEAN_DATE_CUSTOM = "BOOLEAN_DATE_CUSTOM"
    const val POSITION_BOTTOM_LEFT = "POSITION_BOTTOM_LEFT"
    const val POSITION_BOTTOM_RIGHT = "POSITION_BOTTOM_RIGHT"
    const val POSITION_BOTTOM_CENTER = "POSITION_BOTTOM_CENTER"
    const val POSITION_CENTER = "POSITION_CENTER"
    const val POSITION_TOP_LEFT = "POSITION_TOP_LEFT"
    const val POSITION_TOP_RIGHT = "POSITION_TOP_RIGHT"
    const val POSITION_TOP_CENTER = "POSITION_TOP_CENTER"
    const val ALIGN_LEFT = "ALIGN_LEFT"
    const val ALIGN_RIGHT = "ALIGN_RIGHT"
    const val ALIGN_CENTER = "ALIGN_CENTER"
    const val MAP_PIN = "MAP_PIN"
    const val WATERMARK = "WATERMARK"
    const val LAT_LNG = "LAT_LNG"
    const val LIST_SEARCH = "LIST_SEARCH"
    const val COUNT_EXIT = "COUNT_EXIT"
    const val COUNT_BACK_IMAGE_VIDEO = "COUNT_BACK_IMAGE_VIDEO"
    const val MANUAL_CITY = "MANUAL_CITY"
    const val MANUAL_LAT = "MANUAL_LAT"
    const val MANUAL_LON = "MANUAL_LON"
    const val SET_MANUAL_LOCATION = "SET_MANUAL_LOCATION"
    const val RESULT_TAKEN = "RESULT_TAKEN"
    const val RATE4x3 = "RATE4x3"
    const val RATE1x1 = "RATE1x1"
    const val RATE9x16 = "RATE9x16"
    const val RATEFULL = "RATEFULL"
    /**
     * TEMPLATE_ is the common prefix of TEMPLATE_1 to TEMPLATE_10, so appending a number from 1 to
     * 10 gives one of those values. Example: TEMPLATE_ + 3 equals TEMPLATE_3.
     */
    const val TEMPLATE_ = "TEMPLATE_"

    const val TEMPLATE_1 = "TEMPLATE_1"
    const val TEMPLATE_2 = "TEMPLATE_2"
    const val TEMPLATE_3 = "TEMPLATE_3"
    const val TEMPLATE_4 = "TEMPLATE_4"
    const val TEMPLATE_5 = "TEMPLATE_5"
    const val TEMPLATE_6 = "TEMPLATE_6"
    const val TEMPLATE_7 = "TEMPLATE_7"
    const val TEMPLATE_8 = "TEMPLATE_8"
    const val TEMPLATE_9 = "TEMPLATE_9"
    const val TEMPLATE_10 = "TEMPLATE_10"
    /**
     * These two are plain values, not keys; the prefix is FOLDER_NAME followed by an underscore.
     */
    const val FOLDER_NAME = "GpsCamera"
    const val PREFIX_FILE_NAME = "GpsCamera_"

    const val LIST_TEMPLATE_DOWNLOAD = "LIST_TEMPLATE_DOWNLOAD"
    const val IS_PROFILE_INTRO_DONE = "IS_PROFILE_INTRO_DONE"
    const val IS_FIRST_TIME_INTRO = "is_first_time_intro"


    /**
     * From here most values are lower case and differ from their names, so a match needs that
     * exact spelling, e.g. facebook rather than ADJUST_NETWORK_FACEBOOK.
     */
    const val PREFERENCE_SELECTED_LANGUAGE = "preference_selected_language"
    const val LANGUAGE_FIRST = "LANGUAGE_FIRST"
    const val BOOLEAN_LIST_FIRST = "BOOLEAN_LIST_FIRST"
    const val LANGUAGE_FIRST_DEFAULT_LOCALE = "LANGUAGE_FIRST_DEFAULT_LOCALE"

    const val PREF_ADMOB_NETWORK = "admob_network"
    const val ADJUST_NETWORK_FACEBOOK = "facebook"
    const val ADJUST_NETWORK_GOOGLE = "google"
    const val ADJUST_NETWORK_TIKTOK = "tiktok"
    const val ADJUST_NETWORK_ORGANIC = "organic"
    const val ADJUST_NETWORK_UNATTRIBUTED = "unattributed"
    const val ADJUST_NETWORK_UNTRUSTED = "untrusted"

    /**
     * Date patterns in java.text pattern letters: day first at index 0, month first at 1 and year
     * first at 2. As a val holding a mutable ArrayList, any change to it is seen by every reader.
     */
    val listFormatDateTime = arrayListOf("dd/MM/yyyy", "MM/dd/yyyy", "yyyy/MM/dd")

    /**
     * Each pattern appears twice in a row, so index i holds the same pattern as
     * listFormatDateTime[i / 2]. Example: index 3 gives MM/dd/yyyy, as index 1 does there.
     */
    val listFormatDate = arrayListOf(
        "dd/MM/yyyy",
        "dd/MM/yyyy",
        "MM/dd/yyyy",
        "MM/dd/yyyy",
        "yyyy/MM/dd",
        "yyyy/MM/dd"
    )

    /**
     * Labels and patterns alternate: an even index holds a label and the next odd index its
     * pattern. Example: 24 hours at 2 pairs with HH:mm:ss at 3. The letters hh with a give 12-hour
     * time with an AM/PM marker, and HH gives hours 0 to 23.
     */
    val listFormatTime = arrayListOf(
        "12 hours",
        "hh:mm:ss a",
        "24 hours",
        "HH:mm:ss",
    )


}
