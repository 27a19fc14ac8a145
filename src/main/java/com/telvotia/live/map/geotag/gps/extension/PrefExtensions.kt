package com.telvotia.live.map.geotag.gps.extension

import android.content.Context
import android.content.SharedPreferences

/**
 * The one store behind every getPref/setPref form: the app's default preferences file.
 */
private fun Context.preferences(): SharedPreferences =
    getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)

/**
 * Reads a Boolean, Int or String preference; [default] gives both the type and the value returned
 * when the key is unset.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Context.getPref(key: String, default: T): T {
    val preferences = preferences()
    return when (default) {
        is Boolean -> preferences.getBoolean(key, default)
        is Int -> preferences.getInt(key, default)
        else -> preferences.getString(key, default as String?)
    } as T
}

@JvmName("getPrefOf")
fun <T> getPref(context: Context, key: String, default: T): T = context.getPref(key, default)

/**
 * Writes a Boolean, Int or String preference. A null String removes the key.
 */
fun <T> Context.setPref(key: String, value: T) {
    val editor = preferences().edit()
    when (value) {
        is Boolean -> editor.putBoolean(key, value)
        is Int -> editor.putInt(key, value)
        else -> editor.putString(key, value as String?)
    }
    editor.apply()
}

@JvmName("setPrefOf")
fun <T> setPref(context: Context, key: String, value: T) = context.setPref(key, value)
