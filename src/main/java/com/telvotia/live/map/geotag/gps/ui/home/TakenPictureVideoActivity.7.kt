package com.telvotia.live.map.geotag.gps.ui.home

import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.OnMapReadyCallback
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.databinding.TakenPictureVideoActivityBinding
import com.telvotia.live.map.geotag.gps.extension.hide
import com.telvotia.live.map.geotag.gps.extension.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TakenPictureVideoActivity : BaseActivity<TakenPictureVideoActivityBinding>(), OnMapReadyCallback {

    /**
     * Holds the last key passed to setSelectCustomTemplate and is null until the first call. It
     * keeps any string it is given, including one no branch recognises, so it can disagree with
     * what the screen shows.
     */
    private var checkedCustomTemplate: String? = null
    
    // Highlights the chosen template option and shows only the switch that belongs to it
    private fun setSelectCustomTemplate(select: String?) {
        // This is stored before the when runs, whether or not any branch matches.
        checkedCustomTemplate = select

        // Applying on the template option binding lets the ivX, tvX and loSwitchX names below
        // resolve against that layout.
        binding.layoutTemplateOption.apply {
            // Keys are compared as exact, case-sensitive strings. There is no else branch, so null
            // or any other string changes no colour and no switch visibility, and the previous
            // highlight stays on screen.
            when (checkedCustomTemplate) {
                "MAP_PIN" -> {
                    // Every branch recolours all six icons and labels, not just the new and old
                    // choice, so the result never depends on which option was highlighted before.
                    // SRC_IN replaces the icon's colours with the tint but keeps the drawable's
                    // alpha, so only its shape shows in the new colour.
                    ivMapPin.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_FE724C), PorterDuff.Mode.SRC_IN)
                    tvMapPin.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_FE724C))
                    // The five options not chosen are reset to color_1C274C, and only the chosen
                    // one gets color_FE724C.
                    ivLocation.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C), PorterDuff.Mode.SRC_IN)
                    tvLocation.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C))
                    ivLatLng.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C), PorterDuff.Mode.SRC_IN)
                    tvLatLng.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C))
                    ivTime.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C), PorterDuff.Mode.SRC_IN)
                    tvTime.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C))
                    ivDate.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C), PorterDuff.Mode.SRC_IN)
                    tvDate.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C))
                    ivWatermark.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C), PorterDuff.Mode.SRC_IN)
                    tvWatermark.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C))
                    // Each branch shows exactly one switch layout and hides the other five. A new
                    // option needs its own branch and a hide call for its switch in every existing
                    // branch, or that switch stays visible under other selections.
                    loSwitchMapPin.show()
                    loSwitchLocation.hide()
                    loSwitchLatLng.hide()
                    loSwitchDate.hide()
                    loSwitchTime.hide()
                    loSwitchWatermark.hide()
                }

                "LOCATION" -> {
                    // ContextCompat.getColor resolves the colour against the current theme on API
                    // 23 and later, and through the resources alone on older levels.
                    ivMapPin.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C), PorterDuff.Mode.SRC_IN)
                    tvMapPin.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C))
                    ivLocation.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_FE724C), PorterDuff.Mode.SRC_IN)
                    tvLocation.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_FE724C))
                    ivLatLng.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C), PorterDuff.Mode.SRC_IN)
                    tvLatLng.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C))
                    ivTime.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C), PorterDuff.Mode.SRC_IN)
                    tvTime.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C))
                    ivDate.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C), PorterDuff.Mode.SRC_IN)
                    tvDate.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C))
                    ivWatermark.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C), PorterDuff.Mode.SRC_IN)
                    tvWatermark.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C))
                    loSwitchMapPin.hide()
                    loSwitchLocation.show()
                    loSwitchLatLng.hide()
                    loSwitchDate.hide()
                    loSwitchTime.hide()
                    loSwitchWatermark.hide()
                }

                "LAT_LNG" -> {
                    ivMapPin.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C), PorterDuff.Mode.SRC_IN)
                    tvMapPin.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C))
                    ivLocation.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C), PorterDuff.Mode.SRC_IN)
                    tvLocation.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C))
                    ivLatLng.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_FE724C), PorterDuff.Mode.SRC_IN)
                    tvLatLng.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_FE724C))
                    ivTime.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C), PorterDuff.Mode.SRC_IN)
                    tvTime.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C))
                    ivDate.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C), PorterDuff.Mode.SRC_IN)
                    tvDate.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C))
                    ivWatermark.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C), PorterDuff.Mode.SRC_IN)
                    tvWatermark.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C))
                    loSwitchMapPin.hide()
                    loSwitchLocation.hide()
                    loSwitchLatLng.show()
                    loSwitchDate.hide()
                    loSwitchTime.hide()
                    loSwitchWatermark.hide()
                }

                "DATE" -> {
                    ivMapPin.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C), PorterDuff.Mode.SRC_IN)
                    tvMapPin.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C))
                    ivLocation.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C), PorterDuff.Mode.SRC_IN)
                    tvLocation.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C))
                    ivLatLng.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C), PorterDuff.Mode.SRC_IN)
                    tvLatLng.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C))
                    ivTime.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C), PorterDuff.Mode.SRC_IN)
                    tvTime.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C))
                    ivDate.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_FE724C), PorterDuff.Mode.SRC_IN)
                    tvDate.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_FE724C))
                    ivWatermark.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C), PorterDuff.Mode.SRC_IN)
                    tvWatermark.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C))
                    loSwitchMapPin.hide()
                    loSwitchLocation.hide()
                    loSwitchLatLng.hide()
                    loSwitchDate.show()
                    loSwitchTime.hide()
                    loSwitchWatermark.hide()
                }

                "TIME" -> {
                    ivMapPin.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C), PorterDuff.Mode.SRC_IN)
                    tvMapPin.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C))
                    ivLocation.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C), PorterDuff.Mode.SRC_IN)
                    tvLocation.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C))
                    ivLatLng.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C), PorterDuff.Mode.SRC_IN)
                    tvLatLng.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C))
                    ivTime.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_FE724C), PorterDuff.Mode.SRC_IN)
                    tvTime.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_FE724C))
                    ivDate.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C), PorterDuff.Mode.SRC_IN)
                    tvDate.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C))
                    ivWatermark.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C), PorterDuff.Mode.SRC_IN)
                    tvWatermark.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C))
                    loSwitchMapPin.hide()
                    loSwitchLocation.hide()
                    loSwitchLatLng.hide()
                    loSwitchDate.hide()
                    loSwitchTime.show()
                    loSwitchWatermark.hide()
                }

                "WATERMARK" -> {
                    ivMapPin.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C), PorterDuff.Mode.SRC_IN)
                    tvMapPin.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C))
                    ivLocation.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C), PorterDuff.Mode.SRC_IN)
                    tvLocation.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C))
                    ivLatLng.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C), PorterDuff.Mode.SRC_IN)
                    tvLatLng.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C))
                    ivTime.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C), PorterDuff.Mode.SRC_IN)
                    tvTime.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C))
                    ivDate.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C), PorterDuff.Mode.SRC_IN)
                    tvDate.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_1C274C))
                    ivWatermark.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_FE724C), PorterDuff.Mode.SRC_IN)
                    tvWatermark.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_FE724C))
                    loSwitchMapPin.hide()
                    loSwitchLocation.hide()
                    loSwitchLatLng.hide()
                    loSwitchDate.hide()
                    loSwitchTime.hide()
                    loSwitchWatermark.show()
                }
            }
        }
    }
}
