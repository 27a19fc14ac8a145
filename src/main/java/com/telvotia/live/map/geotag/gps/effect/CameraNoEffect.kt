package com.telvotia.live.map.geotag.gps.effect

import android.graphics.Bitmap
import com.otaliastudios.cameraview.filter.Filter

/**
 * Camera filter that leaves each frame as the camera gives it.
 */
class CameraNoEffect : Filter {
    override fun apply(frame: Bitmap): Bitmap = frame
}
