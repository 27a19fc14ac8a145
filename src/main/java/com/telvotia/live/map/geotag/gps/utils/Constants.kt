/*
 * String constants only, with no behaviour. The top group holds keys. The names below combine a
 * screen name, an underscore and an outcome such as onNativeAdLoaded, onAdFailedToLoad,
 * onNextAction or isNetworkAvailable_OFF. Every value is spelled exactly like its constant's name,
 * so two constants are equal only when their names are. Renaming a constant without changing its
 * string leaves the stored or sent text unchanged.
 */
package com.telvotia.live.map.geotag.gps.utils

object Constants {

    const val KEY_PATH_CURRENT_PHOTO = "KEY_PATH_CURRENT_PHOTO"
    const val LON = "LON"
    const val LAT = "LAT"
    const val ADDRESS = "ADDRESS"
    const val CONFIG_ADDRESS = "CONFIG_ADDRESS"
    const val COORDINATE = "COORDINATE"
    const val FORMAT_TIME_RESULT = "FORMAT_TIME_RESULT"
    /**
     * The IS_CHANGE_ keys and VALUE_LOCATION_CHANGED are distinct strings, and their names do not
     * fix the type stored under them; the writer and reader of each key must agree on it.
     */
    const val IS_CHANGE_LOCATION = "IS_CHANGE_LOCATION"
    const val IS_CHANGE_SETTING = "IS_CHANGE_SETTING"
    const val VALUE_LOCATION_CHANGED = "VALUE_LOCATION_CHANGED"
    const val IS_CHANGE_DRAW_SETTING = "IS_CHANGE_DRAW_SETTING"
    const val IS_CHANGE_ADDRESS_CONFIG = "IS_CHANGE_ADDRESS_CONFIG"
    const val LOAD_GUIDE_FIRST_HOME = "LOAD_GUIDE_FIRST_HOME"
    const val STAMP_NAME = "STAMP_NAME"
    const val IS_GALLERY_CHANGED = "IS_GALLERY_CHANGED"
    const val URI_STRING_IMAGE = "URI_STRING_IMAGE"
    /**
     * STAMP_NAME_RESULT is a separate string from STAMP_NAME, so a value written under one is not
     * seen when reading the other.
     */
    const val STAMP_NAME_RESULT = "STAMP_NAME_RESULT"
    const val OPEN_FORMAT_TIME_FROM_CAMERA = "OPEN_FORMAT_TIME_FROM_CAMERA"
    const val SETTING_MAP_FROM_CAMERA = "SETTING_MAP_FROM_CAMERA"

    /**
     * No value in Config equals a value in this object, so keys from both can share one store
     * without clashing as long as new entries keep that true.
     */
    const val CAMERA = "CAMERA"

    /**
     * Names from here follow Screen_outcome. Changing a value's spelling changes the text wherever
     * it is used, even if the constant name stays the same.
     */
    const val SplashActivity_onNextAction = "SplashActivity_onNextAction"
    const val SplashActivity_onAdFailedToLoad = "SplashActivity_onAdFailedToLoad"
    const val SplashActivity_isNetworkAvailable_OFF = "SplashActivity_isNetworkAvailable_OFF"


    const val LanguageStartActivity_onNativeAdLoaded = "LanguageStartActivity_onNativeAdLoaded"
    const val LanguageStartActivity_onAdFailedToLoad = "LanguageStartActivity_onAdFailedToLoad"
    /**
     * Long constants wrap onto the next line only for width; the value is still the whole name.
     */
    const val LanguageStartActivity_isNetworkAvailable_OFF =
        "LanguageStartActivity_isNetworkAvailable_OFF"

    const val LanguageActivity_onNativeAdLoaded = "LanguageActivity_onNativeAdLoaded"
    const val LanguageActivity_onAdFailedToLoad = "LanguageActivity_onAdFailedToLoad"
    const val LanguageActivity_isNetworkAvailable_OFF = "LanguageActivity_isNetworkAvailable_OFF"

    /**
     * The suffixes _1 to _3 keep three loaded/failed pairs apart, while the single _OFF name for
     * this screen has no number.
     */
    const val TutorialActivity_onNativeAdLoaded_1 = "TutorialActivity_onNativeAdLoaded_1"
    const val TutorialActivity_onAdFailedToLoad_1 = "TutorialActivity_onAdFailedToLoad_1"
    const val TutorialActivity_onNativeAdLoaded_2 = "TutorialActivity_onNativeAdLoaded_2"
    const val TutorialActivity_onAdFailedToLoad_2 = "TutorialActivity_onAdFailedToLoad_2"
    const val TutorialActivity_onNativeAdLoaded_3 = "TutorialActivity_onNativeAdLoaded_3"
    const val TutorialActivity_onAdFailedToLoad_3 = "TutorialActivity_onAdFailedToLoad_3"
    const val TutorialActivity_isNetworkAvailable_OFF = "TutorialActivity_isNetworkAvailable_OFF"

    const val HomeFragment_onNativeAdLoaded = "HomeFragment_onNativeAdLoaded"
    const val HomeFragment_onAdFailedToLoad = "HomeFragment_onAdFailedToLoad"
    const val HomeFragment_isNetworkAvailable_OFF = "HomeFragment_isNetworkAvailable_OFF"


    const val TemplateActivity_onNativeAdLoaded = "TemplateActivity_onNativeAdLoaded"
    const val TemplateActivity_onAdFailedToLoad = "TemplateActivity_onAdFailedToLoad"
    const val TemplateActivity_isNetworkAvailable_OFF = "TemplateActivity_isNetworkAvailable_OFF"


    const val SuccessActivity_onNativeAdLoaded = "SuccessActivity_onNativeAdLoaded"
    const val SuccessActivity_onAdFailedToLoad = "SuccessActivity_onAdFailedToLoad"
    const val SuccessActivity_isNetworkAvailable_OFF = "SuccessActivity_isNetworkAvailable_OFF"

    /**
     * Some screens use onNextAction instead of the loaded/failed pair, and this one has no failure
     * name at all.
     */
    const val TakenPictureVideoActivity_onNextAction = "TakenPictureVideoActivity_onNextAction"
    const val TakenPictureVideoActivity_isNetworkAvailable_OFF =
        "TakenPictureVideoActivity_isNetworkAvailable_OFF"


    const val DateTimeActivity_onNativeAdLoaded = "DateTimeActivity_onNativeAdLoaded"
    const val DateTimeActivity_onAdFailedToLoad = "DateTimeActivity_onAdFailedToLoad"
    const val DateTimeActivity_isNetworkAvailable_OFF = "DateTimeActivity_isNetworkAvailable_OFF"

    /**
     * DateCustomActivity and GPSDataActivity below follow the same pattern: only onNextAction and
     * _OFF.
     */
    const val DateCustomActivity_onNextAction = "DateCustomActivity_onNextAction"
    const val DateCustomActivity_isNetworkAvailable_OFF = "DateCustomActivity_isNetworkAvailable_OFF"


    const val GPSDataActivity_onNextAction = "GPSDataActivity_onNextAction"
    const val GPSDataActivity_isNetworkAvailable_OFF = "GPSDataActivity_isNetworkAvailable_OFF"


    const val TemperatureActivity_onNativeAdLoaded = "TemperatureActivity_onNativeAdLoaded"
    const val TemperatureActivity_onAdFailedToLoad = "TemperatureActivity_onAdFailedToLoad"
    const val TemperatureActivity_isNetworkAvailable_OFF = "TemperatureActivity_isNetworkAvailable_OFF"


    const val MapTypeActivity_onNativeAdLoaded = "MapTypeActivity_onNativeAdLoaded"
    const val MapTypeActivity_onAdFailedToLoad = "MapTypeActivity_onAdFailedToLoad"
    const val MapTypeActivity_isNetworkAvailable_OFF = "MapTypeActivity_isNetworkAvailable_OFF"


    const val VideoGalleryActivity_onNativeAdLoaded = "VideoGalleryActivity_onNativeAdLoaded"
    const val VideoGalleryActivity_onAdFailedToLoad = "VideoGalleryActivity_onAdFailedToLoad"
    const val VideoGalleryActivity_isNetworkAvailable_OFF =
        "VideoGalleryActivity_isNetworkAvailable_OFF"


    const val ImageGalleryActivity_onNativeAdLoaded = "ImageGalleryActivity_onNativeAdLoaded"
    const val ImageGalleryActivity_onAdFailedToLoad = "ImageGalleryActivity_onAdFailedToLoad"
    const val ImageGalleryActivity_isNetworkAvailable_OFF =
        "ImageGalleryActivity_isNetworkAvailable_OFF"

    /**
     * These names are wrapped like the ones above, and each value still equals its full name.
     */
    const val LocationConfirmationActivity_onNativeAdLoaded =
        "LocationConfirmationActivity_onNativeAdLoaded"
    const val LocationConfirmationActivity_onAdFailedToLoad =
        "LocationConfirmationActivity_onAdFailedToLoad"
    const val LocationConfirmationActivity_isNetworkAvailable_OFF =
        "LocationConfirmationActivity_isNetworkAvailable_OFF"


}
