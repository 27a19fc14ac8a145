package com.telvotia.live.map.geotag.gps.effect

import android.graphics.Bitmap
import android.graphics.Matrix
import com.otaliastudios.cameraview.filter.Filter

/**
 * Camera filter that mirrors each frame horizontally, so the front camera shows the picture as a
 * mirror would.
 */
class CameraFlipEffect : Filter {
    override fun apply(frame: Bitmap): Bitmap {
        val mirror = Matrix().apply { preScale(-1f, 1f) }
        return Bitmap.createBitmap(frame, 0, 0, frame.width, frame.height, mirror, false)
    }
}
