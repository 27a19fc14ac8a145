package com.telvotia.live.map.geotag.gps.ui.home

import com.telvotia.live.map.geotag.gps.extension.hide
import com.telvotia.live.map.geotag.gps.extension.showActivity
import com.telvotia.live.map.geotag.gps.extension.toBitmap
import com.telvotia.live.map.geotag.gps.ui.set_success.SuccessActivity
import com.telvotia.live.map.geotag.gps.utils.AdsInterConfig
import com.telvotia.live.map.geotag.gps.utils.FirebaseAnalyticsEvent
import com.telvotia.live.map.geotag.gps.utils.SharePrefUtils
import com.nlbn.ads.callback.AdCallback
import com.otaliastudios.cameraview.PictureResult

/**
 * Like NextActionCallback, but saved once the camera result is decoded: the activity's stored copy
 * (the gallery photo in review), or the decoded camera bitmap when there is none.
 */
class PictureSavedCallback(
    private val activity: TakenPictureVideoActivity,
    private val result: PictureResult
) : AdCallback() {
    override fun onNextAction() {
        super.onNextAction()

        AdsInterConfig.loadAdsInterSuccess(activity)
        // The bitmap arrives in a callback, so this screen is left only from inside it, after the
        // save has started; the analytics event below runs first.
        result.toBitmap { bitmap ->
            if (bitmap != null) {
                activity.viewModel.savePhotoToFolder(
                    SharePrefUtils.getInstance(activity).getQuality(), activity.resultTaken ?: bitmap,
                    activity.binding.frameOverlay.toBitmap(), false, activity.lat, activity.lon, activity
                )
            }
            activity.binding.frLoading.hide()
            activity.setLayoutAfterTaken()
            activity.binding.layoutTemplateOption.switchMapPin.isChecked = true
            activity.binding.layoutTemplateOption.switchLocation.isChecked = true
            activity.binding.layoutTemplateOption.switchLatLng.isChecked = true
            activity.binding.layoutTemplateOption.switchDate.isChecked = true
            activity.binding.layoutTemplateOption.switchTime.isChecked = true
            activity.binding.layoutTemplateOption.switchWatermark.isChecked = true
            activity.showActivity(SuccessActivity::class.java)
            activity.finish()
        }
        FirebaseAnalyticsEvent().firebaseAnalyticsEvent(
            activity,
            "TakenPictureVideoActivity_onNextAction"
        )
    }
}
