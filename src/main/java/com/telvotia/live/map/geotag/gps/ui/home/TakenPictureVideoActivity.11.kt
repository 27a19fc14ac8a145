package com.telvotia.live.map.geotag.gps.ui.home

import android.media.MediaScannerConnection
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.databinding.TakenPictureVideoActivityBinding
import com.telvotia.live.map.geotag.gps.effect.CameraFlipEffect
import com.telvotia.live.map.geotag.gps.effect.CameraNoEffect
import com.telvotia.live.map.geotag.gps.extension.getPref
import com.telvotia.live.map.geotag.gps.utils.SharePrefUtils
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Grid
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type

@AndroidEntryPoint
class TakenPictureVideoActivity : BaseActivity<TakenPictureVideoActivityBinding>(),
    OnMapReadyCallback {

    private var cTimer: CountDownTimer? = null

    private var containerCameraWidth = 0

    private var containerCameraHeight = 0

    private var imageUri = ""

    private lateinit var currentFrameRate: String

    private var isRunTimeWhenTaken = false
    private var listTemplate = ArrayList<Template>()

    /**
     * Gson maps stored JSON onto these fields by name, so renaming a field drops that value from
     * lists already saved under "LIST_TEMPLATE_DOWNLOAD".
     */
    class Template(var image: Int, var name: String, var isDownload: Boolean)

    private fun setDateTime(timeCurrent: String, dateCurrent: String) {
        val context = this
        // After a picture has been taken the template labels are frozen, so later ticks no longer
        // overwrite the time and date shown for that picture.
        if (!isRunTimeWhenTaken) {
            // Live time is shown only when the chosen date type is the "current date time" entry
            if (getPref(
                    context,
                    "TYPE_DATE_CUSTOM",
                    getString(R.string.current_date_time)
                ).toString().lowercase().trim().replace(" ", "")
                == getString(
                    R.string.current_date_time
                ).lowercase().trim().replace(" ", "")
            ) {
                getBinding().txtTimeTemplate1.text = timeCurrent
                getBinding().txtDateTemplate1.text = dateCurrent

                getBinding().txtTimeTemplate2.text = timeCurrent
                getBinding().txtDateTemplate2.text = dateCurrent

                getBinding().txtTimeTemplate3.text = timeCurrent
                getBinding().txtDateTemplate3.text = dateCurrent

                getBinding().txtTimeTemplate4.text = timeCurrent
                getBinding().txtDateTemplate4.text = dateCurrent

                getBinding().txtTimeTemplate5.text = timeCurrent
                getBinding().txtDateTemplate5.text = dateCurrent

                getBinding().txtTimeTemplate6.text = timeCurrent
                getBinding().txtDateTemplate6.text = dateCurrent

                getBinding().tvTimeTemplate7.text = timeCurrent
                getBinding().tvDateTemplate7.text = dateCurrent

                // Templates 8 and 10 take only a time label, both here and in the custom branch
                // below.
                getBinding().txtTimeTemplate8.text = timeCurrent
                getBinding().txtTimeTemplate9.text = timeCurrent
                getBinding().txtDateTemplate9.text = dateCurrent

                getBinding().txtTimeTemplate10.text = timeCurrent
            } else {
                // When the user chose a custom date type, the fixed values saved under
                // "TIME_CUSTOM" and "DATE_CUSTOM" are shown instead. The parameters are ignored in
                // that case.
                getBinding().txtTimeTemplate1.text =
                    getPref(context, "TIME_CUSTOM", "23:59:59")
                getBinding().txtDateTemplate1.text =
                    getPref(context, "DATE_CUSTOM", "01/01/0001")

                getBinding().txtTimeTemplate2.text =
                    getPref(context, "TIME_CUSTOM", "23:59:59")
                getBinding().txtDateTemplate2.text =
                    getPref(context, "DATE_CUSTOM", "01/01/0001")

                getBinding().txtTimeTemplate3.text =
                    getPref(context, "TIME_CUSTOM", "23:59:59")
                getBinding().txtDateTemplate3.text =
                    getPref(context, "DATE_CUSTOM", "01/01/0001")

                getBinding().txtTimeTemplate4.text =
                    getPref(context, "TIME_CUSTOM", "23:59:59")
                getBinding().txtDateTemplate4.text =
                    getPref(context, "DATE_CUSTOM", "01/01/0001")

                getBinding().txtTimeTemplate5.text =
                    getPref(context, "TIME_CUSTOM", "23:59:59")
                getBinding().txtDateTemplate5.text =
                    getPref(context, "DATE_CUSTOM", "01/01/0001")

                getBinding().txtTimeTemplate6.text =
                    getPref(context, "TIME_CUSTOM", "23:59:59")
                getBinding().txtDateTemplate6.text =
                    getPref(context, "DATE_CUSTOM", "01/01/0001")

                getBinding().tvTimeTemplate7.text =
                    getPref(context, "TIME_CUSTOM", "23:59:59")
                getBinding().tvDateTemplate7.text =
                    getPref(context, "DATE_CUSTOM", "01/01/0001")

                getBinding().txtTimeTemplate8.text =
                    getPref(context, "TIME_CUSTOM", "23:59:59")

                getBinding().txtTimeTemplate9.text =
                    getPref(context, "TIME_CUSTOM", "23:59:59")
                getBinding().txtDateTemplate9.text =
                    getPref(context, "DATE_CUSTOM", "01/01/0001")

                getBinding().txtTimeTemplate10.text =
                    getPref(context, "TIME_CUSTOM", "23:59:59")

            }
        }
        // This is checked after the labels are written, so the call that first sees a non-empty
        // imageUri still updates them once before freezing.
        if (imageUri.isNotEmpty()) {
            isRunTimeWhenTaken = true
        }
    }

    private fun getConfigData() {
        val context = this
        if (SharePrefUtils.getInstance(
                context
            ).isEnableGrid()
        ) {
            // The grid setting is re-read from preferences on every call, so a change made
            // elsewhere takes effect here.
            getBinding().camera.grid = Grid.DRAW_3X3
        } else {
            getBinding().camera.grid = Grid.OFF
        }

        // The mirror filter is only decided for the front camera. With the back camera, whatever
        // filter is already set stays in place.
        if (getBinding().camera.facing == Facing.FRONT) {
            if (SharePrefUtils.getInstance(
                    context
                ).isMirrorFrontCamera()
            ) {
                getBinding().camera.filter = CameraFlipEffect()
            } else {
                getBinding().camera.filter = CameraNoEffect()
            }
        }
    }

    private fun setupRatio() {
        val context = this
        // currentFrameRate is lateinit and must be assigned before this runs. An unrecognised
        // value changes neither the icons nor the camera size, but initContentData still runs.
        when (currentFrameRate) {
            "RATE9x16" -> {
                getBinding().layoutTaken.imgChangeFrameRate.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.ic_camera_frame_rate_9x16
                    )
                )
                getBinding().ivRatio.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.ic_camera_frame_rate_9x16
                    )
                )
                getBinding().ivRatio.setColorFilter(
                    ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN
                )
                // The preview fits the screen width first and is shrunk if it would overflow the
                // container. For example, width 1080 gives height 1920. With a 1700 px container
                // the height becomes 1700 and the width 1700*9/16 = 956, since integer division
                // truncates.
                var width = resources.displayMetrics.widthPixels
                var height = ((width * 16) / 9)
                if (height > containerCameraHeight) {
                    height = containerCameraHeight
                    width = ((height * 9) / 16)
                }
                // Assigning layoutParams again, rather than only mutating them, makes the view
                // request a new layout with the new size.
                getBinding().camera.layoutParams = getBinding().camera.layoutParams.apply {
                    this.width = width
                    this.height = height
                }
            }
            "RATEFULL" -> {
                getBinding().layoutTaken.imgChangeFrameRate.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.ic_camera_frame_rate_full
                    )
                )
                getBinding().ivRatio.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.ic_camera_frame_rate_full
                    )
                )
                getBinding().ivRatio.setColorFilter(
                    ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN
                )
                // The container size fields start at 0 and keep that value until set, so this
                // branch needs them measured first.
                getBinding().camera.layoutParams = getBinding().camera.layoutParams.apply {
                    this.width = containerCameraWidth
                    this.height = containerCameraHeight
                }
            }
            "RATE1x1" -> {
                getBinding().layoutTaken.imgChangeFrameRate.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.ic_camera_frame_rate_1x1
                    )
                )
                getBinding().ivRatio.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.ic_camera_frame_rate_1x1
                    )
                )
                getBinding().ivRatio.setColorFilter(
                    ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN
                )

                // A square preview sized from the screen width, e.g. 1080 x 1080, regardless of
                // the container height.
                getBinding().camera.layoutParams = getBinding().camera.layoutParams.apply {
                    this.width = resources.displayMetrics.widthPixels
                    this.height = resources.displayMetrics.widthPixels
                }
            }
            "RATE4x3" -> {
                getBinding().layoutTaken.imgChangeFrameRate.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.ic_camera_frame_rate_4_3
                    )
                )
                getBinding().ivRatio.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.ic_camera_frame_rate_4_3
                    )
                )
                getBinding().ivRatio.setColorFilter(
                    ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN
                )
                // Height is three quarters of the width, e.g. 1080 wide gives 810 high.
                val width = resources.displayMetrics.widthPixels
                val height = ((width * 3) / 4)
                getBinding().camera.layoutParams = getBinding().camera.layoutParams.apply {
                    this.width = width
                    this.height = height
                }
            }
        }
        initContentData()

    }

    private fun getListTemplate() {
        listTemplate.clear()
        // The anonymous TypeToken subclass keeps the ArrayList<Template> element type at runtime;
        // a plain class literal would lose it to erasure.
        val type: Type = object : TypeToken<ArrayList<Template>>() {}.type
        try {
            val jsonString: String? =
                getPref(this, "LIST_TEMPLATE_DOWNLOAD", "")
            // An empty or missing preference leaves the list empty, because it was cleared above.
            // Unparseable JSON is caught the same way, so no overlay visibility changes.
            if (jsonString != null && jsonString.isNotEmpty()) {
                listTemplate =
                    Gson().fromJson(jsonString, type)
            }
        } catch (ex: Exception) {
        }

        // Show the download overlay on every template that is not downloaded yet
        if (listTemplate.size != 0) {
            // Once the list is non-empty, indices 1 to 9 are read, so it must hold at least ten
            // entries. Index 0 is never read and its template has no download overlay here.
            if (listTemplate[1].isDownload) {
                getBinding().layoutTemplateOption.itemTemplate.loDownload2.visibility =
                    View.GONE
            } else {
                getBinding().layoutTemplateOption.itemTemplate.loDownload2.visibility =
                    View.VISIBLE
            }
            if (listTemplate[2].isDownload) {
                getBinding().layoutTemplateOption.itemTemplate.loDownload3.visibility =
                    View.GONE
            } else {
                getBinding().layoutTemplateOption.itemTemplate.loDownload3.visibility =
                    View.VISIBLE
            }
            if (listTemplate[3].isDownload) {
                getBinding().layoutTemplateOption.itemTemplate.loDownload4.visibility =
                    View.GONE
            } else {
                getBinding().layoutTemplateOption.itemTemplate.loDownload4.visibility =
                    View.VISIBLE
            }
            if (listTemplate[4].isDownload) {
                getBinding().layoutTemplateOption.itemTemplate.loDownload5.visibility =
                    View.GONE
            } else {
                getBinding().layoutTemplateOption.itemTemplate.loDownload5.visibility =
                    View.VISIBLE
            }
            if (listTemplate[5].isDownload) {
                getBinding().layoutTemplateOption.itemTemplate.loDownload6.visibility =
                    View.GONE
            } else {
                getBinding().layoutTemplateOption.itemTemplate.loDownload6.visibility =
                    View.VISIBLE
            }
            if (listTemplate[6].isDownload) {
                getBinding().layoutTemplateOption.itemTemplate.loDownload7.visibility =
                    View.GONE
            } else {
                getBinding().layoutTemplateOption.itemTemplate.loDownload7.visibility =
                    View.VISIBLE
            }
            if (listTemplate[7].isDownload) {
                getBinding().layoutTemplateOption.itemTemplate.loDownload8.visibility =
                    View.GONE
            } else {
                getBinding().layoutTemplateOption.itemTemplate.loDownload8.visibility =
                    View.VISIBLE
            }
            if (listTemplate[8].isDownload) {
                getBinding().layoutTemplateOption.itemTemplate.loDownload9.visibility =
                    View.GONE
            } else {
                getBinding().layoutTemplateOption.itemTemplate.loDownload9.visibility =
                    View.VISIBLE
            }
            if (listTemplate[9].isDownload) {
                getBinding().layoutTemplateOption.itemTemplate.loDownload10.visibility =
                    View.GONE
            } else {
                getBinding().layoutTemplateOption.itemTemplate.loDownload10.visibility =
                    View.VISIBLE
            }
        }

    }

    private fun cancelCountDown() {
        // This does nothing when no timer was created. cTimer keeps its reference after
        // cancelling.
        cTimer?.cancel()
    }

    private fun setRotation() {
        val rotateAnim: Animation = AnimationUtils.loadAnimation(
            this, R.anim.rotate_around_center_point
        )
        getBinding().layoutTaken.imgRotaion.startAnimation(rotateAnim)
    }

    /**
     * Asks the media scanner to index the file so it appears in the device's media collections.
     * The callback only logs and ignores the returned uri.
     */
    private fun scanFile(path: String) {
        MediaScannerConnection.scanFile(
            this, arrayOf(path), null
        ) { path, uri -> Log.i("TAG", "Finished scanning $path") }
    }
}
