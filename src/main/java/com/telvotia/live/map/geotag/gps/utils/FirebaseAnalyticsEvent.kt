/*
 * Logs a named Firebase Analytics event only while NetUtils reports a network, sending one
 * parameter keyed by the event name with an empty value.
 */
package com.telvotia.live.map.geotag.gps.utils

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsEvent {
    fun firebaseAnalyticsEvent(context: Context, name: String) {
        if (NetUtils.isNetworkAvailable(context)) {
            val params = Bundle()
            params.putString(name, "")
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            firebaseAnalytics.logEvent(name, params)
        }
    }
}
