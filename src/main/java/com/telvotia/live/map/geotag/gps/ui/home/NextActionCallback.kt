/*
 * Runs when the ad flow reports its next action. It saves the captured photo, resets the template
 * options, moves on to the success screen and then logs the step. The save needs
 * activity.resultTaken. When that is null nothing is saved, but the switches are still reset and
 * the screen still changes.
 */
package com.telvotia.live.map.geotag.gps.ui.home

import com.telvotia.live.map.geotag.gps.extension.showActivity
import com.telvotia.live.map.geotag.gps.extension.toBitmap
import com.telvotia.live.map.geotag.gps.ui.set_success.SuccessActivity
import com.telvotia.live.map.geotag.gps.utils.AdsInterConfig
import com.telvotia.live.map.geotag.gps.utils.FirebaseAnalyticsEvent
import com.telvotia.live.map.geotag.gps.utils.SharePrefUtils
import com.nlbn.ads.callback.AdCallback

class NextActionCallback(
    private val activity: TakenPictureVideoActivity
) :
    AdCallback() {
    override fun onNextAction() {
        super.onNextAction()
        // Load the success interstitial ad
        AdsInterConfig.loadAdsInterSuccess(activity)
        val bitmap = activity.resultTaken
        if (bitmap != null) {
            activity.viewModel.savePhotoToFolder(
                SharePrefUtils.getInstance(activity).getQuality(), bitmap,
                activity.binding.frameOverlay.toBitmap(), false, activity.lat, activity.lon, activity
            )
        }
        // All six template switches are set back to checked, so every overlay field is on again.
        activity.binding.layoutTemplateOption.switchMapPin.isChecked = true
        activity.binding.layoutTemplateOption.switchLocation.isChecked = true
        activity.binding.layoutTemplateOption.switchLatLng.isChecked = true
        activity.binding.layoutTemplateOption.switchDate.isChecked = true
        activity.binding.layoutTemplateOption.switchTime.isChecked = true
        activity.binding.layoutTemplateOption.switchWatermark.isChecked = true
        activity.showActivity(SuccessActivity::class.java)
        // The activity is finished only after SuccessActivity is started. The analytics event is
        // sent after both.
        activity.finish()
        FirebaseAnalyticsEvent().firebaseAnalyticsEvent(
            activity,
            "TakenPictureVideoActivity_onNextAction"
        )
    }

}
