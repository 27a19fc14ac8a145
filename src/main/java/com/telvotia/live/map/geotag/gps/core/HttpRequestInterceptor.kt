package com.telvotia.live.map.geotag.gps.core

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each outgoing request, then sends it on unchanged.
 */
class HttpRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.d("HttpRequestInterceptor", request.toString())
        return chain.proceed(request)
    }
}
