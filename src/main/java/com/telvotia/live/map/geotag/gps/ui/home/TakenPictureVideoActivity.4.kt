package com.telvotia.live.map.geotag.gps.ui.home

import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.gson.Gson
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.databinding.TakenPictureVideoActivityBinding
import com.telvotia.live.map.geotag.gps.effect.CameraFlipEffect
import com.telvotia.live.map.geotag.gps.effect.CameraNoEffect
import com.telvotia.live.map.geotag.gps.extension.getPref
import com.telvotia.live.map.geotag.gps.extension.hide
import com.telvotia.live.map.geotag.gps.extension.onClick
import com.telvotia.live.map.geotag.gps.extension.setPref
import com.telvotia.live.map.geotag.gps.extension.show
import com.telvotia.live.map.geotag.gps.extension.showActivity
import com.telvotia.live.map.geotag.gps.extension.toBitmap
import com.telvotia.live.map.geotag.gps.ui.permission.PermissionActivity
import com.telvotia.live.map.geotag.gps.ui.set_success.SuccessActivity
import com.telvotia.live.map.geotag.gps.utils.AdsInterConfig
import com.telvotia.live.map.geotag.gps.utils.FirebaseAnalyticsEvent
import com.telvotia.live.map.geotag.gps.utils.NetUtils
import com.telvotia.live.map.geotag.gps.utils.RemoteConfig
import com.telvotia.live.map.geotag.gps.utils.SharePrefUtils
import com.telvotia.live.map.geotag.gps.utils.checkAppPermission
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.util.Admob
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Grid
import com.otaliastudios.cameraview.controls.Mode
import dagger.hilt.android.AndroidEntryPoint

/**
 * This is the camera screen that lays a location and time template (map, location, lat/lng, date,
 * time, watermark) over the preview. On save, the template is flattened together with the captured
 * picture. The screen also receives the map through OnMapReadyCallback.
 */
@AndroidEntryPoint
class TakenPictureVideoActivity :
    BaseActivity<TakenPictureVideoActivityBinding>(TakenPictureVideoActivityBinding::inflate),
    OnMapReadyCallback {

    /**
     * This holds one of RATE4x3, RATE9x16, RATE1x1 or RATEFULL, and it is persisted as configRatio
     * on every change.
     */
    private lateinit var currentFrameRate: String
    /**
     * This is set inside camera.post after the template tabs are opened, and it is 0 until then.
     */
    private var containerCameraWidth = 0
    private var containerCameraHeight = 0
    /**
     * The list is indexed by template number minus one, so TEMPLATE_1 is index 0. Its download
     * flags are persisted as JSON.
     */
    private var listTemplate = ArrayList<Template>()
    private var isRecording = false
    /**
     * This stays null until a picture has been taken, and the save on tick is skipped while it is
     * null.
     */
    internal var resultTaken: Bitmap? = null
    internal var googleMap: GoogleMap? = null
    /**
     * When non-empty, cancel leaves the screen instead of returning to the camera layout.
     */
    private var imageUri: String = ""

    /**
     * This is true from the start of a countdown until its finish is observed.
     */
    internal var isCountDowning: Boolean = false
    /**
     * These coordinates are passed unchanged to savePhotoToFolder, and they stay 0.0 until
     * assigned.
     */
    internal var lat: Double = 0.0
    internal var lon: Double = 0.0
    /**
     * This is 0, 3, 5 or 10, taken from the COUTDONWTIMER preference on each timer tap.
     */
    private var countDownTime = 0
    private var isRunTimeWhenTaken = false

    /**
     * Only one of isVideo and isPhoto is set at a time. With neither set, the capture button does
     * nothing.
     */
    private var isVideo = false
    private var isPhoto = false
    /**
     * This is true whenever a non-zero countdown is selected.
     */
    private var isOpenTimer = false

    // Wires the click and checked-change listeners of the camera screen: toolbar, flash,
    // ratio, timer, grid, capture, camera swap and the template options.
    private fun bindEvent() {
        binding.toolbarHome.imgBack.setOnClickListener {
            binding.menuBar.hide()
            onBackPressed()
        }

        binding.toolbarHome.imgMenu.setOnClickListener {
            binding.menuBar.visibility =
                if (binding.menuBar.visibility == View.GONE) View.VISIBLE else View.GONE
        }

        // Only OFF and TORCH are toggled here. Any other flash mode falls back to OFF with the off
        // icon.
        binding.btnFlash.setOnClickListener {
            when (binding.camera.flash) {
                Flash.OFF -> {
                    binding.ivFlash.setImageDrawable(
                        ContextCompat.getDrawable(
                            this, R.drawable.ic_flash_on
                        )
                    )
                    // TORCH keeps the light on while previewing, as opposed to firing only at
                    // capture.
                    binding.camera.flash = Flash.TORCH
                }

                Flash.TORCH -> {
                    binding.ivFlash.setImageDrawable(
                        ContextCompat.getDrawable(
                            this, R.drawable.ic_flash_off
                        )
                    )
                    binding.camera.flash = Flash.OFF
                }

                else -> {
                    binding.ivFlash.setImageDrawable(
                        ContextCompat.getDrawable(
                            this, R.drawable.ic_flash_off
                        )
                    )
                    binding.camera.flash = Flash.OFF
                }
            }
            binding.menuBar.hide()
        }

        binding.btnRatio.setOnClickListener {
            // The loading cover is removed by a fixed 1000 ms timer, not by setupRatio finishing.
            binding.frLoading.show()
            Handler(Looper.getMainLooper()).postDelayed({
                binding.frLoading.hide()
            }, 1000)
            // The ratio cycles RATE4x3, RATE9x16, RATE1x1, RATEFULL, then back to RATE4x3. RATE1x1
            // and any unrecognised stored value both fall through to RATEFULL, so a bad value
            // recovers after one tap. currentFrameRate is lateinit and must be assigned before
            // this click, or the read throws.
            currentFrameRate = when (currentFrameRate) {
                "RATE4x3" -> "RATE9x16"
                "RATE9x16" -> "RATE1x1"
                "RATEFULL" -> "RATE4x3"
                else -> "RATEFULL"
            }
            // The new ratio is persisted so it is kept, and setupRatio then applies it to the
            // preview.
            SharePrefUtils.getInstance(this).configRatio = currentFrameRate
            setupRatio()
            binding.menuBar.hide()
        }

        binding.btnTimer.setOnClickListener {
            // The stored timer cycles 0, 3, 5, 10, then back to 0. A stored value outside these
            // four matches no branch, so the tap only closes the menu.
            when (getPref(
                this, "COUTDONWTIMER", 0
            )) {
                5 -> {
                    // countDownTime matches the preference only after a tap here, and it is the
                    // value the capture button reads. A value of 0 means capture immediately.
                    countDownTime = 10
                    setPref(
                        this, "COUTDONWTIMER", 10
                    )
                    binding.txtTimer.setTextColor(
                        ContextCompat.getColor(
                            this, R.color.white
                        )
                    )
                    binding.ivTimer.setImageDrawable(
                        ContextCompat.getDrawable(
                            this, R.drawable.ic_time_10s
                        )
                    )
                    isOpenTimer = true

                }

                3 -> {
                    countDownTime = 5
                    setPref(
                        this, "COUTDONWTIMER", 5
                    )
                    binding.txtTimer.setTextColor(
                        ContextCompat.getColor(
                            this, R.color.white
                        )
                    )
                    binding.ivTimer.setImageDrawable(
                        ContextCompat.getDrawable(
                            this, R.drawable.ic_time_5s
                        )
                    )
                    isOpenTimer = true
                }

                10 -> {
                    countDownTime = 0
                    setPref(
                        this, "COUTDONWTIMER", 0
                    )
                    binding.txtTimer.setTextColor(
                        ContextCompat.getColor(
                            this, R.color.white
                        )
                    )
                    binding.ivTimer.setImageDrawable(
                        ContextCompat.getDrawable(
                            this, R.drawable.ic_time_0s
                        )
                    )
                    // isOpenTimer is false only for the 0 setting and true for 3, 5 and 10.
                    isOpenTimer = false
                }

                0 -> {
                    countDownTime = 3
                    setPref(
                        this, "COUTDONWTIMER", 3
                    )
                    binding.txtTimer.setTextColor(
                        ContextCompat.getColor(
                            this, R.color.white
                        )
                    )
                    binding.ivTimer.setImageDrawable(
                        ContextCompat.getDrawable(
                            this, R.drawable.ic_time_3s
                        )
                    )
                    isOpenTimer = true
                }
            }
            binding.menuBar.hide()
        }

        binding.btnGrid.setOnClickListener {
            // The stored grid flag and the camera grid are flipped together, so the preference
            // always matches what is drawn.
            if (SharePrefUtils.getInstance(this).isEnableGrid) {
                binding.camera.setGrid(Grid.OFF)
                SharePrefUtils.getInstance(this).isEnableGrid = false
            } else {
                binding.camera.setGrid(Grid.DRAW_3X3)
                SharePrefUtils.getInstance(this).isEnableGrid = true
            }
            binding.menuBar.hide()
        }

        // isPhoto and isVideo are kept mutually exclusive. The capture button reads them to choose
        // between taking a picture and recording.
        binding.layoutTaken.tvPhotoTemp.setOnClickListener {
            isPhoto = true
            isVideo = false
            stateCapture()
            binding.camera.setMode(Mode.PICTURE)
        }

        binding.layoutTaken.tvVideoTemp.setOnClickListener {
            isPhoto = false
            isVideo = true
            stateCapture()
            binding.camera.setMode(Mode.VIDEO)
        }

        // The capture path checks permission first, then branches on photo or video.
        binding.layoutTaken.imgCapture.onClick(100) {
            binding.menuBar.hide()
            // If neither isPhoto nor isVideo is set, a tap that passes the permission check does
            // nothing.
            when {
                checkAppPermission() -> {
                    when {
                        isPhoto -> {
                            // Picture mode is forced right before capturing, whatever mode the
                            // tabs last set.
                            binding.camera.setMode(Mode.PICTURE)
                            // This marks that a photo capture has been requested. The tick button
                            // reads the flag to choose between capturing and saving.
                            setPref(this@TakenPictureVideoActivity, "CAPTURE", true)
                            when (countDownTime) {
                                0 -> {
                                    try {
                                        // The live map card is replaced with a still snapshot of
                                        // itself, so the overlay later flattened with
                                        // frameOverlay.toBitmap() contains a plain image of the
                                        // map. The snapshot bitmap arrives in an asynchronous
                                        // callback.
                                        if (googleMap != null) {
                                            googleMap?.snapshot { bitmap ->
                                                binding.imgMap.setImageBitmap(bitmap)
                                                binding.cvMapView.hide()
                                                binding.imgMap.show()
                                            }
                                        }
                                    } catch (e: Exception) {
                                    }
                                    // With no countdown the picture is taken immediately. The
                                    // result is delivered through the camera's listener callbacks,
                                    // not returned here.
                                    binding.camera.takePictureSnapshot()
                                }

                                else -> {
                                    // isCountDowning stops a second tap from starting another
                                    // countdown while one is running. It is cleared only when the
                                    // observer sees the countdown finish.
                                    if (!isCountDowning) {
                                        binding.txtCountDown.show()
                                        isCountDowning = true
                                        // The countdown runs in the view model, and only its
                                        // finish is observed here.
                                        viewModel.countDownTime(countDownTime)
                                        // This observer is bound to the activity's lifecycle, so
                                        // it stops delivering when the activity is destroyed.
                                        viewModel.stateCountDownLiveData.observe(
                                            this@TakenPictureVideoActivity
                                        ) { isFinished ->
                                            // Takes the picture once the countdown has run out
                                            if (isFinished) {
                                                binding.txtCountDown.hide()
                                                isCountDowning = false
                                                binding.camera.takePictureSnapshot()
                                            }
                                        }
                                    }
                                }
                            }
                            // This is set as soon as the capture is requested, even while a
                            // countdown is still running.
                            isRunTimeWhenTaken = true
                        }

                        isVideo -> {
                            // Tapping again while recording stops the recording. The toast is
                            // shown before stopRecording is called.
                            if (isRecording) {
                                Toast.makeText(
                                    this@TakenPictureVideoActivity,
                                    this@TakenPictureVideoActivity.getString(R.string.please_go_to_the_album_to_watch_the_video),
                                    Toast.LENGTH_SHORT
                                ).show()
                                stopRecording()
                            } else {
                                startRecording()
                            }
                        }
                    }
                }

                else -> {
                    // Without permission nothing is captured, and the permission screen opens
                    // instead.
                    startActivity(Intent(this@TakenPictureVideoActivity, PermissionActivity::class.java))
                }
            }
        }

        binding.layoutTaken.loSwapCamera.setOnClickListener {
            // Switching to the front camera always turns the flash off and resets its icon first.
            if (binding.camera.facing == Facing.BACK) {
                binding.ivFlash.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_flash_off
                    )
                )
                binding.camera.flash = Flash.OFF
                binding.camera.facing = Facing.FRONT
                // The mirror filter is applied 900 ms after the front camera is requested, and
                // only when the mirror preference is on. Otherwise the filter is cleared
                // immediately.
                if (SharePrefUtils.getInstance(this).isMirrorFrontCamera) {
                    Handler(mainLooper).postDelayed({
                        binding.camera.setFilter(CameraFlipEffect())
                    }, 900)
                } else {
                    binding.camera.setFilter(CameraNoEffect())
                }
            } else {
                binding.camera.facing = Facing.BACK
                // Returning to the back camera clears any mirror filter, also after a 900 ms
                // delay.
                Handler(mainLooper).postDelayed({
                    binding.camera.setFilter(CameraNoEffect())
                }, 900)
            }
            binding.menuBar.hide()
        }

        binding.layoutTaken.loChangeFrameRate.onClick(100) {
            binding.frLoading.show()
            Handler(Looper.getMainLooper()).postDelayed({
                binding.frLoading.hide()
            }, 1000)
            // This uses the same cycle and persistence as the ratio button in the menu, so the two
            // must change together.
            currentFrameRate = when (currentFrameRate) {
                "RATE4x3" -> "RATE9x16"
                "RATE9x16" -> "RATE1x1"
                "RATEFULL" -> "RATE4x3"
                else -> "RATEFULL"
            }
            SharePrefUtils.getInstance(this@TakenPictureVideoActivity).configRatio = currentFrameRate
            setupRatio()
            binding.menuBar.hide()
        }

        binding.toolbarHome.ivTick.setOnClickListener {
            binding.frLoading.show()
            // CAPTURE is set to true only on the photo capture path. While it is false the tick
            // takes a picture instead of saving, so the first tick acts as a shutter. Once a photo
            // has been requested, the tick saves it.
            val getTickResult = getPref(this, "CAPTURE", false)
            if (!getTickResult) {
                try {
                    if (binding.loMapView.isVisible) {
                        googleMap?.snapshot { bitmap ->
                            binding.imgMap.setImageBitmap(bitmap)
                            binding.cvMapView.hide()
                            binding.imgMap.show()
                        }
                    }
                } catch (e: Exception) {
                }
                binding.camera.takePictureSnapshot()
            } else {
                // When the network is up and an interstitial has loaded, the save runs inside
                // onNextAction. Otherwise it runs at once. Both paths end by opening
                // SuccessActivity and finishing this screen.
                if (NetUtils.isNetworkAvailable(this) && RemoteConfig.is_load_inter_success) {
                    Admob.getInstance().showInterAds(
                        this, AdsInterConfig.mInterstitialAdSuccess,
                        object : AdCallback() {
                            override fun onNextAction() {
                                super.onNextAction()
                                // If no bitmap has been captured yet, nothing is saved, but
                                // SuccessActivity still opens.
                                resultTaken?.let {
                                    // The overlay is flattened at save time. Whatever the switches
                                    // currently leave visible on frameOverlay is what ends up on
                                    // the photo.
                                    viewModel.savePhotoToFolder(
                                        SharePrefUtils.getInstance(this@TakenPictureVideoActivity).quality, it,
                                        binding.frameOverlay.toBitmap(), false,
                                        lat, lon, this@TakenPictureVideoActivity
                                    )
                                }
                                showActivity(this@TakenPictureVideoActivity, SuccessActivity::class.java)
                                finish()
                            }
                        }
                    )
                } else {
                    resultTaken?.let {
                        viewModel.savePhotoToFolder(
                            SharePrefUtils.getInstance(this).quality, it,
                            binding.frameOverlay.toBitmap(), false,
                            lat, lon, this
                        )
                    }
                    // Setting a switch to checked fires its listener only if it was unchecked.
                    // This brings back every overlay element of the current template that had been
                    // turned off.
                    binding.layoutTemplateOption.switchMapPin.isChecked = true
                    binding.layoutTemplateOption.switchLocation.isChecked = true
                    binding.layoutTemplateOption.switchLatLng.isChecked = true
                    binding.layoutTemplateOption.switchDate.isChecked = true
                    binding.layoutTemplateOption.switchTime.isChecked = true
                    binding.layoutTemplateOption.switchWatermark.isChecked = true
                    showActivity(
                        this, SuccessActivity::class.java
                    )
                    this.finish()

                    FirebaseAnalyticsEvent().firebaseAnalyticsEvent(
                        this, "TakenPictureVideoActivity_isNetworkAvailable_OFF"
                    )
                }
                // This is reached once showInterAds returns or the direct save has run, whichever
                // branch was taken.
                if (binding.camera.isOpened) {
                    binding.camera.destroy()
                }
            }
            binding.frLoading.hide()
            // This flag is cleared after either branch of the tick, including the one that only
            // captures.
            isRunTimeWhenTaken = false
        }

        binding.toolbarHome.tvCancel.setOnClickListener {
            // A non-empty imageUri makes cancel leave the screen. Otherwise the layout returns to
            // the camera and every overlay switch is turned back on. Through the switch listeners,
            // this shows the current template's elements again.
            if (imageUri.isNotEmpty()){
                onBackPressed()
            }else{
                setLayoutAfterTaken()
                isRunTimeWhenTaken = false
                binding.layoutTemplateOption.switchMapPin.isChecked = true
                binding.layoutTemplateOption.switchLocation.isChecked = true
                binding.layoutTemplateOption.switchLatLng.isChecked = true
                binding.layoutTemplateOption.switchDate.isChecked = true
                binding.layoutTemplateOption.switchTime.isChecked = true
                binding.layoutTemplateOption.switchWatermark.isChecked = true
            }
        }

        // This shows the template list, hides the capture controls and marks this tab as selected
        // (black text, with the other tab dimmed).
        binding.layoutTemplateOption.tvTemplate.onClick(time = 500) {
            binding.loTaken.hide()
            binding.layoutTemplateOption.loItemTemplate.show()
            binding.layoutTemplateOption.loCustomOption.hide()
            val animation = AnimationUtils.loadAnimation(this@TakenPictureVideoActivity, R.anim.side_slide)
            binding.layoutTemplateOption.loItemTemplate.startAnimation(animation)
            binding.layoutTemplateOption.tvTemplate.setTextColor(
                ContextCompat.getColor(
                    this@TakenPictureVideoActivity, R.color.black
                )
            )
            binding.layoutTemplateOption.tvCustom.setTextColor(
                ContextCompat.getColor(
                    this@TakenPictureVideoActivity, R.color.color_80000000
                )
            )

            // Measuring is deferred with post so the container has been laid out, because its
            // height can read 0 before layout. The width is taken from the full display width, not
            // from the container.
            binding.camera.post {
                containerCameraWidth = resources.displayMetrics.widthPixels
                containerCameraHeight = binding.layoutContainerCamera.height
                setupRatio()
            }
        }

        // This shows the custom options for the template currently stored in preferences, with the
        // same tab styling as the template tab.
        binding.layoutTemplateOption.tvCustom.onClick(time = 500) {
            binding.loTaken.hide()
            binding.layoutTemplateOption.loItemTemplate.hide()
            binding.layoutTemplateOption.loCustomOption.show()
            val animation = AnimationUtils.loadAnimation(this@TakenPictureVideoActivity, R.anim.side_slide)
            binding.layoutTemplateOption.loCustomOption.startAnimation(animation)
            binding.layoutTemplateOption.tvCustom.setTextColor(
                ContextCompat.getColor(
                    this@TakenPictureVideoActivity, R.color.black
                )
            )
            binding.layoutTemplateOption.tvTemplate.setTextColor(
                ContextCompat.getColor(
                    this@TakenPictureVideoActivity, R.color.color_80000000
                )
            )

            binding.camera.post {
                containerCameraWidth = resources.displayMetrics.widthPixels
                containerCameraHeight = binding.layoutContainerCamera.height
                setupRatio()
            }

            // The rows shown for each template match the switch listeners below. The map pin row
            // appears only for 1, 3, 4 and 9. The lat/lng row appears for 1, 3, 4, 5, 7 and 9. The
            // date row appears for every template except 8 and 10. An unknown template leaves the
            // rows as they were.
            when (SharePrefUtils.getInstance(this@TakenPictureVideoActivity).template) {
                "TEMPLATE_1" -> {
                    binding.layoutTemplateOption.loMapPin.show()
                    binding.layoutTemplateOption.loLatLng.show()
                    binding.layoutTemplateOption.loDate.show()
                }

                "TEMPLATE_2" -> {
                    binding.layoutTemplateOption.loMapPin.hide()
                    binding.layoutTemplateOption.loLatLng.hide()
                    binding.layoutTemplateOption.loDate.show()
                }

                "TEMPLATE_3" -> {
                    binding.layoutTemplateOption.loMapPin.show()
                    binding.layoutTemplateOption.loLatLng.show()
                    binding.layoutTemplateOption.loDate.show()
                }

                "TEMPLATE_4" -> {
                    binding.layoutTemplateOption.loMapPin.show()
                    binding.layoutTemplateOption.loLatLng.show()
                    binding.layoutTemplateOption.loDate.show()
                }

                "TEMPLATE_5" -> {
                    binding.layoutTemplateOption.loMapPin.hide()
                    binding.layoutTemplateOption.loLatLng.show()
                    binding.layoutTemplateOption.loDate.show()
                }

                "TEMPLATE_6" -> {
                    binding.layoutTemplateOption.loMapPin.hide()
                    binding.layoutTemplateOption.loLatLng.hide()
                    binding.layoutTemplateOption.loDate.show()
                }

                "TEMPLATE_7" -> {
                    binding.layoutTemplateOption.loMapPin.hide()
                    binding.layoutTemplateOption.loLatLng.show()
                    binding.layoutTemplateOption.loDate.show()
                }

                "TEMPLATE_8" -> {
                    binding.layoutTemplateOption.loLatLng.hide()
                    binding.layoutTemplateOption.loMapPin.hide()
                    binding.layoutTemplateOption.loDate.hide()
                }

                "TEMPLATE_9" -> {
                    binding.layoutTemplateOption.loMapPin.show()
                    binding.layoutTemplateOption.loLatLng.show()
                    binding.layoutTemplateOption.loDate.show()
                }

                "TEMPLATE_10" -> {
                    binding.layoutTemplateOption.loLatLng.hide()
                    binding.layoutTemplateOption.loMapPin.hide()
                    binding.layoutTemplateOption.loDate.hide()
                }
            }
        }

        // Each row passes a fixed key to setSelectCustomTemplate. The key strings here must match
        // the ones that method compares against.
        binding.layoutTemplateOption.loMapPin.setOnClickListener {
            setSelectCustomTemplate("MAP_PIN")
        }

        binding.layoutTemplateOption.loLocation.setOnClickListener {
            setSelectCustomTemplate("LOCATION")
        }

        binding.layoutTemplateOption.loLatLng.setOnClickListener {
            setSelectCustomTemplate("LAT_LNG")
        }

        binding.layoutTemplateOption.loTime.setOnClickListener {
            setSelectCustomTemplate("TIME")
        }

        binding.layoutTemplateOption.loDate.setOnClickListener {
            setSelectCustomTemplate("DATE")
        }

        binding.layoutTemplateOption.loWatermark.setOnClickListener {
            setSelectCustomTemplate("WATERMARK")
        }

        // Each switch changes only views that belong to the current template, and a template
        // without a branch ignores the switch. setBackgroundWhenTurnOffAllSwitchChecked is called
        // with the same template set (1, 2, 3, 4 and 9) from every switch.
        binding.layoutTemplateOption.switchMapPin.setOnCheckedChangeListener { _, isChecked ->
            when (SharePrefUtils.getInstance(this).template) {
                "TEMPLATE_1" -> {
                    binding.loMapView.visibility = if (isChecked) View.VISIBLE else View.GONE
                    setBackgroundWhenTurnOffAllSwitchChecked("TEMPLATE_1")
                }

                "TEMPLATE_3" -> {
                    binding.loMapView.visibility = if (isChecked) View.VISIBLE else View.GONE
                    setBackgroundWhenTurnOffAllSwitchChecked("TEMPLATE_3")
                }

                "TEMPLATE_4" -> {
                    binding.loMapView.visibility = if (isChecked) View.VISIBLE else View.GONE
                    setBackgroundWhenTurnOffAllSwitchChecked("TEMPLATE_4")
                }

                "TEMPLATE_9" -> {
                    binding.loMapView.visibility = if (isChecked) View.VISIBLE else View.GONE
                    setBackgroundWhenTurnOffAllSwitchChecked("TEMPLATE_9")
                }

                else -> {

                }
            }
        }

        // Location is handled for all ten templates. Templates 2 and 7 toggle both a city view and
        // a location view.
        binding.layoutTemplateOption.switchLocation.setOnCheckedChangeListener { _, isChecked ->
            when (SharePrefUtils.getInstance(this).template) {
                "TEMPLATE_1" -> {
                    binding.txtLocationTemplate1.visibility =
                        if (isChecked) View.VISIBLE else View.GONE
                    setBackgroundWhenTurnOffAllSwitchChecked("TEMPLATE_1")
                }

                "TEMPLATE_2" -> {
                    binding.tvCityTemplate2.visibility = if (isChecked) View.VISIBLE else View.GONE
                    binding.txtLocationTemplate2.visibility =
                        if (isChecked) View.VISIBLE else View.GONE
                    setBackgroundWhenTurnOffAllSwitchChecked("TEMPLATE_2")
                }

                "TEMPLATE_3" -> {
                    binding.tvCityTemplate3.visibility = if (isChecked) View.VISIBLE else View.GONE
                    setBackgroundWhenTurnOffAllSwitchChecked("TEMPLATE_3")
                }

                "TEMPLATE_4" -> {
                    binding.tvCityTemplate4.visibility = if (isChecked) View.VISIBLE else View.GONE
                    setBackgroundWhenTurnOffAllSwitchChecked("TEMPLATE_4")
                }

                "TEMPLATE_5" -> {
                    binding.tvCityTemplate5.visibility = if (isChecked) View.VISIBLE else View.GONE
                }

                "TEMPLATE_6" -> {
                    binding.tvCityTemplate6.visibility = if (isChecked) View.VISIBLE else View.GONE
                }

                "TEMPLATE_7" -> {
                    binding.tvCityTemplate7.visibility = if (isChecked) View.VISIBLE else View.GONE
                    binding.txtLocationTemplate7.visibility =
                        if (isChecked) View.VISIBLE else View.GONE
                }

                "TEMPLATE_8" -> {
                    binding.tvCityTemplate8.visibility = if (isChecked) View.VISIBLE else View.GONE
                }

                "TEMPLATE_9" -> {
                    binding.txtLocationTemplate9.visibility =
                        if (isChecked) View.VISIBLE else View.GONE
                    setBackgroundWhenTurnOffAllSwitchChecked("TEMPLATE_9")
                }

                "TEMPLATE_10" -> {
                    binding.tvCityTemplate10.visibility =
                        if (isChecked) View.VISIBLE else View.GONE
                }

                else -> {

                }
            }
        }

        // Lat/lng branches exist only for templates whose custom options show the lat/lng row.
        binding.layoutTemplateOption.switchLatLng.setOnCheckedChangeListener { _, isChecked ->
            when (SharePrefUtils.getInstance(this).template) {
                "TEMPLATE_1" -> {
                    binding.loLatLngTemplate1.visibility =
                        if (isChecked) View.VISIBLE else View.GONE
                    setBackgroundWhenTurnOffAllSwitchChecked("TEMPLATE_1")
                }

                "TEMPLATE_3" -> {
                    binding.loLatLngTemplate3.visibility =
                        if (isChecked) View.VISIBLE else View.GONE
                    setBackgroundWhenTurnOffAllSwitchChecked("TEMPLATE_3")
                }

                "TEMPLATE_4" -> {
                    binding.loLatLngTemplate4.visibility =
                        if (isChecked) View.VISIBLE else View.GONE
                    setBackgroundWhenTurnOffAllSwitchChecked("TEMPLATE_4")
                }

                "TEMPLATE_5" -> {
                    binding.loLatLngTemplate5.visibility =
                        if (isChecked) View.VISIBLE else View.GONE
                }

                "TEMPLATE_7" -> {
                    binding.loLatLngTemplate7.visibility =
                        if (isChecked) View.VISIBLE else View.GONE
                }

                "TEMPLATE_9" -> {
                    binding.loLatLngTemplate9.visibility =
                        if (isChecked) View.VISIBLE else View.GONE
                    setBackgroundWhenTurnOffAllSwitchChecked("TEMPLATE_9")
                }

                else -> {}

            }
        }

        // Time is handled for all ten templates. Template 7 uses a differently named view from the
        // rest.
        binding.layoutTemplateOption.switchTime.setOnCheckedChangeListener { _, isChecked ->
            when (SharePrefUtils.getInstance(this).template) {
                "TEMPLATE_1" -> {
                    binding.txtTimeTemplate1.visibility = if (isChecked) View.VISIBLE else View.GONE
                    setBackgroundWhenTurnOffAllSwitchChecked("TEMPLATE_1")
                }

                "TEMPLATE_2" -> {
                    binding.txtTimeTemplate2.visibility = if (isChecked) View.VISIBLE else View.GONE
                    setBackgroundWhenTurnOffAllSwitchChecked("TEMPLATE_2")
                }

                "TEMPLATE_3" -> {
                    binding.txtTimeTemplate3.visibility = if (isChecked) View.VISIBLE else View.GONE
                    setBackgroundWhenTurnOffAllSwitchChecked("TEMPLATE_3")
                }

                "TEMPLATE_4" -> {
                    binding.txtTimeTemplate4.visibility = if (isChecked) View.VISIBLE else View.GONE
                    setBackgroundWhenTurnOffAllSwitchChecked("TEMPLATE_4")
                }

                "TEMPLATE_5" -> {
                    binding.txtTimeTemplate5.visibility = if (isChecked) View.VISIBLE else View.GONE
                }

                "TEMPLATE_6" -> {
                    binding.txtTimeTemplate6.visibility = if (isChecked) View.VISIBLE else View.GONE
                }

                "TEMPLATE_7" -> {
                    binding.tvTimeTemplate7.visibility = if (isChecked) View.VISIBLE else View.GONE
                }

                "TEMPLATE_8" -> {
                    binding.txtTimeTemplate8.visibility = if (isChecked) View.VISIBLE else View.GONE
                }

                "TEMPLATE_9" -> {
                    binding.txtTimeTemplate9.visibility = if (isChecked) View.VISIBLE else View.GONE
                    setBackgroundWhenTurnOffAllSwitchChecked("TEMPLATE_9")
                }

                "TEMPLATE_10" -> {
                    binding.txtTimeTemplate10.visibility =
                        if (isChecked) View.VISIBLE else View.GONE
                }

                else -> {

                }
            }
        }

        // There is no branch for templates 8 or 10, which matches the date row being hidden for
        // them.
        binding.layoutTemplateOption.switchDate.setOnCheckedChangeListener { _, isChecked ->
            when (SharePrefUtils.getInstance(this).template) {
                "TEMPLATE_1" -> {
                    binding.txtDateTemplate1.visibility = if (isChecked) View.VISIBLE else View.GONE
                    setBackgroundWhenTurnOffAllSwitchChecked("TEMPLATE_1")
                }

                "TEMPLATE_2" -> {
                    binding.txtDateTemplate2.visibility = if (isChecked) View.VISIBLE else View.GONE
                    setBackgroundWhenTurnOffAllSwitchChecked("TEMPLATE_2")
                }

                "TEMPLATE_3" -> {
                    binding.txtDateTemplate3.visibility = if (isChecked) View.VISIBLE else View.GONE
                    setBackgroundWhenTurnOffAllSwitchChecked("TEMPLATE_3")
                }

                "TEMPLATE_4" -> {
                    binding.txtDateTemplate4.visibility = if (isChecked) View.VISIBLE else View.GONE
                    setBackgroundWhenTurnOffAllSwitchChecked("TEMPLATE_4")
                }

                "TEMPLATE_5" -> {
                    binding.txtDateTemplate5.visibility = if (isChecked) View.VISIBLE else View.GONE
                }

                "TEMPLATE_6" -> {
                    binding.txtDateTemplate6.visibility = if (isChecked) View.VISIBLE else View.GONE
                }

                "TEMPLATE_7" -> {
                    binding.tvDateTemplate7.visibility = if (isChecked) View.VISIBLE else View.GONE
                }

                "TEMPLATE_9" -> {
                    binding.txtDateTemplate9.visibility = if (isChecked) View.VISIBLE else View.GONE
                    setBackgroundWhenTurnOffAllSwitchChecked("TEMPLATE_9")
                }

                else -> {

                }
            }
        }

        // The watermark is handled for all ten templates. Template 1 uses loWatermark, and the
        // others use their numbered views.
        binding.layoutTemplateOption.switchWatermark.setOnCheckedChangeListener { _, isChecked ->
            when (SharePrefUtils.getInstance(this).template) {
                "TEMPLATE_1" -> {
                    binding.loWatermark.visibility = if (isChecked) View.VISIBLE else View.GONE
                    setBackgroundWhenTurnOffAllSwitchChecked("TEMPLATE_1")
                }

                "TEMPLATE_2" -> {
                    binding.loWatermarkTemplate2.visibility =
                        if (isChecked) View.VISIBLE else View.GONE
                    setBackgroundWhenTurnOffAllSwitchChecked("TEMPLATE_2")
                }

                "TEMPLATE_3" -> {
                    binding.loWatermarkTemplate3.visibility =
                        if (isChecked) View.VISIBLE else View.GONE
                    setBackgroundWhenTurnOffAllSwitchChecked("TEMPLATE_3")
                }

                "TEMPLATE_4" -> {
                    binding.loWatermarkTemplate4.visibility =
                        if (isChecked) View.VISIBLE else View.GONE
                    setBackgroundWhenTurnOffAllSwitchChecked("TEMPLATE_4")
                }

                "TEMPLATE_5" -> {
                    binding.loWatermarkTemplate5.visibility =
                        if (isChecked) View.VISIBLE else View.GONE
                }

                "TEMPLATE_6" -> {
                    binding.loWatermarkTemplate6.visibility =
                        if (isChecked) View.VISIBLE else View.GONE
                }

                "TEMPLATE_7" -> {
                    binding.loWatermarkTemplate7.visibility =
                        if (isChecked) View.VISIBLE else View.GONE
                }

                "TEMPLATE_8" -> {
                    binding.loWatermarkTemplate8.visibility =
                        if (isChecked) View.VISIBLE else View.GONE
                }

                "TEMPLATE_9" -> {
                    binding.loWatermarkTemplate9.visibility =
                        if (isChecked) View.VISIBLE else View.GONE
                    setBackgroundWhenTurnOffAllSwitchChecked("TEMPLATE_9")
                }

                "TEMPLATE_10" -> {
                    binding.loWatermarkTemplate10.visibility =
                        if (isChecked) View.VISIBLE else View.GONE
                }

                else -> {

                }
            }
        }

        // Template 1 has no download gate, so a tap always selects it and moves the tick and
        // stroke to the first item.
        binding.layoutTemplateOption.itemTemplate.loTemplate1.setOnClickListener {
            binding.layoutTemplateOption.itemTemplate.loDownload1.hide()

            binding.layoutTemplateOption.itemTemplate.ivTick1.show()
            binding.layoutTemplateOption.itemTemplate.ivTick2.hide()
            binding.layoutTemplateOption.itemTemplate.ivTick3.hide()
            binding.layoutTemplateOption.itemTemplate.ivTick4.hide()
            binding.layoutTemplateOption.itemTemplate.ivTick5.hide()
            binding.layoutTemplateOption.itemTemplate.ivTick6.hide()
            binding.layoutTemplateOption.itemTemplate.ivTick7.hide()
            binding.layoutTemplateOption.itemTemplate.ivTick8.hide()
            binding.layoutTemplateOption.itemTemplate.ivTick9.hide()
            binding.layoutTemplateOption.itemTemplate.ivTick10.hide()

            binding.layoutTemplateOption.itemTemplate.ivStroke1.show()
            binding.layoutTemplateOption.itemTemplate.ivStroke2.hide()
            binding.layoutTemplateOption.itemTemplate.ivStroke3.hide()
            binding.layoutTemplateOption.itemTemplate.ivStroke4.hide()
            binding.layoutTemplateOption.itemTemplate.ivStroke5.hide()
            binding.layoutTemplateOption.itemTemplate.ivStroke6.hide()
            binding.layoutTemplateOption.itemTemplate.ivStroke7.hide()
            binding.layoutTemplateOption.itemTemplate.ivStroke8.hide()
            binding.layoutTemplateOption.itemTemplate.ivStroke9.hide()
            binding.layoutTemplateOption.itemTemplate.ivStroke10.hide()

            // The index passed to selectTemplate is the template number minus one, the same index
            // used into listTemplate.
            selectTemplate("TEMPLATE_1", 0)
            getListTemplate()

            // Half a second after the template change, if the map card is visible, the live map is
            // swapped for a still snapshot.
            try {
                Handler(Looper.getMainLooper()).postDelayed({
                    if (binding.loMapView.isVisible) {
                        googleMap?.snapshot { bitmap ->
                            binding.imgMap.setImageBitmap(bitmap)
                            binding.cvMapView.hide()
                            binding.imgMap.show()
                        }
                    }
                }, 500)
            } catch (e: Exception) {
            }
        }
        // A template whose download badge is showing takes two taps. The first tap only marks
        // listTemplate[1] as downloaded and saves the whole list as JSON under
        // LIST_TEMPLATE_DOWNLOAD, and the current template stays selected. The second tap selects
        // it. Templates 3 to 10 follow the same pattern, each using index n minus 1.
        binding.layoutTemplateOption.itemTemplate.loTemplate2.setOnClickListener {
            if (binding.layoutTemplateOption.itemTemplate.loDownload2.isVisible) {
                binding.layoutTemplateOption.itemTemplate.loDownload2.hide()
                // The index is the template number minus one. listTemplate therefore needs at
                // least ten entries before any of these taps, or the access throws
                // IndexOutOfBoundsException.
                listTemplate[1].isDownload = true
                setPref(
                    this,
                    "LIST_TEMPLATE_DOWNLOAD",
                    Gson().toJson(listTemplate)
                )
            } else {
                binding.layoutTemplateOption.itemTemplate.ivTick1.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick2.show()
                binding.layoutTemplateOption.itemTemplate.ivTick3.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick4.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick5.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick6.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick7.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick8.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick9.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick10.hide()

                binding.layoutTemplateOption.itemTemplate.ivStroke1.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke2.show()
                binding.layoutTemplateOption.itemTemplate.ivStroke3.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke4.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke5.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke6.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke7.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke8.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke9.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke10.hide()

                selectTemplate("TEMPLATE_2", 1)
            }
            // This runs after both kinds of tap, the download-only one included, so the item
            // badges are rebuilt from the download flags just saved.
            getListTemplate()
        }

        binding.layoutTemplateOption.itemTemplate.loTemplate3.setOnClickListener {
            if (binding.layoutTemplateOption.itemTemplate.loDownload3.isVisible) {
                binding.layoutTemplateOption.itemTemplate.loDownload3.hide()
                listTemplate[2].isDownload = true
                setPref(
                    this,
                    "LIST_TEMPLATE_DOWNLOAD",
                    Gson().toJson(listTemplate)
                )
            } else {
                binding.layoutTemplateOption.itemTemplate.ivTick1.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick2.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick3.show()
                binding.layoutTemplateOption.itemTemplate.ivTick4.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick5.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick6.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick7.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick8.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick9.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick10.hide()

                binding.layoutTemplateOption.itemTemplate.ivStroke1.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke2.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke3.show()
                binding.layoutTemplateOption.itemTemplate.ivStroke4.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke5.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke6.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke7.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke8.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke9.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke10.hide()

                selectTemplate("TEMPLATE_3", 2)
            }
            getListTemplate()
            // This uses the same delayed map snapshot as template 1, applied after selecting
            // template 3.
            try {
                Handler(Looper.getMainLooper()).postDelayed({
                    if (binding.loMapView.isVisible) {
                        googleMap?.snapshot { bitmap ->
                            binding.imgMap.setImageBitmap(bitmap)
                            binding.cvMapView.hide()
                            binding.imgMap.show()
                        }
                    }
                }, 500)
            } catch (e: Exception) {
            }
        }

        binding.layoutTemplateOption.itemTemplate.loTemplate4.setOnClickListener {
            if (binding.layoutTemplateOption.itemTemplate.loDownload4.isVisible) {
                binding.layoutTemplateOption.itemTemplate.loDownload4.hide()
                listTemplate[3].isDownload = true
                setPref(
                    this,
                    "LIST_TEMPLATE_DOWNLOAD",
                    Gson().toJson(listTemplate)
                )
            } else {
                binding.layoutTemplateOption.itemTemplate.ivTick1.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick2.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick3.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick4.show()
                binding.layoutTemplateOption.itemTemplate.ivTick5.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick6.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick7.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick8.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick9.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick10.hide()

                binding.layoutTemplateOption.itemTemplate.ivStroke1.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke2.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke3.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke4.show()
                binding.layoutTemplateOption.itemTemplate.ivStroke5.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke6.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke7.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke8.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke9.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke10.hide()

                selectTemplate("TEMPLATE_4", 3)
            }
            getListTemplate()
            // This uses the same delayed map snapshot as template 1, applied after selecting
            // template 4.
            try {
                Handler(Looper.getMainLooper()).postDelayed({
                    if (binding.loMapView.isVisible) {
                        googleMap?.snapshot { bitmap ->
                            binding.imgMap.setImageBitmap(bitmap)
                            binding.cvMapView.hide()
                            binding.imgMap.show()
                        }
                    }
                }, 500)
            } catch (e: Exception) {
            }
        }

        binding.layoutTemplateOption.itemTemplate.loTemplate5.setOnClickListener {
            if (binding.layoutTemplateOption.itemTemplate.loDownload5.isVisible) {
                binding.layoutTemplateOption.itemTemplate.loDownload5.hide()
                listTemplate[4].isDownload = true
                setPref(
                    this,
                    "LIST_TEMPLATE_DOWNLOAD",
                    Gson().toJson(listTemplate)
                )
            } else {
                binding.layoutTemplateOption.itemTemplate.ivTick1.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick2.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick3.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick4.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick5.show()
                binding.layoutTemplateOption.itemTemplate.ivTick6.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick7.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick8.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick9.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick10.hide()

                binding.layoutTemplateOption.itemTemplate.ivStroke1.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke2.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke3.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke4.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke5.show()
                binding.layoutTemplateOption.itemTemplate.ivStroke6.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke7.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke8.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke9.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke10.hide()

                selectTemplate("TEMPLATE_5", 4)
            }
            getListTemplate()
        }

        binding.layoutTemplateOption.itemTemplate.loTemplate6.setOnClickListener {
            if (binding.layoutTemplateOption.itemTemplate.loDownload6.isVisible) {
                binding.layoutTemplateOption.itemTemplate.loDownload6.hide()
                listTemplate[5].isDownload = true
                setPref(
                    this,
                    "LIST_TEMPLATE_DOWNLOAD",
                    Gson().toJson(listTemplate)
                )
            } else {
                binding.layoutTemplateOption.itemTemplate.ivTick1.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick2.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick3.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick4.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick5.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick6.show()
                binding.layoutTemplateOption.itemTemplate.ivTick7.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick8.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick9.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick10.hide()

                binding.layoutTemplateOption.itemTemplate.ivStroke1.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke2.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke3.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke4.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke5.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke6.show()
                binding.layoutTemplateOption.itemTemplate.ivStroke7.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke8.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke9.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke10.hide()

                selectTemplate("TEMPLATE_6", 5)
            }
            getListTemplate()
        }

        binding.layoutTemplateOption.itemTemplate.loTemplate7.setOnClickListener {
            if (binding.layoutTemplateOption.itemTemplate.loDownload7.isVisible) {
                binding.layoutTemplateOption.itemTemplate.loDownload7.hide()
                listTemplate[6].isDownload = true
                setPref(
                    this,
                    "LIST_TEMPLATE_DOWNLOAD",
                    Gson().toJson(listTemplate)
                )
            } else {
                binding.layoutTemplateOption.itemTemplate.ivTick1.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick2.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick3.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick4.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick5.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick6.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick7.show()
                binding.layoutTemplateOption.itemTemplate.ivTick8.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick9.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick10.hide()

                binding.layoutTemplateOption.itemTemplate.ivStroke1.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke2.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke3.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke4.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke5.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke6.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke7.show()
                binding.layoutTemplateOption.itemTemplate.ivStroke8.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke9.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke10.hide()

                selectTemplate("TEMPLATE_7", 6)
            }
            getListTemplate()
        }

        binding.layoutTemplateOption.itemTemplate.loTemplate8.setOnClickListener {
            if (binding.layoutTemplateOption.itemTemplate.loDownload8.isVisible) {
                binding.layoutTemplateOption.itemTemplate.loDownload8.hide()
                listTemplate[7].isDownload = true
                setPref(
                    this,
                    "LIST_TEMPLATE_DOWNLOAD",
                    Gson().toJson(listTemplate)
                )
            } else {
                binding.layoutTemplateOption.itemTemplate.ivTick1.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick2.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick3.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick4.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick5.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick6.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick7.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick8.show()
                binding.layoutTemplateOption.itemTemplate.ivTick9.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick10.hide()

                binding.layoutTemplateOption.itemTemplate.ivStroke1.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke2.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke3.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke4.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke5.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke6.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke7.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke8.show()
                binding.layoutTemplateOption.itemTemplate.ivStroke9.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke10.hide()

                selectTemplate("TEMPLATE_8", 7)
            }
            getListTemplate()
        }

        binding.layoutTemplateOption.itemTemplate.loTemplate9.setOnClickListener {
            if (binding.layoutTemplateOption.itemTemplate.loDownload9.isVisible) {
                binding.layoutTemplateOption.itemTemplate.loDownload9.hide()
                listTemplate[8].isDownload = true
                setPref(
                    this,
                    "LIST_TEMPLATE_DOWNLOAD",
                    Gson().toJson(listTemplate)
                )
            } else {
                binding.layoutTemplateOption.itemTemplate.ivTick1.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick2.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick3.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick4.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick5.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick6.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick7.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick8.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick9.show()
                binding.layoutTemplateOption.itemTemplate.ivTick10.hide()

                binding.layoutTemplateOption.itemTemplate.ivStroke1.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke2.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke3.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke4.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke5.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke6.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke7.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke8.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke9.show()
                binding.layoutTemplateOption.itemTemplate.ivStroke10.hide()

                selectTemplate("TEMPLATE_9", 8)
            }
            getListTemplate()
        }

        binding.layoutTemplateOption.itemTemplate.loTemplate10.setOnClickListener {
            if (binding.layoutTemplateOption.itemTemplate.loDownload10.isVisible) {
                binding.layoutTemplateOption.itemTemplate.loDownload10.hide()
                listTemplate[9].isDownload = true
                setPref(
                    this,
                    "LIST_TEMPLATE_DOWNLOAD",
                    Gson().toJson(listTemplate)
                )
            } else {
                binding.layoutTemplateOption.itemTemplate.ivTick1.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick2.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick3.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick4.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick5.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick6.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick7.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick8.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick9.hide()
                binding.layoutTemplateOption.itemTemplate.ivTick10.show()

                binding.layoutTemplateOption.itemTemplate.ivStroke1.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke2.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke3.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke4.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke5.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke6.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke7.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke8.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke9.hide()
                binding.layoutTemplateOption.itemTemplate.ivStroke10.show()

                selectTemplate("TEMPLATE_10", 9)
            }
            getListTemplate()
        }
    }


}
