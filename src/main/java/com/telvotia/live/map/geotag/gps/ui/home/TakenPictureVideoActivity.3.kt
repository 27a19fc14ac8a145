package com.telvotia.live.map.geotag.gps.ui.home

import com.google.android.gms.maps.OnMapReadyCallback
import com.telvotia.live.map.geotag.gps.databinding.TakenPictureVideoActivityBinding
import com.telvotia.live.map.geotag.gps.extension.hide
import com.telvotia.live.map.geotag.gps.extension.invisible
import com.telvotia.live.map.geotag.gps.extension.show
import com.telvotia.live.map.geotag.gps.utils.SharePrefUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point for injection; the activity also receives the map-ready callback itself.
 */
@AndroidEntryPoint
class TakenPictureVideoActivity : BaseActivity<TakenPictureVideoActivityBinding>(), OnMapReadyCallback {

    // Shows the layouts of the saved template and hides the others.
    private fun setUpTemplate() {
        // The saved value must match one of these strings exactly, case included; any value not
        // listed falls through to the else branch.
        when (SharePrefUtils.getInstance(this).template) {
            "TEMPLATE_1" -> {
                // The map group is shown for TEMPLATE_1, 3, 4, 9 and the fallback, and each of
                // these picks exactly one of loTemplate1, 3, 4 or 9.
                binding.loMapTemplate.show()
                binding.loTemplate2.hide()
                binding.loTemplate5.hide()
                binding.loTemplate6.hide()
                binding.loTemplate7.hide()
                binding.loTemplate8.hide()
                binding.loTemplate1.show()
                binding.loTemplate3.hide()
                binding.loTemplate4.hide()
                binding.loTemplate9.hide()
                binding.loWatermarkTemplate9.hide()
                binding.loTemplate10.hide()
            }

            "TEMPLATE_2" -> {
                // In this branch and in TEMPLATE_5 to 8 and 10, the map group is made invisible
                // rather than hidden. loTemplate1, 3, 4 and 9 are not touched, so they keep their
                // current state.
                binding.loMapTemplate.invisible()
                binding.loTemplate2.show()
                binding.loTemplate5.hide()
                binding.loTemplate6.hide()
                binding.loTemplate7.hide()
                binding.loTemplate8.hide()
                binding.loWatermarkTemplate9.hide()
                binding.loTemplate10.hide()
            }

            "TEMPLATE_3" -> {
                binding.loMapTemplate.show()
                binding.loTemplate2.hide()
                binding.loTemplate5.hide()
                binding.loTemplate6.hide()
                binding.loTemplate7.hide()
                binding.loTemplate8.hide()
                binding.loTemplate1.hide()
                binding.loTemplate3.show()
                binding.loTemplate4.hide()
                binding.loTemplate9.hide()
                binding.loWatermarkTemplate9.hide()
                binding.loTemplate10.hide()
            }

            "TEMPLATE_4" -> {
                binding.loMapTemplate.show()
                binding.loTemplate2.hide()
                binding.loTemplate5.hide()
                binding.loTemplate6.hide()
                binding.loTemplate7.hide()
                binding.loTemplate8.hide()
                binding.loTemplate1.hide()
                binding.loTemplate3.hide()
                binding.loTemplate4.show()
                binding.loTemplate9.hide()
                binding.loWatermarkTemplate9.hide()
                binding.loTemplate10.hide()
            }

            "TEMPLATE_5" -> {
                binding.loMapTemplate.invisible()
                binding.loTemplate2.hide()
                binding.loTemplate5.show()
                binding.loTemplate6.hide()
                binding.loTemplate7.hide()
                binding.loTemplate8.hide()
                binding.loWatermarkTemplate9.hide()
                binding.loTemplate10.hide()
            }

            "TEMPLATE_6" -> {
                binding.loMapTemplate.invisible()
                binding.loTemplate2.hide()
                binding.loTemplate5.hide()
                binding.loTemplate6.show()
                binding.loTemplate7.hide()
                binding.loTemplate8.hide()
                binding.loWatermarkTemplate9.hide()
                binding.loTemplate10.hide()
            }

            "TEMPLATE_7" -> {
                binding.loMapTemplate.invisible()
                binding.loTemplate2.hide()
                binding.loTemplate5.hide()
                binding.loTemplate6.hide()
                binding.loTemplate7.show()
                binding.loTemplate8.hide()
                binding.loWatermarkTemplate9.hide()
                binding.loTemplate10.hide()
            }

            "TEMPLATE_8" -> {
                binding.loMapTemplate.invisible()
                binding.loTemplate2.hide()
                binding.loTemplate5.hide()
                binding.loTemplate6.hide()
                binding.loTemplate7.hide()
                binding.loTemplate8.show()
                binding.loWatermarkTemplate9.hide()
                binding.loTemplate10.hide()
            }

            "TEMPLATE_9" -> {
                binding.loMapTemplate.show()
                binding.loTemplate2.hide()
                binding.loTemplate5.hide()
                binding.loTemplate6.hide()
                binding.loTemplate7.hide()
                binding.loTemplate8.hide()
                binding.loTemplate1.hide()
                binding.loTemplate3.hide()
                binding.loTemplate4.hide()
                binding.loTemplate9.show()
                // TEMPLATE_9 is the only branch that shows the watermark; every other branch hides
                // it.
                binding.loWatermarkTemplate9.show()
                binding.loTemplate10.hide()
            }

            "TEMPLATE_10" -> {
                binding.loMapTemplate.invisible()
                binding.loTemplate2.hide()
                binding.loTemplate5.hide()
                binding.loTemplate6.hide()
                binding.loTemplate7.hide()
                binding.loTemplate8.hide()
                binding.loWatermarkTemplate9.hide()
                binding.loTemplate10.show()
            }

            else -> {
                // Same layout as TEMPLATE_1, except that loTemplate10 is left in whatever state it
                // already had.
                binding.loMapTemplate.show()
                binding.loTemplate2.hide()
                binding.loTemplate5.hide()
                binding.loTemplate6.hide()
                binding.loTemplate7.hide()
                binding.loTemplate8.hide()
                binding.loTemplate1.show()
                binding.loTemplate3.hide()
                binding.loTemplate4.hide()
                binding.loTemplate9.hide()
                binding.loWatermarkTemplate9.hide()
            }
        }
    }

    private fun getNewestPhoto() {
        // The observer is tied to this activity's lifecycle, so values arrive only while it is
        // started and it is removed on destroy. Each call adds another observer, so calling this
        // twice would scan each new path twice.
        getViewModel().pathNewestPhotoLiveData.observe(this) { scanFile(it.toString()) }
    }
}
