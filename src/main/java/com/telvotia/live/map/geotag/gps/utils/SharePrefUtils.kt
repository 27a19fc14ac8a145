/*
 * Wraps one private SharedPreferences file as typed getters and setters for camera, stamp and app
 * settings, keyed by the SharePrefConfig constants. Each getter supplies its own default when the
 * key is absent, so a read before any write returns that default instead of null. Each setter
 * opens an editor, puts one value and calls apply. Callers share one instance through getInstance,
 * which builds it from the first context it receives.
 */
package com.telvotia.live.map.geotag.gps.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Color
import android.os.Build

import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.utils.SharePrefConfig.ADDRESS_COMPONENT
import com.telvotia.live.map.geotag.gps.utils.SharePrefConfig.ALIGNMENT
import com.telvotia.live.map.geotag.gps.utils.SharePrefConfig.BACKGROUND_COLOR
import com.telvotia.live.map.geotag.gps.utils.SharePrefConfig.BACK_FROM_LOCATION
import com.telvotia.live.map.geotag.gps.utils.SharePrefConfig.BACK_FROM_VIEW_VIDEO
import com.telvotia.live.map.geotag.gps.utils.SharePrefConfig.CITY
import com.telvotia.live.map.geotag.gps.utils.SharePrefConfig.COORDINATE
import com.telvotia.live.map.geotag.gps.utils.SharePrefConfig.DATE_FORMAT
import com.telvotia.live.map.geotag.gps.utils.SharePrefConfig.DATE_TIME_FORMAT
import com.telvotia.live.map.geotag.gps.utils.SharePrefConfig.DISPLAY_INTRO
import com.telvotia.live.map.geotag.gps.utils.SharePrefConfig.DISPLAY_LANGUAGE
import com.telvotia.live.map.geotag.gps.utils.SharePrefConfig.FRAME_RATE
import com.telvotia.live.map.geotag.gps.utils.SharePrefConfig.GRID_CAMERA
import com.telvotia.live.map.geotag.gps.utils.SharePrefConfig.IS_FIRST_OPEN
import com.telvotia.live.map.geotag.gps.utils.SharePrefConfig.IS_RATED
import com.telvotia.live.map.geotag.gps.utils.SharePrefConfig.KEEP_ORIGIN_PHOTO
import com.telvotia.live.map.geotag.gps.utils.SharePrefConfig.LANGUAGE_CONFIG
import com.telvotia.live.map.geotag.gps.utils.SharePrefConfig.MAP
import com.telvotia.live.map.geotag.gps.utils.SharePrefConfig.MAP_TYPE
import com.telvotia.live.map.geotag.gps.utils.SharePrefConfig.MIRROR_FRONT_CAMERA
import com.telvotia.live.map.geotag.gps.utils.SharePrefConfig.POSITION
import com.telvotia.live.map.geotag.gps.utils.SharePrefConfig.QUALITY
import com.telvotia.live.map.geotag.gps.utils.SharePrefConfig.SHARE_PREF_NAME
import com.telvotia.live.map.geotag.gps.utils.SharePrefConfig.STAMP_NAME
import com.telvotia.live.map.geotag.gps.utils.SharePrefConfig.TEMPERATURE
import com.telvotia.live.map.geotag.gps.utils.SharePrefConfig.TEMPLATE
import com.telvotia.live.map.geotag.gps.utils.SharePrefConfig.TEXT_COLOR
import com.telvotia.live.map.geotag.gps.utils.SharePrefConfig.TIMER
import com.telvotia.live.map.geotag.gps.utils.SharePrefConfig.TIME_FORMAT

import java.util.Locale

class SharePrefUtils(context: Context) {
    /**
     * Uses the application context, so the held preferences don't tie the instance to the activity
     * or service passed in; MODE_PRIVATE limits the file to this app.
     */
    private val sharedPreferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(SHARE_PREF_NAME, Context.MODE_PRIVATE)

    companion object {
        private var instance: SharePrefUtils? = null

        // The instance is created lazily on the first call; later calls ignore their context
        // argument and return that same instance.
        fun getInstance(context: Context): SharePrefUtils {
            if (instance == null) {
                instance = SharePrefUtils(context)
            }
            return instance!!
        }
    }

    /**
     * The default is the third entry of Config.listFormatDateTime. The elvis covers getString's
     * nullable return type, so callers always get a non-null String.
     */
    fun getDateTimeFormat() = sharedPreferences.getString(
        DATE_TIME_FORMAT, Config.listFormatDateTime[2]
    ) ?: Config.listFormatDateTime[2]

    /**
     * Like every setter here, apply makes the new value visible to getters at once, writes to disk
     * in the background and reports no failure.
     */
    fun setDateTimeFormat(format: String) {
        val editor = sharedPreferences.edit()
        editor.putString(DATE_TIME_FORMAT, format)
        editor.apply()
    }

    /**
     * Date and time formats default to the second entry of their Config lists (index 1), not the
     * third entry used for the combined format.
     */
    fun getDateFormat() = sharedPreferences.getString(DATE_FORMAT, Config.listFormatDate[1]) ?: Config.listFormatDate[1]

    fun setDateFormat(format: String) {
        val editor = sharedPreferences.edit()
        editor.putString(DATE_FORMAT, format)
        editor.apply()
    }

    fun getTimeFormat() = sharedPreferences.getString(TIME_FORMAT, Config.listFormatTime[1]) ?: Config.listFormatTime[1]

    fun setTimeFormat(format: String) {
        val editor = sharedPreferences.edit()
        editor.putString(TIME_FORMAT, format)
        editor.apply()
    }

    /**
     * Returns the stored Int as is, or 1080 (Quality.HIGH) when nothing has been saved; nothing
     * checks that a stored value is one of the three Quality levels.
     */
    fun getQuality(): Int {
        return sharedPreferences.getInt(QUALITY, Quality.HIGH)
    }

    fun setQuality(quality: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(QUALITY, quality)
        editor.apply()
    }

    fun isMirrorFrontCamera(): Boolean {
        return sharedPreferences.getBoolean(MIRROR_FRONT_CAMERA, false)
    }

    fun setMirrorFrontCamera(isEnable: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(MIRROR_FRONT_CAMERA, isEnable)
        editor.apply()
    }

    fun isEnableGrid(): Boolean {
        return sharedPreferences.getBoolean(GRID_CAMERA, false)
    }

    fun setEnableGrid(isEnable: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(GRID_CAMERA, isEnable)
        editor.apply()
    }

    fun isKeepOriginPhoto(): Boolean {
        return sharedPreferences.getBoolean(KEEP_ORIGIN_PHOTO, false)
    }

    fun setEnableKeepOriginPhoto(isEnable: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(KEEP_ORIGIN_PHOTO, isEnable)
        editor.apply()
    }

    fun getStampName(): String {
        return sharedPreferences.getString(STAMP_NAME, "") ?: ""
    }

    fun setStampName(stampName: String) {
        val editor = sharedPreferences.edit()
        editor.putString(STAMP_NAME, stampName)
        editor.apply()
    }

    fun isEnableCoordinate(): Boolean {
        return sharedPreferences.getBoolean(COORDINATE, false)
    }

    fun setEnableCoordinate(isEnable: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(COORDINATE, isEnable)
        editor.apply()
    }

    /**
     * The map is the only stamp toggle here that defaults to on; mirror, grid, keep-original,
     * coordinate and city all default to off.
     */
    fun isEnableMap(): Boolean {
        return sharedPreferences.getBoolean(MAP, true)
    }

    fun setEnableMap(isEnable: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(MAP, isEnable)
        editor.apply()
    }

    fun isCity(): Boolean {
        return sharedPreferences.getBoolean(CITY, false)
    }

    fun setEnableCity(isEnable: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(CITY, isEnable)
        editor.apply()
    }


    /**
     * Address, alignment, position and template are plain string tokens returned exactly as
     * stored. Their defaults are ADDRESS_FULL, ALIGN_LEFT, POSITION_BOTTOM_LEFT and TEMPLATE_1.
     */
    fun getAddressComponent(): String {
        return sharedPreferences.getString(ADDRESS_COMPONENT, "ADDRESS_FULL") ?: "ADDRESS_FULL"
    }

    fun setAddressComponent(config: String) {
        val editor = sharedPreferences.edit()
        editor.putString(ADDRESS_COMPONENT, config)
        editor.apply()
    }

    fun getTextAlign(): String {
        return sharedPreferences.getString(ALIGNMENT, "ALIGN_LEFT") ?: "ALIGN_LEFT"
    }

    fun setTextAlign(align: String) {
        val editor = sharedPreferences.edit()
        editor.putString(ALIGNMENT, align)
        editor.apply()
    }


    fun getPosition(): String {
        return sharedPreferences.getString(POSITION, "POSITION_BOTTOM_LEFT") ?: "POSITION_BOTTOM_LEFT"
    }

    fun setPosition(position: String) {
        val editor = sharedPreferences.edit()
        editor.putString(POSITION, position)
        editor.apply()
    }

    fun getTemplate(): String {
        return sharedPreferences.getString(TEMPLATE, "TEMPLATE_1") ?: "TEMPLATE_1"
    }

    fun setTemplate(template: String) {
        val editor = sharedPreferences.edit()
        editor.putString(TEMPLATE, template)
        editor.apply()
    }


    /**
     * Colors are packed ARGB ints; the text color defaults to opaque white.
     */
    fun getTextColor(): Int {
        return sharedPreferences.getInt(TEXT_COLOR, Color.WHITE)
    }

    fun setTextColor(color: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(TEXT_COLOR, color)
        editor.apply()
    }

    fun getBackgroundColor(): Int {
        // The default is black with alpha 0x7E, which is 126 of 255, so about half opacity.
        return sharedPreferences.getInt(BACKGROUND_COLOR, Color.parseColor("#7E000000"))
    }

    fun setBackgroundColor(color: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(BACKGROUND_COLOR, color)
        editor.apply()
    }

    /**
     * Returns true until setFirstOpen(false) is written, so fresh or cleared data reports a first
     * open.
     */
    fun isFirstOpen(): Boolean {
        return sharedPreferences.getBoolean(IS_FIRST_OPEN, true)
    }

    fun setFirstOpen(isFirstOpen: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(IS_FIRST_OPEN, isFirstOpen)
        editor.apply()
    }

    // Defaults to the system language when the app supports it, otherwise English
    fun getLanguage(): String {
        Locale.getDefault().displayLanguage
        // From API 24 (N) the system configuration holds a locale list, and entry 0 is the primary
        // language; older versions expose a single locale. Resources.getSystem reads the device
        // setting, not any override applied to the app's context.
        val systemLanguage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales.get(0).language
        } else {
            @Suppress("DEPRECATION")
            Resources.getSystem().configuration.locale.language
        }

        // A stored LANGUAGE_CONFIG value always wins; the system language only picks the default
        // when nothing is stored. For example, with nothing stored, a device set to fr returns fr,
        // while a device set to de, which is not in getLanguageApp, returns en.
        return if (getLanguageApp().contains(systemLanguage)) {
            sharedPreferences.getString(LANGUAGE_CONFIG, systemLanguage) ?: ""
        } else {
            sharedPreferences.getString(LANGUAGE_CONFIG, "en") ?: ""
        }
    }

    /**
     * Builds a new list of the five supported language codes on each call; getLanguage checks the
     * system language against it.
     */
    private fun getLanguageApp(): List<String> {
        return ArrayList<String>().apply {
            add("en")
            add("pt")
            add("fr")
            add("es")
            add("hi")
        }
    }

    fun setLanguage(language: String) {
        val editor = sharedPreferences.edit()
        editor.putString(LANGUAGE_CONFIG, language)
        editor.apply()
    }

    /**
     * Returns 0 when unset; the value is whatever Int callers stored, with no range check.
     */
    fun getTimer(): Int {
        return sharedPreferences.getInt(TIMER, 0)
    }

    fun setTimer(time: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(TIMER, time)
        editor.apply()
    }

    fun getConfigRatio(): String {
        return sharedPreferences.getString(FRAME_RATE, "RATEFULL") ?: "RATEFULL"
    }

    fun setConfigRatio(frameRate: String) {
        val editor = sharedPreferences.edit()
        editor.putString(FRAME_RATE, frameRate)
        editor.apply()
    }

    fun isRated(): Boolean {
        return sharedPreferences.getBoolean(IS_RATED, false)
    }

    fun setRated(isRated: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(IS_RATED, isRated)
        editor.apply()
    }

    /**
     * The count starts at 0 when the key is absent.
     */
    fun getBackFromLocationCounts(): Int {
        return sharedPreferences.getInt(BACK_FROM_LOCATION, 0)
    }

    /**
     * Read-modify-write: reads the current count and stores it plus one. Because apply updates the
     * in-memory map at once, two calls in a row starting from unset leave 2.
     */
    fun setBackFromLocationCounts() {
        val backCounts = getBackFromLocationCounts()
        val editor = sharedPreferences.edit()
        editor.putInt(BACK_FROM_LOCATION, backCounts + 1)
        editor.apply()
    }

    fun getBackFromViewVideoCounts(): Int {
        return sharedPreferences.getInt(BACK_FROM_VIEW_VIDEO, 0)
    }

    /**
     * Uses the same increment pattern as setBackFromLocationCounts, on its own
     * BACK_FROM_VIEW_VIDEO counter starting from 0.
     */
    fun setBackFromViewVideoCounts() {
        val backCounts = getBackFromViewVideoCounts()
        val editor = sharedPreferences.edit()
        editor.putInt(BACK_FROM_VIEW_VIDEO, backCounts + 1)
        editor.apply()
    }

    /**
     * The language-screen flag defaults to false, while the intro flag below defaults to true.
     */
    fun isDisplayLanguage(): Boolean {
        return sharedPreferences.getBoolean(DISPLAY_LANGUAGE, false)
    }

    fun setDisplayLanguage(isDisplayLanguage: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(DISPLAY_LANGUAGE, isDisplayLanguage)
        editor.apply()
    }

    fun isDisplayIntro(): Boolean {
        return sharedPreferences.getBoolean(DISPLAY_INTRO, true)
    }

    fun setDisplayIntro(isDisplayIntro: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(DISPLAY_INTRO, isDisplayIntro)
        editor.apply()
    }

    /**
     * Stores the map type as an Int; when unset it returns the resource id R.string.normal rather
     * than a literal constant, so stored values share that id space.
     */
    fun getTypeMap(): Int {
        return sharedPreferences.getInt(MAP_TYPE, R.string.normal)
    }

    fun setTypeMap(typeMap: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(MAP_TYPE, typeMap)
        editor.apply()
    }

    /**
     * The temperature flag is a plain Boolean that stays false until true is written.
     */
    fun getTemperature(): Boolean {
        return sharedPreferences.getBoolean(TEMPERATURE, false)
    }

    fun setTemperature(temperature: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(TEMPERATURE, temperature)
        editor.apply()
    }
}
