package com.telvotia.live.map.geotag.gps.extension

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE: the view takes no space.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("hideView")
fun hide(view: View) = view.hide()

/**
 * Runs [action] on a click, ignoring clicks that come sooner than the given number of
 * milliseconds after the last accepted one. Callers name that time delay, interval, time or
 * timeDelay; whichever one is given sets it.
 */
fun View.onClick(
    delay: Long = 0L,
    interval: Long = delay,
    time: Long = interval,
    timeDelay: Long = time,
    action: View.() -> Unit
) {
    var lastClickTime: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last != null && now - last < timeDelay) return@setOnClickListener
        lastClickTime = now
        action()
    }
}

fun onClick(view: View, delay: Long, action: View.() -> Unit) = view.onClick(delay, action = action)

/**
 * Draws the view at its current size into a new ARGB bitmap.
 */
fun View.toBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

fun View.setBackGroundDrawable(@DrawableRes id: Int) {
    background = ContextCompat.getDrawable(context, id)
}
