package com.telvotia.live.map.geotag.gps.ui.home

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.gms.maps.OnMapReadyCallback
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.databinding.TakenPictureVideoActivityBinding
import com.telvotia.live.map.geotag.gps.extension.setBackGroundDrawable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TakenPictureVideoActivity :
    BaseActivity<TakenPictureVideoActivityBinding>(), OnMapReadyCallback {

    // Shows the info background while any item of the template is visible; once all are hidden the background becomes transparent.
    private fun setBackgroundWhenTurnOffAllSwitchChecked(template: String) {
        // Only these five template keys are handled; any other string, including an empty one,
        // leaves every background as it is.
        when (template) {
            "TEMPLATE_1" -> {
                // isVisible is true only for VISIBLE, so an INVISIBLE item counts as hidden just
                // like a GONE one.
                if (binding.loMapView.isVisible || binding.txtLocationTemplate1.isVisible || binding.loLatLngTemplate1.isVisible || binding.txtTimeTemplate1.isVisible || binding.txtDateTemplate1.isVisible || binding.loWatermark.isVisible){
                    // Templates 1, 3, 4 and 9 share loMapTemplate as their container, so the
                    // template passed in the latest call decides its background.
                    binding.loMapTemplate.setBackGroundDrawable(R.drawable.background_gps_info)
                }else{
                    binding.loMapTemplate.setBackgroundColor(
                        ContextCompat.getColor(
                            this@TakenPictureVideoActivity,
                            R.color.transparent
                        )
                    )
                }
            }
            "TEMPLATE_2" -> {
                // loMapView is not checked here, so the map's visibility has no effect on
                // loTemplate2.
                if (binding.txtLocationTemplate2.isVisible || binding.txtTimeTemplate2.isVisible || binding.txtDateTemplate2.isVisible || binding.loWatermarkTemplate2.isVisible){
                    binding.loTemplate2.setBackGroundDrawable(R.drawable.background_gps_info)
                }else{
                    binding.loTemplate2.setBackgroundColor(
                        ContextCompat.getColor(
                            this@TakenPictureVideoActivity,
                            R.color.transparent
                        )
                    )
                }

            }

            "TEMPLATE_3" -> {
                // Templates 3 and 4 check the city text where templates 1 and 9 check a location
                // text.
                if (binding.loMapView.isVisible || binding.tvCityTemplate3.isVisible || binding.loLatLngTemplate3.isVisible || binding.txtTimeTemplate3.isVisible || binding.txtDateTemplate3.isVisible || binding.loWatermarkTemplate3.isVisible){
                    binding.loMapTemplate.setBackGroundDrawable(R.drawable.background_gps_info)
                }else{
                    binding.loMapTemplate.setBackgroundColor(
                        ContextCompat.getColor(
                            this@TakenPictureVideoActivity,
                            R.color.transparent
                        )
                    )
                }
            }
            "TEMPLATE_4" -> {
                if (binding.loMapView.isVisible || binding.tvCityTemplate4.isVisible|| binding.loLatLngTemplate4.isVisible|| binding.txtTimeTemplate4.isVisible|| binding.txtDateTemplate4.isVisible|| binding.loWatermarkTemplate4.isVisible){
                    binding.loMapTemplate.setBackGroundDrawable(R.drawable.background_gps_info)
                }else{
                    binding.loMapTemplate.setBackgroundColor(
                        ContextCompat.getColor(
                            this@TakenPictureVideoActivity,
                            R.color.transparent
                        )
                    )
                }
            }
            "TEMPLATE_9" -> {
                // No watermark view is checked for this template; only the map, location, lat/lng,
                // time and date items keep the background.
                if (binding.loMapView.isVisible || binding.txtLocationTemplate9.isVisible || binding.loLatLngTemplate9.isVisible || binding.txtTimeTemplate9.isVisible || binding.txtDateTemplate9.isVisible){
                    binding.loMapTemplate.setBackGroundDrawable(R.drawable.background_gps_info)
                }else{
                    binding.loMapTemplate.setBackgroundColor(
                        ContextCompat.getColor(
                            this@TakenPictureVideoActivity,
                            R.color.transparent
                        )
                    )
                }
            }
        }
    }
}
