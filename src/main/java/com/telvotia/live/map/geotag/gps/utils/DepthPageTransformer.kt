package com.telvotia.live.map.geotag.gps.utils

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * The page leaving to the left slides normally, while the page on the right stays in place,
 * shrinks and fades behind it.
 */
class DepthPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(view: View, position: Float) {

        val pageWidth = view.width

        when {
            // Only alpha is set off-screen; translation and scale keep their last values.
            position < -1 -> {
                view.alpha = 0f
            }
            position <= 0 -> {
                // [-1,0]
                // Use the default slide transition when moving to the left page
                view.alpha = 1f
                view.translationX = 0f
                // Resets what the (0,1] branch changes, because the same page moves through both
                // ranges while swiping.
                view.translationZ = 0f
                view.scaleX = 1f
                view.scaleY = 1f
            }
            position <= 1 -> {
                // (0,1]
                // Fade the page out.
                view.alpha = 1 - position
                // Counteract the default slide transition
                view.translationX = pageWidth * -position
                // Move it behind the left page
                view.translationZ = -1f
                // Scale the page down (between 0.75 and 1)
                val scaleFactor = 0.75f + (1 - abs(position)) * 0.25f
                // At position 0.5: alpha 0.5, translationX minus half the page width, scale 0.875.
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            }
            else -> {
                // (1,+Infinity]
                // This page is way off-screen to the right.
                view.alpha = 0f
            }
        }
    }
}
