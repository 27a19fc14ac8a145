package com.telvotia.live.map.geotag.gps.ui.home

import com.google.android.gms.maps.OnMapReadyCallback
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.databinding.TakenPictureVideoActivityBinding
import com.telvotia.live.map.geotag.gps.extension.setBackGroundDrawable
import com.telvotia.live.map.geotag.gps.extension.show
import com.telvotia.live.map.geotag.gps.utils.SharePrefUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TakenPictureVideoActivity :
    Hilt_TakenPictureVideoActivity<TakenPictureVideoActivityBinding>(),
    OnMapReadyCallback {

    // Saves the chosen template, turns every option back on and applies the template's default position and custom item.
    private fun selectTemplate(modelName: String, position: Int) {
        // The saved key comes from the zero-based position (position 0 saves TEMPLATE_1), while
        // the defaults below are picked by modelName.
        SharePrefUtils.getInstance(this).setTemplate("TEMPLATE_${position + 1}")
        setUpTemplate()
        // Every option switch is turned back on before the template's defaults are applied, so
        // choices from a previous template are not kept.
        binding.layoutTemplateOption.switchMapPin.isChecked = true
        binding.layoutTemplateOption.switchLocation.isChecked = true
        binding.layoutTemplateOption.switchLatLng.isChecked = true
        binding.layoutTemplateOption.switchDate.isChecked = true
        binding.layoutTemplateOption.switchTime.isChecked = true
        binding.layoutTemplateOption.switchWatermark.isChecked = true
        when (modelName) {
            "TEMPLATE_1" -> {
                SharePrefUtils.getInstance(this).setPosition("POSITION_BOTTOM_CENTER")
                setSelectCustomTemplate("MAP_PIN")
            }

            "TEMPLATE_2" -> {
                SharePrefUtils.getInstance(this).setPosition("POSITION_BOTTOM_CENTER")
                setSelectCustomTemplate("LOCATION")
            }

            "TEMPLATE_3" -> {
                SharePrefUtils.getInstance(this).setPosition("POSITION_BOTTOM_CENTER")
                setSelectCustomTemplate("MAP_PIN")
            }

            "TEMPLATE_4" -> {
                SharePrefUtils.getInstance(this).setPosition("POSITION_BOTTOM_CENTER")
                setSelectCustomTemplate("MAP_PIN")
            }

            "TEMPLATE_5" -> {
                SharePrefUtils.getInstance(this).setPosition("POSITION_BOTTOM_CENTER")
                setSelectCustomTemplate("LOCATION")
            }

            "TEMPLATE_6" -> {
                // Only TEMPLATE_6 and TEMPLATE_8 place the overlay at the top centre. Every other
                // case uses the bottom centre.
                SharePrefUtils.getInstance(this).setPosition("POSITION_TOP_CENTER")
                setSelectCustomTemplate("LOCATION")
            }

            "TEMPLATE_7" -> {
                SharePrefUtils.getInstance(this).setPosition("POSITION_BOTTOM_CENTER")
                setSelectCustomTemplate("LOCATION")
            }

            "TEMPLATE_8" -> {
                SharePrefUtils.getInstance(this).setPosition("POSITION_TOP_CENTER")
                setSelectCustomTemplate("LOCATION")
            }

            "TEMPLATE_9" -> {
                SharePrefUtils.getInstance(this).setPosition("POSITION_BOTTOM_CENTER")
                setSelectCustomTemplate("MAP_PIN")
            }

            "TEMPLATE_10" -> {
                SharePrefUtils.getInstance(this).setPosition("POSITION_BOTTOM_CENTER")
                setSelectCustomTemplate("LOCATION")
            }

            else -> {
                SharePrefUtils.getInstance(this).setPosition("POSITION_BOTTOM_CENTER")
                setSelectCustomTemplate("MAP_PIN")
            }
        }
        // Runs after the position and custom item are saved, and reads back the template stored at
        // the top of this method.
        setUpViewTemplate()
    }

    // Shows the overlay views of the saved template.
    private fun setUpViewTemplate() {
        // This method only shows views and never hides those of a different template. Any stored
        // value outside TEMPLATE_1 to TEMPLATE_10 shows nothing.
        when (SharePrefUtils.getInstance(this).getTemplate()) {
            "TEMPLATE_1" -> {
                binding.loWatermark.show()
                binding.loMapView.show()
                binding.txtLocationTemplate1.show()
                binding.loLatLngTemplate1.show()
                binding.txtTimeTemplate1.show()
                binding.txtDateTemplate1.show()
                // Templates 1, 3, 4 and 9 share loMapView and the loMapTemplate container, so they
                // set the same background on it.
                binding.loMapTemplate.setBackGroundDrawable(R.drawable.background_gps_info)
            }

            "TEMPLATE_2" -> {
                binding.loWatermarkTemplate2.show()
                binding.txtLocationTemplate2.show()
                binding.tvCityTemplate2.show()
                binding.txtTimeTemplate2.show()
                binding.txtDateTemplate2.show()
                // Template 2 draws the background on its own container. Templates 5 to 8 and 10
                // set no background here.
                binding.loTemplate2.setBackGroundDrawable(R.drawable.background_gps_info)
            }

            "TEMPLATE_3" -> {
                binding.loWatermarkTemplate3.show()
                binding.tvCityTemplate3.show()
                binding.loLatLngTemplate3.show()
                binding.txtTimeTemplate3.show()
                binding.txtDateTemplate3.show()
                binding.loMapView.show()
                binding.loMapTemplate.setBackGroundDrawable(R.drawable.background_gps_info)
            }

            "TEMPLATE_4" -> {
                binding.loWatermarkTemplate4.show()
                binding.tvCityTemplate4.show()
                binding.loLatLngTemplate4.show()
                binding.txtTimeTemplate4.show()
                binding.txtDateTemplate4.show()
                binding.loMapView.show()
                binding.loMapTemplate.setBackGroundDrawable(R.drawable.background_gps_info)
            }

            "TEMPLATE_5" -> {
                binding.loWatermarkTemplate5.show()
                binding.tvCityTemplate5.show()
                binding.loLatLngTemplate5.show()
                binding.txtTimeTemplate5.show()
                binding.txtDateTemplate5.show()
            }

            "TEMPLATE_6" -> {
                binding.loWatermarkTemplate6.show()
                binding.tvCityTemplate6.show()
                binding.txtDateTemplate6.show()
                binding.txtTimeTemplate6.show()
            }

            "TEMPLATE_7" -> {
                binding.loWatermarkTemplate7.show()
                binding.tvCityTemplate7.show()
                binding.tvDateTemplate7.show()
                binding.txtLocationTemplate7.show()
                binding.loLatLngTemplate7.show()
            }

            "TEMPLATE_8" -> {
                binding.loWatermarkTemplate8.show()
                binding.tvCityTemplate8.show()
                binding.txtTimeTemplate8.show()
            }

            "TEMPLATE_9" -> {
                binding.loWatermarkTemplate9.show()
                binding.txtLocationTemplate9.show()
                binding.loLatLngTemplate9.show()
                binding.txtTimeTemplate9.show()
                binding.txtDateTemplate9.show()
                binding.loMapView.show()
                binding.loMapTemplate.setBackGroundDrawable(R.drawable.background_gps_info)
            }

            "TEMPLATE_10" -> {
                binding.loWatermarkTemplate10.show()
                binding.tvCityTemplate10.show()
                binding.txtTimeTemplate10.show()
            }
        }
    }
}
