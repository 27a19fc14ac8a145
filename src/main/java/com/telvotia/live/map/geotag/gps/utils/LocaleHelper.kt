/*
 * Builds a context whose configuration uses the language chosen in preferences. setLocale reads
 * the stored language label through getPref and maps it to a locale code. updateResources then
 * sets the process default locale and returns a new configuration context. The caller must use
 * that returned context for the change to show.
 */
package com.telvotia.live.map.geotag.gps.utils

import android.content.Context
import android.content.res.Configuration

import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.extension.getPref

import java.util.Locale

object LocaleHelper {
    fun setLocale(c: Context): Context {
        return updateResources(c, getLanguageCode(c))
    }

    // Maps the stored language name to its locale code, falling back to English
    private fun getLanguageCode(c: Context): String {
        // The stored value is compared with string resources resolved in c's current locale, so a
        // label saved under another locale falls to else. For example, a stored value equal to
        // getString(R.string.german) yields de, and an empty value yields en.
        return if (getPref(
                c,
                "preference_selected_language",
                c.getString(R.string.english)
            ).toString() != ""
        ) when (getPref(
            c,
            "preference_selected_language",
            c.getString(R.string.english)
        ).toString()) {
            c.getString(R.string.arabic) -> {
                "ar"
            }
            c.getString(R.string.bengali) -> {
                "bn"
            }
            c.getString(R.string.french) -> {
                "fr"
            }
            c.getString(R.string.german) -> {
                "de"
            }
            c.getString(R.string.hindi) -> {
                "hi"
            }
            c.getString(R.string.indonesian) -> {
                "id"
            }
            c.getString(R.string.italian) -> {
                "it"
            }
            c.getString(R.string.korean) -> {
                "ko"
            }
            c.getString(R.string.portuguese) -> {
                "pt"
            }
            c.getString(R.string.russian) -> {
                "ru"
            }
            c.getString(R.string.spanish) -> {
                "es"
            }
            else -> "en"
        } else "en"
    }

    private fun updateResources(contextMain: Context, language: String): Context {
        val locale: Locale
        if (language == "zh-rTW") {
            locale = Locale("zh", "TW")
        } else {
            locale = Locale(language)
        }
        // This changes the process-wide default locale, which also affects date and number
        // formatting elsewhere in the app.
        Locale.setDefault(locale)
        val resources = contextMain.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        // The passed context is left unchanged; only the returned context carries the new locale.
        return contextMain.createConfigurationContext(configuration)
    }
}
