package com.telvotia.live.map.geotag.gps.ui.home

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.FrameLayout
import com.telvotia.live.map.geotag.gps.databinding.TakenPictureVideoActivityBinding
import com.telvotia.live.map.geotag.gps.extension.show
import com.telvotia.live.map.geotag.gps.utils.SharePrefUtils
import com.google.android.gms.maps.OnMapReadyCallback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TakenPictureVideoActivity :
    Hilt_TakenPictureVideoActivity<TakenPictureVideoActivityBinding>(),
    OnMapReadyCallback {

    // Marks the saved template as selected; unknown values fall back to the first template.
    private fun initRecyclerViewTemplate() {
        getListTemplate()
        // Only the saved template's tick and stroke are shown here; nothing in this method hides
        // the others.
        when (SharePrefUtils.getInstance(this).template) {
            "TEMPLATE_1" -> {
                binding.layoutTemplateOption.itemTemplate.ivTick1.show()
                binding.layoutTemplateOption.itemTemplate.ivStroke1.show()
            }

            "TEMPLATE_2" -> {
                binding.layoutTemplateOption.itemTemplate.ivTick2.show()
                binding.layoutTemplateOption.itemTemplate.ivStroke2.show()
            }

            "TEMPLATE_3" -> {
                binding.layoutTemplateOption.itemTemplate.ivTick3.show()
                binding.layoutTemplateOption.itemTemplate.ivStroke3.show()
            }

            "TEMPLATE_4" -> {
                binding.layoutTemplateOption.itemTemplate.ivTick4.show()
                binding.layoutTemplateOption.itemTemplate.ivStroke4.show()
            }

            "TEMPLATE_5" -> {
                binding.layoutTemplateOption.itemTemplate.ivTick5.show()
                binding.layoutTemplateOption.itemTemplate.ivStroke5.show()
            }

            "TEMPLATE_6" -> {
                binding.layoutTemplateOption.itemTemplate.ivTick6.show()
                binding.layoutTemplateOption.itemTemplate.ivStroke6.show()
            }

            "TEMPLATE_7" -> {
                binding.layoutTemplateOption.itemTemplate.ivTick7.show()
                binding.layoutTemplateOption.itemTemplate.ivStroke7.show()
            }

            "TEMPLATE_8" -> {
                binding.layoutTemplateOption.itemTemplate.ivTick8.show()
                binding.layoutTemplateOption.itemTemplate.ivStroke8.show()
            }

            "TEMPLATE_9" -> {
                binding.layoutTemplateOption.itemTemplate.ivTick9.show()
                binding.layoutTemplateOption.itemTemplate.ivStroke9.show()
            }

            "TEMPLATE_10" -> {
                binding.layoutTemplateOption.itemTemplate.ivTick10.show()
                binding.layoutTemplateOption.itemTemplate.ivStroke10.show()
            }

            else -> {
                binding.layoutTemplateOption.itemTemplate.ivTick1.show()
                binding.layoutTemplateOption.itemTemplate.ivStroke1.show()
            }
        }
    }

    /**
     * Sizes the content overlay to the camera view, then places it by the saved position.
     */
    private fun initContentData() {
        // Deferred with post so it runs after layout; before that the camera view's measured width
        // is still 0.
        binding.ctlContentPhoto.post {
            val width = binding.camera.width
            val layoutParams = binding.ctlContentPhoto.layoutParams as FrameLayout.LayoutParams
            // The overlay is made exactly as wide as the camera view, so gravity below places it
            // within that width.
            layoutParams.width = width
            binding.ctlContentPhoto.layoutParams = layoutParams
            // Called only after the width is set, so gravity is applied to the params that already
            // carry the new width.
            setupContentLayout()
        }
    }

    private fun setupContentLayout() {
        val layoutParams = binding.ctlContentPhoto.layoutParams as FrameLayout.LayoutParams
        // A position with no matching branch, including null, leaves the overlay's current gravity
        // unchanged.
        when (SharePrefUtils.getInstance(this).position) {
            "POSITION_BOTTOM_LEFT" -> {
                layoutParams.gravity = Gravity.BOTTOM or Gravity.START
            }

            "POSITION_BOTTOM_CENTER" -> {
                layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            }

            "POSITION_TOP_CENTER" -> {
                layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            }

            "POSITION_TOP_LEFT" -> {
                layoutParams.gravity = Gravity.TOP or Gravity.START
            }

            "POSITION_CENTER" -> {
                layoutParams.gravity = Gravity.CENTER
            }

            "POSITION_BOTTOM_RIGHT" -> {
                layoutParams.gravity = Gravity.BOTTOM or Gravity.END
            }

            "POSITION_TOP_RIGHT" -> {
                layoutParams.gravity = Gravity.TOP or Gravity.END
            }
        }
        // Reassigning the params is what requests a new layout; mutating the object alone does
        // not.
        binding.ctlContentPhoto.layoutParams = layoutParams

        // setUpTemplate runs 100 ms later on the main thread, not inline with the new width and
        // gravity.
        Handler(Looper.getMainLooper()).postDelayed({
            setUpTemplate()
        }, 100)
    }

}
