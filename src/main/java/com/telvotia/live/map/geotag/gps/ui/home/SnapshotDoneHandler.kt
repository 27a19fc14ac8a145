/*
 * When the countdown reports it is done, this swaps the live map for a still image of it and takes
 * a camera snapshot. A false argument does nothing.
 */
package com.telvotia.live.map.geotag.gps.ui.home

import com.telvotia.live.map.geotag.gps.extension.hide
import com.telvotia.live.map.geotag.gps.extension.show

class SnapshotDoneHandler(private val activity: TakenPictureVideoActivity) : (Boolean) -> Unit {
    override fun invoke(isDone: Boolean) {
        if (isDone) {
            try {
                activity.googleMap?.snapshot { bitmap ->
                    activity.binding.imgMap.setImageBitmap(bitmap)
                    activity.binding.cvMapView.hide()
                    activity.binding.imgMap.show()
                }
            } catch (e: Exception) {
            }
            // The camera snapshot is requested even when the map snapshot threw or googleMap is
            // null.
            activity.binding.camera.takePictureSnapshot()
            activity.binding.txtCountDown.hide()
            activity.isCountDowning = false
        }
    }
}
