/*
 * Turns Android's CountDownTimer into a count-up: each tick reports the whole seconds elapsed, and
 * finish reports the full duration.
 */
package com.telvotia.live.map.geotag.gps.utils

import android.os.CountDownTimer

abstract class CountUpTimer protected constructor(private val duration: Long) : CountDownTimer(
    duration, INTERVAL_MS
) {
    override fun onTick(msUntilFinished: Long) {
        // Integer division rounds down. Example: duration 5000 with 3400 ms left reports 1.
        val second = ((duration - msUntilFinished) / 1000).toInt()
        onTick(second)
    }

    override fun onFinish() {
        // Reports the full count at the end, since the last tick may come before it. Example: 5000
        // gives 5.
        onTick((duration / 1000).toInt())
    }

    abstract fun onTick(second: Int)

    companion object {
        private const val INTERVAL_MS: Long = 1000
    }
}
