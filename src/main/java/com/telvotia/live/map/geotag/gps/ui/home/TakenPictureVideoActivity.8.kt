package com.telvotia.live.map.geotag.gps.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.graphics.PorterDuff
import android.media.MediaRecorder
import android.os.CountDownTimer
import android.util.Log
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.databinding.TakenPictureVideoActivityBinding
import com.telvotia.live.map.geotag.gps.extension.await
import com.telvotia.live.map.geotag.gps.extension.click
import com.telvotia.live.map.geotag.gps.extension.getPref
import com.telvotia.live.map.geotag.gps.extension.hide
import com.telvotia.live.map.geotag.gps.extension.invisible
import com.telvotia.live.map.geotag.gps.extension.show
import com.telvotia.live.map.geotag.gps.extension.showActivity
import com.telvotia.live.map.geotag.gps.extension.toBitmap
import com.telvotia.live.map.geotag.gps.extension.touch
import com.telvotia.live.map.geotag.gps.ui.map.GPSDataActivity
import com.telvotia.live.map.geotag.gps.ui.set_success.SuccessActivity
import com.telvotia.live.map.geotag.gps.utils.AdsInterConfig
import com.telvotia.live.map.geotag.gps.utils.CountUpTimer
import com.telvotia.live.map.geotag.gps.utils.FirebaseAnalyticsEvent
import com.telvotia.live.map.geotag.gps.utils.NetUtils
import com.telvotia.live.map.geotag.gps.utils.RemoteConfig
import com.telvotia.live.map.geotag.gps.utils.SharePrefUtils
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.util.Admob
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Mode
import com.otaliastudios.cameraview.controls.Preview
import com.otaliastudios.cameraview.size.SizeSelectors
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class TakenPictureVideoActivity :
    BaseActivity<TakenPictureVideoActivityBinding>(), OnMapReadyCallback {
    val viewModel: HomeViewModel by viewModels()

    private var dayFormatter: DateFormat? = null
    private var cTimer: CountDownTimer? = null

    private var containerCameraWidth = 0
    private var containerCameraHeight = 0

    private var mediaRecorder: MediaRecorder? = null
    private var isRecording = false
    private var isPhoto = false

    var lat = 0.0
    var lon = 0.0

    override fun getViewBinding(): TakenPictureVideoActivityBinding {
        return TakenPictureVideoActivityBinding.inflate(layoutInflater)
    }

    override fun initData(context: Context) {
        setLayoutAfterTaken()
        // The fixed English locale keeps the yyyyMM digits ASCII whatever the device locale is, so
        // video file names stay stable; an example name is "GpsCamera_" followed by six digits and
        // ".mp4".
        dayFormatter = SimpleDateFormat("yyyyMM", Locale("en", "us"))
        initCamera()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bindView() = with(binding) {
        super.bindView()
        // The flag is set while this screen is open. Leaving through the back button clears it and
        // also turns OPEN_CAMERA off before finishing.
        SharePrefUtils.getInstance(this@TakenPictureVideoActivity).isTakingPhoto = true
        toolbarHome.apply {
            layoutBack.click {
                SharePrefUtils.getInstance(this@TakenPictureVideoActivity).edit()
                    .putBoolean(SharePrefUtils.OPEN_CAMERA, false)
                    .apply()
                SharePrefUtils.getInstance(this@TakenPictureVideoActivity).isTakingPhoto = false
                finish()
            }
            imgGesture.click {
                startActivity(Intent(this@TakenPictureVideoActivity, GestureActivity::class.java))
                SharePrefUtils.getInstance(this@TakenPictureVideoActivity).isFirstOpenGesture =
                    true
            }
            // Opening the template editor turns every overlay field back on: map pin, address,
            // coordinates, date, time and watermark.
            imgRecord.click {
                setLayoutTemplate()
                back()
                binding.layoutTemplateOption.switchMapPin.isChecked = true
                binding.layoutTemplateOption.switchLocation.isChecked = true
                binding.layoutTemplateOption.switchLatLng.isChecked = true
                binding.layoutTemplateOption.switchDate.isChecked = true
                binding.layoutTemplateOption.switchTime.isChecked = true
                binding.layoutTemplateOption.switchWatermark.isChecked = true
            }

            imgOption.setOnClickListener {
                binding.menuBar.isVisible = !binding.menuBar.isVisible
            }
        }

        layoutTaken.apply {
            imgArrowBack.click {
                setLayoutTemplate()
                back()
            }

            imgTemplate.click {
                setLayoutTemplate()
                back()
                binding.layoutTemplateOption.apply {
                    scrollView.scrollY = 0
                }
            }

            imgChangeFrameRate.click {
                // The button label holds the current rate. Any text other than "30fps" switches
                // back to 30.
                if (imgChangeFrameRate.text == "30fps") {
                    imgChangeFrameRate.text = "60fps"
                    binding.camera.setVideoMaxFrameRate(60)
                } else {
                    imgChangeFrameRate.text = "30fps"
                    binding.camera.setVideoMaxFrameRate(30)

                }
            }
            imgSwapCamera.click {
                binding.camera.apply {
                    await(500) {
                        // Any facing other than BACK flips to BACK, so the toggle only alternates
                        // between the two.
                        facing =
                            if (facing.ordinal == Facing.BACK.ordinal) Facing.FRONT else Facing.BACK
                    }
                }
            }
            imgPhotoVideo.click {
                isPhoto = !isPhoto
                stateCapture()
            }
            imgCapture.click {
                if (isPhoto) {
                    viewModel.folderSave.let { folderSave ->
                        binding.body.touch {
                            SharePrefUtils.getInstance(this@TakenPictureVideoActivity)
                                .isTakingPhoto = true
                        }
                        binding.camera.takePicture()
                    }
                } else {
                    // The same button starts or stops recording, depending on isRecording.
                    if (isRecording) {
                        stopRecording()
                    } else {
                        startRecording()
                    }
                }
            }
        }

        layoutTemplateOption.apply {

            root.setOnTouchListener { _, event ->
                // Consumes touches so they don't reach the views below
                true
            }

            // Each switch only shows or hides its overlay view. Hidden views take no space, and
            // the frameOverlay bitmap used when saving reflects these choices.
            switchLatLng.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    tvLatitude.show()
                    tvLongitude.show()

                } else {
                    tvLatitude.hide()
                    tvLongitude.hide()
                }
            }

            switchDate.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    tvDate.show()
                } else {
                    tvDate.hide()
                }
            }

            switchTime.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    tvTime.show()
                } else {
                    tvTime.hide()
                }
            }

            switchWatermark.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    tvWatermark.show()
                } else {
                    tvWatermark.hide()
                }
            }

            // The map pin switch controls the map frame and its separator line together.
            switchMapPin.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    frameMap.show()
                    viewLine.show()
                } else {
                    frameMap.hide()
                    viewLine.hide()
                }
            }

            switchLocation.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    tvAddress.show()
                } else {
                    tvAddress.hide()
                }
            }
            imgArrowOption.click {
                setLayoutTaken(null)
                back()
            }
        }

        frameMap.click {
            openMap()
        }
    }

    fun setLayoutAfterTaken() {
        binding.loTaken.show()
        // The capture controls and main toolbar are shown, and the template editor is hidden. The
        // previous preview image is also cleared.
        binding.loTemplateOption.hide()
        binding.toolbarHome.ctlToolBar.show()
        binding.toolbarHome.ctlToolBarTemplate.hide()
        binding.picture.setImageDrawable(null)

        // Deferred with post so the container height is read after the layout pass; read earlier
        // it would still be zero and setupRatio would size against nothing.
        binding.camera.post {
            containerCameraWidth = resources.displayMetrics.widthPixels
            containerCameraHeight = binding.layoutContainerCamera.height
            setupRatio()
        }
    }

    private fun startRecording() {
        binding.camera.mode = Mode.VIDEO
        isRecording = true
        mediaRecorder?.reset()
        val date = Date()
        date.date = Calendar.getInstance().get(Calendar.DATE)

        // Without a formatter the day part is empty and the file is named "GpsCamera_.mp4".
        val day = dayFormatter?.format(date) ?: ""
        val mVideoName = "GpsCamera_${day}.mp4"
        val mFilePath: String = filePathForId(mVideoName)
        // A video already in progress makes this a no-op, so a second tap cannot start a second
        // snapshot.
        if (binding.camera.isTakingVideo) {
            return
        }
        // CameraView records video snapshots only with the GL_SURFACE preview, so any other
        // preview leaves recording unstarted.
        if (binding.camera.preview != Preview.GL_SURFACE) {
            Log.d("iiiiii", "Picture snapshots are only allowed with the GL_SURFACE preview.: ")
            return
        }
        // The file goes into the save folder under the month-based name built above.
        binding.camera.takeVideoSnapshot(File(mFilePath))
        binding.layoutTaken.apply {
            loProgress.show()
            imgRotaion.show()
            imgCapture.setColorFilter(
                ContextCompat.getColor(
                    this@TakenPictureVideoActivity,
                    R.color.white
                ), PorterDuff.Mode.SRC_IN
            )
            setRotation()
            imgCircle.setImageDrawable(
                ContextCompat.getDrawable(
                    this@TakenPictureVideoActivity,
                    R.drawable.background_camera
                )
            )
            // While recording, frame rate, camera swap and photo/video switching are hidden, so
            // none of them can change mid-recording.
            loChangeFrameRate.hide()
            loSwapCamera.hide()
            loPhotoVideoMain.hide()
            tvPhotoVideoTimer.show()
            cTimer = object : CountUpTimer(_countDownInterval = 100000L) {
                @SuppressLint("SetTextI18n")
                override fun onTick(second: Int) {
                    // The label shows whole seconds. For example, 7 becomes "0:07" and 42 becomes
                    // "0:42"; any value from 100 up shows the fixed placeholder.
                    tvPhotoVideoTimer.text = when {
                        second < 10 -> "0:0$second"
                        second in 10..99 -> "0:$second"
                        else -> "∞∞:∞∞"
                    }
                }
            }
            (cTimer as CountUpTimer).start()
        }
    }

    private fun filePathForId(id: String): String {
        // Builds the path of the file in the save folder, creating the folder if needed.
        val filesDir = viewModel.folderSave
        if (!filesDir.exists()) {
            filesDir.mkdirs()
        }
        return File(filesDir, id).absolutePath
    }

    /**
     * stopVideo ends the snapshot. The controls hidden in startRecording come back, the capture
     * button returns to its idle colour, and the elapsed-time counter is cancelled.
     */
    private fun stopRecording() {
        isRecording = false
        binding.camera.stopVideo()

        binding.layoutTaken.apply {
            loProgress.show()
            imgRotaion.clearAnimation()
            imgRotaion.hide()
            imgCapture.setColorFilter(
                ContextCompat.getColor(
                    this@TakenPictureVideoActivity,
                    R.color.color_FE724C
                ), PorterDuff.Mode.SRC_IN
            )
            imgCircle.setImageDrawable(
                ContextCompat.getDrawable(
                    this@TakenPictureVideoActivity,
                    R.drawable.ic_circle
                )
            )
            tvPhotoVideoTimer.hide()
            loPhotoVideoMain.show()
            loChangeFrameRate.show()
            loSwapCamera.show()
            cancelCountDown()
        }
    }

    /**
     * In photo mode the progress ring is hidden and the video hint shown; video mode does the
     * reverse.
     */
    private fun stateCapture() {
        if (isPhoto) {
            binding.layoutTaken.apply {
                tvPhotoVideo.text = getString(R.string.photo)
                tvPhotoTemp.invisible()
                tvVideoTemp.show()
                loProgress.hide()

            }
        } else {
            binding.layoutTaken.apply {
                tvPhotoVideo.text = getString(R.string.video)
                tvPhotoTemp.show()
                tvVideoTemp.invisible()
                loProgress.show()
            }
        }
    }


    override fun onMapReady(p0: GoogleMap?) {

    }

    /**
     * The map screen receives the current lat and lon, which stay 0.0 until something assigns
     * them.
     */
    private fun openMap() {
        val intent = Intent(this@TakenPictureVideoActivity, GPSDataActivity::class.java)
        intent.putExtra("SETTING_MAP_FROM_CAMERA", true)
        intent.putExtra("LAT", lat)
        intent.putExtra("LON", lon)
        startActivity(intent)
        binding.menuBar.hide()
    }

    private fun initCamera() {
        binding.camera.apply {
            // Connect it to your Lifecycle.
            // You don't need to care about opening and closing anymore!
            setLifecycleOwner(this@TakenPictureVideoActivity)
            // Pictures are taken at the smallest size the camera offers.
            setPictureSize(SizeSelectors.smallest())
            addFrameProcessor { frame ->

            }
            // Audio is off, so recorded videos have no sound track.
            setAudio(Audio.OFF)
            setFlash(Flash.OFF)

            addCameraListener(object : CameraListener() {
                override fun onCameraError(exception: CameraException) {
                    super.onCameraError(exception)
                }

                override fun onCameraOpened(options: CameraOptions) {
                }

                override fun onPictureTaken(result: PictureResult) {
                    super.onPictureTaken(result)
                    // The CAPTURE preference picks the flow. When it is false the photo is saved
                    // straight away; when true the bitmap is only shown through setLayoutTaken for
                    // review.
                    if (!getPref(this@TakenPictureVideoActivity, "CAPTURE", false)) {
                        // With no network, or when the interstitial did not load, the ad step is
                        // skipped and the photo is saved at once.
                        if (!NetUtils.isNetworkAvailable(this@TakenPictureVideoActivity) || !RemoteConfig.is_load_inter_success) {
                            result.toBitmap { bitmap ->
                                if (bitmap != null) {
                                    viewModel.savePhotoToFolder(
                                        SharePrefUtils.getInstance(this@TakenPictureVideoActivity)
                                            .quality,
                                        bitmap,
                                        binding.frameOverlay.toBitmap(),
                                        photoEmpty = false,
                                        lat = lat,
                                        lon = lon,
                                        context = this@TakenPictureVideoActivity
                                    )
                                }
                                binding.frLoading.hide()
                                showActivity(SuccessActivity::class.java)
                                finish()
                                // The layout and every overlay switch are reset to their defaults
                                // after the save.
                                setLayoutAfterTaken()
                                binding.layoutTemplateOption.switchMapPin.isChecked = true
                                binding.layoutTemplateOption.switchLocation.isChecked = true
                                binding.layoutTemplateOption.switchLatLng.isChecked = true
                                binding.layoutTemplateOption.switchDate.isChecked = true
                                binding.layoutTemplateOption.switchTime.isChecked = true
                                binding.layoutTemplateOption.switchWatermark.isChecked = true
                            }
                            FirebaseAnalyticsEvent().firebaseAnalyticsEvent(
                                this@TakenPictureVideoActivity,
                                "TakenPictureVideoActivity_isNetworkAvailable_OFF"
                            )
                        } else {
                            // When an ad can run, saving waits for onNextAction, so the photo is
                            // written only after the ad flow ends.
                            Admob.getInstance().showInterAds(
                                this@TakenPictureVideoActivity,
                                AdsInterConfig.mInterstitialAdSuccess,
                                object : AdCallback() {
                                    override fun onNextAction() {
                                        super.onNextAction()
                                        // Saves the photo once the ad flow is done
                                        result.toBitmap { bitmap ->
                                            if (bitmap != null) {
                                                viewModel.savePhotoToFolder(
                                                    SharePrefUtils.getInstance(this@TakenPictureVideoActivity)
                                                        .quality,
                                                    bitmap,
                                                    binding.frameOverlay.toBitmap(),
                                                    photoEmpty = false,
                                                    lat = lat,
                                                    lon = lon,
                                                    context = this@TakenPictureVideoActivity
                                                )
                                            }
                                            binding.frLoading.hide()
                                            showActivity(SuccessActivity::class.java)
                                            finish()
                                        }
                                    }
                                }
                            )

                        }
                    } else {
                        try {
                            // Bitmap conversion errors are swallowed here, so a failed conversion
                            // leaves the current layout unchanged.
                            result.toBitmap {
                                if (it != null) setLayoutTaken(it)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }

                override fun onVideoTaken(result: VideoResult) {
                    // The finished file is passed to scanFile so the new video can be indexed and
                    // show up outside the app.
                    scanFile(result.file.absolutePath)
                    super.onVideoTaken(result)
                }

                override fun onVideoRecordingStart() {
                    super.onVideoRecordingStart()
                    // These callbacks keep isRecording in step with the camera's actual recording
                    // state, not only with the button taps.
                    isRecording = true
                }

                override fun onVideoRecordingEnd() {
                    super.onVideoRecordingEnd()
                    isRecording = false
                }

                override fun onExposureCorrectionChanged(
                    newValue: Float,
                    bounds: FloatArray,
                    fingers: Array<out PointF>?
                ) {
                    super.onExposureCorrectionChanged(newValue, bounds, fingers)
                }

                override fun onZoomChanged(
                    newValue: Float,
                    bounds: FloatArray,
                    fingers: Array<out PointF>?
                ) {
                    super.onZoomChanged(newValue, bounds, fingers)
                }

                override fun onOrientationChanged(orientation: Int) {
                    super.onOrientationChanged(orientation)
                }
            })


        }
    }

}
