/*
 * Runs a camera screen that captures photos or videos and stamps photos with a location overlay: a
 * map snapshot, coordinates, a geocoded address, the date and time, the weather and a watermark,
 * laid out by one of ten templates. Start-up goes through onCreate, which forwards the map
 * lifecycle and requests the map, and initView, which reads preferences, prepares the camera and
 * posts a measurement of the preview container before setupRatio sizes it. onMapReady then calls
 * initLocationGoogleMap, whose location callback refills the overlay texts, queries the weather
 * service and updates the date and time on each fix. A capture sets the CAPTURE preference, so
 * onPictureTaken shows the bitmap for review, and the tick button later saves resultTaken with the
 * flattened overlay and opens SuccessActivity. Template choice, ratio, grid, timer and position
 * are kept in shared preferences, and the template string stored there decides which views each
 * switch listener changes.
 */
package com.telvotia.live.map.geotag.gps.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.media.MediaRecorder
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Grid
import com.otaliastudios.cameraview.controls.Mode
import com.otaliastudios.cameraview.controls.Preview
import com.otaliastudios.cameraview.size.SizeSelectors
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.base.BaseActivity
import com.telvotia.live.map.geotag.gps.databinding.TakenPictureVideoActivityBinding
import com.telvotia.live.map.geotag.gps.effect.CameraFlipEffect
import com.telvotia.live.map.geotag.gps.effect.CameraNoEffect
import com.telvotia.live.map.geotag.gps.extension.getPref
import com.telvotia.live.map.geotag.gps.extension.hide
import com.telvotia.live.map.geotag.gps.extension.invisible
import com.telvotia.live.map.geotag.gps.extension.isNetworkAvailable
import com.telvotia.live.map.geotag.gps.extension.onClick
import com.telvotia.live.map.geotag.gps.extension.setBackGroundDrawable
import com.telvotia.live.map.geotag.gps.extension.setPref
import com.telvotia.live.map.geotag.gps.extension.show
import com.telvotia.live.map.geotag.gps.extension.showActivity
import com.telvotia.live.map.geotag.gps.extension.toBitmap
import com.telvotia.live.map.geotag.gps.retrofit.APIService
import com.telvotia.live.map.geotag.gps.retrofit.model.Root
import com.telvotia.live.map.geotag.gps.ui.map.GPSDataActivity
import com.telvotia.live.map.geotag.gps.ui.permission.PermissionActivity
import com.telvotia.live.map.geotag.gps.ui.set_success.SuccessActivity
import com.telvotia.live.map.geotag.gps.utils.AdsInterConfig
import com.telvotia.live.map.geotag.gps.utils.CountUpTimer
import com.telvotia.live.map.geotag.gps.utils.FirebaseAnalyticsEvent
import com.telvotia.live.map.geotag.gps.utils.NetUtils
import com.telvotia.live.map.geotag.gps.utils.RecorderState
import com.telvotia.live.map.geotag.gps.utils.RemoteConfig
import com.telvotia.live.map.geotag.gps.utils.SharePrefUtils
import com.telvotia.live.map.geotag.gps.utils.checkAppPermission
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.Job
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint(BaseActivity::class)
class TakenPictureVideoActivity :
    Hilt_TakenPictureVideoActivity<TakenPictureVideoActivityBinding>(R.layout.taken_picture_video_activity),
    OnMapReadyCallback {
    private var isBackEditFromGallery: Boolean = false
    /**
     * Elapsed-time ticker of a video recording. startRecording assigns a CountUpTimer to it, and
     * cancelCountDown, which stopRecording calls, cancels it. The photo self-timer is a separate
     * mechanism that runs in the view model.
     */
    private var cTimer: CountDownTimer? = null
    /**
     * True while a video is being recorded. startRecording and the camera's onVideoRecordingStart
     * set it, and stopRecording and onVideoRecordingEnd clear it. In video mode the capture button
     * reads it to choose between stopping and starting.
     */
    private var isRecording = false
    private var jobDateTime: Job? = null
    /**
     * Freezes the overlay clock: while it is true, setDateTime leaves the time and date texts as
     * they are, so a photo under review keeps the time it was taken. A photo capture sets it;
     * cancel, tick and the loading of a passed-in picture clear it. setDateTime sets it again when
     * a picture URI was passed in.
     */
    private var isRunTimeWhenTaken = false
    /**
     * Patterns used by dateCurrent and timeCurrent. onResume reloads both from preferences, so a
     * format changed on another screen applies as soon as the user returns.
     */
    private var dateFormat: String = ""
    private var timeFormat: String = ""
    private var formatTime: String = ""
    private var mediaRecorder: MediaRecorder? = null
    private val videoFormat = MediaRecorder.OutputFormat.MPEG_4
    private var currentState: RecorderState = RecorderState.IDLE
    private val videoQuality = 1

    /**
     * Null until onMapReady delivers the map. Every use goes through a null-checked call (?.), so
     * a snapshot or marker requested earlier is skipped rather than throwing.
     */
    var googleMap: GoogleMap? = null

    private val launchSetting = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            val isChange = data?.getBooleanExtra("IS_CHANGE_SETTING", false)
            if (isChange == true) {
                getConfigData()
            }
        }
    }

    private val launchDrawCC = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            val isChange = data?.getBooleanExtra("IS_CHANGE_DRAW_SETTING", false)
            if (isChange == true) {
                setupContentLayout()
                formatTime = SharePrefUtils.getInstance(this@TakenPictureVideoActivity).getDateTimeFormat()!!
                if (formatTime.isEmpty()) {
                    jobDateTime?.cancel()
                }
            }
        }
    }

    private val launchGallery = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            val isGalleryChanged = data?.getBooleanExtra("IS_GALLERY_CHANGED", false)
            if (isGalleryChanged == true) {
                viewModel.getNewestPhotoInFolder()
            }
        }
    }

    private val launchPermission = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Toast.makeText(this, getString(R.string.message_must_accept_location_permission), Toast.LENGTH_SHORT).show()
                return@registerForActivityResult
            }

            openMap()
            initLocationGoogleMap()
        }
    }

    /**
     * A MapView has to receive its host's lifecycle calls, so this activity forwards onCreate here
     * and onStart, onResume, onPause, onStop, onLowMemory and onDestroy in the overrides below.
     * The saved Bundle lets the map restore its own state. getMapAsync hands the map to onMapReady
     * once it is ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
    }

    /**
     * Components are set up before listeners are attached, so fields such as currentFrameRate,
     * countDownTime and the location client already hold values when the first click reads them.
     */
    override fun initView() {
        bindComponent()
        bindEvent()
    }

    private fun bindComponent() {
        // The map type is stored as a string resource id, not as a GoogleMap constant; onMapReady
        // translates it.
        mapType = SharePrefUtils.getInstance(this).getTypeMap()
        // A missing CAMERA extra opens the screen in photo mode, and isVideo is always set to the
        // opposite of isPhoto.
        isPhoto = intent?.extras?.getBoolean("CAMERA") ?: true
        isVideo = !isPhoto
        // A non-empty picture URI skips live capture: further down, the picture is decoded and
        // opened straight in the review layout.
        imageUri = intent?.extras?.getString("URI_STRING_IMAGE") ?: ""
        // Formats the stamp in recorded video names: year, month and day, an underscore, then
        // hour, minute and second, so names change once per second.
        dayFormatter = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
        // Self-timer length in seconds. The timer button cycles this value through 0, 3, 5 and 10
        // and writes it back under the same COUTDONWTIMER preference.
        countDownTime = getPref(this, "COUTDONWTIMER", 0)
        // Holds one of RATE4x3, RATE9x16, RATE1x1 or RATEFULL; setupRatio turns it into the
        // preview's width and height.
        currentFrameRate = SharePrefUtils.getInstance(this).getConfigRatio()
        formatTime = SharePrefUtils.getInstance(this).getDateTimeFormat()!!
        // The location client and geocoder are created here. initLocationGoogleMap reaches both
        // through null-checked calls, so a location request made before this point does nothing.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        geocoder = Geocoder(this)
        binding.viewModel = viewModel
        // Grid and front-camera mirroring are applied before the camera opens, and initCamera
        // registers the camera listener before the first picture or video result can arrive.
        getConfigData()
        initCamera()
        if (!binding.camera.isOpened)
            binding.camera.open()
        // Starts observing the newest saved photo path, so each new file is handed to the media
        // scanner.
        getNewestPhoto()
        // Posted to run after the first layout pass. Before that, layoutContainerCamera reports
        // height 0 and setupRatio would size the preview from zero.
        binding.camera.post {
            containerCameraWidth = resources.displayMetrics.widthPixels
            containerCameraHeight = binding.layoutContainerCamera.height
            setupRatio()
        }
        // A picture passed in is shown in the taken layout instead of the live preview
        if (imageUri.isNotEmpty()) {
            // Decodes the passed-in picture from the content resolver on the main thread and hands
            // it to setLayoutTaken, which stores it in resultTaken and swaps to the review layout.
            setLayoutTaken(MediaStore.Images.Media.getBitmap(this.contentResolver, Uri.parse(imageUri)))
            // Cleared so the first location update still writes the live date and time.
            // setDateTime then sets it again because imageUri is non-empty, so the texts freeze
            // after that first fill.
            isRunTimeWhenTaken = false
            // Posted after the task above, so the container sizes are measured by then; the camera
            // gets its own copy of the picture's params.
            binding.camera.post {
                (binding.picture.layoutParams as FrameLayout.LayoutParams).apply {
                    gravity = Gravity.CENTER
                    width = containerCameraWidth
                    height = containerCameraHeight
                }.apply {
                    binding.picture.layoutParams = this
                    binding.camera.layoutParams = FrameLayout.LayoutParams(this)
                }
            }
            // A collapsible banner is tried only when the device is online, the remote switch is
            // on and ad consent is given. Otherwise loadBanner runs; it checks its own conditions
            // and hides the banner area when they fail.
            if (isNetworkAvailable(this) && RemoteConfig.switch_bannerCollapse_bannerDefault_edit && ConsentHelper.getInstance(this).canRequestAds()) {
                loadBannerCollapse()
            } else {
                loadBanner()
            }
        }
        if (isNetworkAvailable(this)) {
            // The success interstitial is loaded only when none is held yet, the device is online,
            // consent allows ads and the remote flag is on. The tick button and onPictureTaken
            // later pass it to showInterAds.
            if (AdsInterConfig.mInterstitialAdSuccess == null) {
                if (ConsentHelper.getInstance(this).canRequestAds() && RemoteConfig.is_load_inter_success) {
                    AdsInterConfig.loadAdsInterSuccess(this)
                }
            }
        }
    }

    /**
     * Assigned in bindComponent and changed by the two ratio buttons, which also persist it.
     * setupRatio reads it on every call, so it must be assigned before the first setupRatio runs.
     */
    private lateinit var currentFrameRate: String
    /**
     * Size of the area the preview may fill. Each posted block re-measures it before calling
     * setupRatio: the width is the screen width and the height is the measured
     * layoutContainerCamera height. Both stay 0 until one of those posted measurements has run.
     */
    private var containerCameraWidth = 0
    private var containerCameraHeight = 0
    /**
     * Download flags of the ten templates, parsed by getListTemplate from the
     * LIST_TEMPLATE_DOWNLOAD preference. List index n belongs to TEMPLATE_(n+1), so index 1 is
     * TEMPLATE_2 and index 9 is TEMPLATE_10.
     */
    private var listTemplate = ArrayList<Template>()
    /**
     * Bitmap under review. setLayoutTaken sets it from a fresh capture or a passed-in picture, and
     * it is the bitmap that gets saved with the overlay when the user taps tick.
     */
    var resultTaken: Bitmap? = null
    private var imageUri: String = ""

    /**
     * Stops a second tap from starting another countdown while one is running. onPause clears it
     * together with the view model's countdown.
     */
    var isCountDowning: Boolean = false
    private var countDownTime = 0

    /**
     * isPhoto and isVideo are kept opposite by every assignment in this class. The capture button
     * checks isPhoto first.
     */
    private var isVideo = false
    private var isPhoto = false
    private var isOpenTimer = false

    // Wires the click and checked-change listeners of the camera screen: toolbar, flash,
    // ratio, timer, grid, capture, camera swap and the template options.
    private fun bindEvent() {
        // The menu bar is hidden before leaving, as every toolbar and camera button here closes it
        // after acting.
        binding.toolbarHome.imgBack.setOnClickListener {
            binding.menuBar.hide()
            onBackPressed()
        }

        // Toggles the menu. Any state other than GONE, including INVISIBLE, becomes GONE.
        binding.toolbarHome.imgMenu.setOnClickListener {
            binding.menuBar.visibility =
                if (binding.menuBar.visibility == View.GONE) View.VISIBLE else View.GONE
        }

        binding.btnFlash.setOnClickListener {
            // Flash cycles only between OFF and TORCH, and TORCH keeps the light on continuously
            // while the preview runs. Any other mode falls back to OFF and shows the off icon.
            when (binding.camera.flash) {
                Flash.OFF -> {
                    binding.ivFlash.setImageDrawable(
                        ContextCompat.getDrawable(
                            this, R.drawable.ic_flash_on
                        )
                    )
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
            // The loading overlay is shown for 1000 ms while the preview resizes. The hide is
            // posted to the main looper and runs after that fixed delay, whether or not the resize
            // has finished.
            binding.frLoading.show()
            Handler(Looper.getMainLooper()).postDelayed({
                binding.frLoading.hide()
            }, 1000)
            // Ratio cycle: RATE4x3 goes to RATE9x16, RATE9x16 to RATE1x1, RATEFULL to RATE4x3.
            // RATE1x1 and any unknown stored value fall to the else branch and become RATEFULL.
            // The new value is persisted before setupRatio runs, so a restart keeps it.
            currentFrameRate = when (currentFrameRate) {
                "RATE4x3" -> "RATE9x16"
                "RATE9x16" -> "RATE1x1"
                "RATEFULL" -> "RATE4x3"
                else -> "RATEFULL"
            }
            SharePrefUtils.getInstance(this).setConfigRatio(currentFrameRate)
            setupRatio()
            binding.menuBar.hide()
        }

        binding.btnTimer.setOnClickListener {
            // The next value is chosen from the stored preference, not from the countDownTime
            // field. Cycle: 0 to 3, 3 to 5, 5 to 10, 10 back to 0. Any other stored number matches
            // no branch, so the tap only closes the menu.
            when (getPref(
                this, "COUTDONWTIMER", 0
            )) {
                5 -> {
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
            // Grid state lives in preferences; getConfigData reapplies it from there whenever
            // settings report a change.
            if (SharePrefUtils.getInstance(this).isEnableGrid()) {
                binding.camera.setGrid(Grid.OFF)
                SharePrefUtils.getInstance(this).setEnableGrid(false)
            } else {
                binding.camera.setGrid(Grid.DRAW_3X3)
                SharePrefUtils.getInstance(this).setEnableGrid(true)
            }
            binding.menuBar.hide()
        }

        binding.layoutTaken.tvPhotoTemp.setOnClickListener {
            // Switching mode only updates the flags, the labels and the camera mode. The capture
            // button reads isPhoto and isVideo to choose its action.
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

        binding.layoutTaken.imgCapture.onClick(100) {
            binding.menuBar.hide()
            when {
                // Without the app permissions the tap opens PermissionActivity instead of
                // capturing.
                checkAppPermission() -> {
                    when {
                        isPhoto -> {
                            binding.camera.setMode(Mode.PICTURE)
                            // CAPTURE set to true sends the coming onPictureTaken into review
                            // through setLayoutTaken instead of saving, and makes the tick button
                            // take its save branch.
                            setPref(this@TakenPictureVideoActivity, "CAPTURE", true)
                            when (countDownTime) {
                                0 -> {
                                    // With no countdown, the map is snapshotted, its still image
                                    // replaces the live map view, and the preview snapshot is
                                    // requested. The map snapshot callback is asynchronous, so the
                                    // swap can finish after the picture request. Exceptions from
                                    // the snapshot call are swallowed, and the picture is still
                                    // taken.
                                    try {
                                        if (googleMap != null) {
                                            googleMap?.snapshot { bitmap ->
                                                binding.imgMap.setImageBitmap(bitmap)
                                                binding.cvMapView.hide()
                                                binding.imgMap.show()
                                            }
                                        }
                                    } catch (e: Exception) {
                                    }
                                    binding.camera.takePictureSnapshot()
                                }

                                else -> {
                                    // With a countdown, the view model counts countDownTime
                                    // seconds and stateCountDownLiveData reports to
                                    // SnapshotDoneHandler. isCountDowning blocks a repeat start
                                    // until onPause clears it.
                                    if (!isCountDowning) {
                                        binding.txtCountDown.show()
                                        isCountDowning = true
                                        viewModel.countDownTime(countDownTime)
                                        // This observer is bound to the activity's lifecycle, so
                                        // it stops delivering when the activity is destroyed. The
                                        // previous capture's observer goes first, so one finish
                                        // takes one picture.
                                        viewModel.stateCountDownLiveData.removeObservers(this@TakenPictureVideoActivity)
                                        viewModel.stateCountDownLiveData.observe(
                                            this@TakenPictureVideoActivity, SnapshotDoneHandler(this@TakenPictureVideoActivity)
                                        )
                                    }
                                }
                            }
                            // Set for both immediate and delayed captures, so later location
                            // updates stop rewriting the overlay's date and time for the shot
                            // under review.
                            isRunTimeWhenTaken = true
                        }

                        isVideo -> {
                            // While recording, the tap stops the video and tells the user to look
                            // in the album. The saved file reaches the media scanner through
                            // onVideoTaken.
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
                    startActivity(Intent(this@TakenPictureVideoActivity, PermissionActivity::class.java))
                }
            }
        }

        binding.layoutTaken.loSwapCamera.setOnClickListener {
            // Switching to the front camera forces the flash OFF and resets its icon. If mirroring
            // is enabled in preferences, the mirror effect is applied 900 ms later; otherwise the
            // plain effect is set at once. Switching back to the rear camera sets the plain effect
            // after the same 900 ms delay and leaves the flash setting unchanged.
            if (binding.camera.facing == Facing.BACK) {
                binding.ivFlash.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_flash_off
                    )
                )
                binding.camera.flash = Flash.OFF
                binding.camera.facing = Facing.FRONT
                if (SharePrefUtils.getInstance(this).isMirrorFrontCamera()) {
                    Handler(mainLooper).postDelayed({
                        binding.camera.setFilter(CameraFlipEffect())
                    }, 900)
                } else {
                    binding.camera.setFilter(CameraNoEffect())
                }
            } else {
                binding.camera.facing = Facing.BACK
                Handler(mainLooper).postDelayed({
                    binding.camera.setFilter(CameraNoEffect())
                }, 900)
            }
            binding.menuBar.hide()
        }

        binding.layoutTaken.loChangeFrameRate.onClick(100) {
            // Uses the same ratio cycle and persistence as the menu's ratio button, triggered from
            // the capture panel.
            binding.frLoading.show()
            Handler(Looper.getMainLooper()).postDelayed({
                binding.frLoading.hide()
            }, 1000)
            currentFrameRate = when (currentFrameRate) {
                "RATE4x3" -> "RATE9x16"
                "RATE9x16" -> "RATE1x1"
                "RATEFULL" -> "RATE4x3"
                else -> "RATEFULL"
            }
            SharePrefUtils.getInstance(this@TakenPictureVideoActivity).setConfigRatio(currentFrameRate)
            setupRatio()
            binding.menuBar.hide()
        }

        binding.toolbarHome.ivTick.setOnClickListener {
            // CAPTURE decides the path. When it is false, a preview snapshot is taken only to
            // trigger onPictureTaken, whose false branch saves resultTaken with the overlay. When
            // it is true, the photo under review is saved here: through the interstitial's
            // callback when online with the ad flag on, or directly otherwise.
            binding.frLoading.show()
            if (!getPref(this, "CAPTURE", false)) {
                try {
                    // The map is frozen into imgMap only while the map layout is visible, so
                    // templates without a map skip the snapshot.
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
                if (NetUtils.isNetworkAvailable(this) && RemoteConfig.is_load_inter_success) {
                    Admob.getInstance().showInterAds(
                        this, AdsInterConfig.mInterstitialAdSuccess,
                        // Saves resultTaken with the overlay flattened at save time, then opens
                        // SuccessActivity and finishes.
                        NextActionCallback(this)
                    )
                } else {
                    // With no resultTaken nothing is saved, but the switches are still reset and
                    // SuccessActivity still opens.
                    resultTaken?.let {
                        viewModel.savePhotoToFolder(
                            SharePrefUtils.getInstance(this).getQuality(), it,
                            binding.frameOverlay.toBitmap(), false,
                            lat, lon, this
                        )
                    }
                    // Setting a switch to true fires its checked-change listener only if the
                    // switch was off. Items the user turned off are therefore shown again and
                    // their template background is recomputed.
                    binding.layoutTemplateOption.switchMapPin.isChecked = true
                    binding.layoutTemplateOption.switchLocation.isChecked = true
                    binding.layoutTemplateOption.switchLatLng.isChecked = true
                    binding.layoutTemplateOption.switchDate.isChecked = true
                    binding.layoutTemplateOption.switchTime.isChecked = true
                    binding.layoutTemplateOption.switchWatermark.isChecked = true
                    showActivity(
                        this, SuccessActivity::class.java
                    )
                    // finish only schedules the end of the activity, so the analytics event and
                    // the camera release below still run on this instance.
                    this.finish()

                    FirebaseAnalyticsEvent().firebaseAnalyticsEvent(
                        this, "TakenPictureVideoActivity_isNetworkAvailable_OFF"
                    )
                }
                // The camera is released here on the save path. onDestroy checks isOpened before
                // destroying it again.
                if (binding.camera.isOpened) {
                    binding.camera.destroy()
                }
            }
            // The loading overlay is hidden synchronously, right after the save or the snapshot
            // request, without waiting for onPictureTaken.
            binding.frLoading.hide()
            isRunTimeWhenTaken = false
        }

        binding.toolbarHome.tvCancel.setOnClickListener {
            // A passed-in picture has no live capture to return to, so cancel leaves the screen.
            // Otherwise the review is dropped, the live layout comes back and every overlay switch
            // is turned back on.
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

        binding.layoutTemplateOption.tvTemplate.onClick(time = 500) {
            // Template tab: shows the template grid with a slide-in animation and highlights the
            // tab. The posted block re-measures the container after the panel swap has been laid
            // out, then resizes the preview.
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

            binding.camera.post {
                containerCameraWidth = resources.displayMetrics.widthPixels
                containerCameraHeight = binding.layoutContainerCamera.height
                setupRatio()
            }
        }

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

            // Only the map pin, coordinate and date rows vary by template. TEMPLATE_1, 3, 4 and 9
            // offer all three; 5 and 7 drop the map pin; 2 and 6 keep only the date; 8 and 10
            // offer none of them. The location, time and watermark rows are never hidden here, and
            // a template value outside these ten leaves the rows as they were.
            when (SharePrefUtils.getInstance(this@TakenPictureVideoActivity).getTemplate()) {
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

        // Each row opens its own switch through setSelectCustomTemplate; these key strings are the
        // ones that method matches.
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

        // Each switch listener reads the current template from preferences, changes only that
        // template's views, and then recomputes the shared background for templates that have one
        // (1, 2, 3, 4 and 9). The map pin exists only in templates 1, 3, 4 and 9, so other
        // templates ignore this switch.
        binding.layoutTemplateOption.switchMapPin.setOnCheckedChangeListener { _, isChecked ->
            when (SharePrefUtils.getInstance(this).getTemplate()) {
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

        // Templates 2 and 7 show both the city and the full address under this one switch.
        // Templates 5, 6, 7, 8 and 10 have no shared background, so nothing is recomputed after
        // the change.
        binding.layoutTemplateOption.switchLocation.setOnCheckedChangeListener { _, isChecked ->
            when (SharePrefUtils.getInstance(this).getTemplate()) {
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

        // Coordinates exist only in templates 1, 3, 4, 5, 7 and 9; in templates 2, 6, 8 and 10
        // this switch changes nothing.
        binding.layoutTemplateOption.switchLatLng.setOnCheckedChangeListener { _, isChecked ->
            when (SharePrefUtils.getInstance(this).getTemplate()) {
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

        // Every template has a time view. Template 7 names it tvTimeTemplate7, while the others
        // use txtTimeTemplateN.
        binding.layoutTemplateOption.switchTime.setOnCheckedChangeListener { _, isChecked ->
            when (SharePrefUtils.getInstance(this).getTemplate()) {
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

        // Templates 8 and 10 have no date view, so this switch does nothing for them.
        binding.layoutTemplateOption.switchDate.setOnCheckedChangeListener { _, isChecked ->
            when (SharePrefUtils.getInstance(this).getTemplate()) {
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

        // Template 1's watermark is the view named loWatermark rather than loWatermarkTemplate1;
        // every other template uses its numbered view.
        binding.layoutTemplateOption.switchWatermark.setOnCheckedChangeListener { _, isChecked ->
            when (SharePrefUtils.getInstance(this).getTemplate()) {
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

        binding.layoutTemplateOption.itemTemplate.loTemplate1.setOnClickListener {
            // Template 1 needs no download, so its overlay is hidden and every tap selects it.
            // After the show and hide calls, exactly one tick and one stroke remain visible,
            // marking the selection.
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

            // Position 0 stores TEMPLATE_1. getListTemplate then refreshes the download overlays
            // of the other templates from preferences.
            selectTemplate("TEMPLATE_1", 0)
            getListTemplate()

            // After 500 ms, once the template change has shown the map layout, the live map is
            // swapped for a still snapshot in imgMap when that layout is visible.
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
        binding.layoutTemplateOption.itemTemplate.loTemplate2.setOnClickListener {
            // A template that still shows its download overlay is not selected on the first tap.
            // That tap marks listTemplate[1] as downloaded and stores the whole list as JSON under
            // LIST_TEMPLATE_DOWNLOAD; a later tap, with the overlay gone, selects the template.
            if (binding.layoutTemplateOption.itemTemplate.loDownload2.isVisible) {
                binding.layoutTemplateOption.itemTemplate.loDownload2.hide()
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

                // selectTemplate's position is the list index, so position 1 stores TEMPLATE_2;
                // the name and the index passed in must agree.
                selectTemplate("TEMPLATE_2", 1)
            }
            // Runs on both paths, so the overlay visibility is re-read from the JSON that was just
            // stored.
            getListTemplate()
        }

        // Same download-then-select handling as template 2, using index 2. This template shows the
        // map, so the handler ends with the delayed map snapshot, as template 1's does.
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

        // Index 3 belongs to TEMPLATE_4. As with template 3, the handler ends with the delayed map
        // snapshot.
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

        // Index 4, TEMPLATE_5: the same download-then-select handling, with no map snapshot
        // because this template hides the map layout.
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

        // Index 5, TEMPLATE_6: the same two-tap handling. selectTemplate gives this template a
        // top-center default position.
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

        // Index 6, TEMPLATE_7: the same two-tap handling, opening on the LOCATION row once
        // selected.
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

        // Index 7, TEMPLATE_8. Like TEMPLATE_6, its default position is top center.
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

        // Index 8, TEMPLATE_9: the same two-tap handling, opening on the MAP_PIN row once
        // selected.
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

        // Index 9 is TEMPLATE_10, the last entry, so these handlers need a stored list of ten
        // items.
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

    // Marks the saved template as selected; unknown values fall back to the first template.
    private fun initRecyclerViewTemplate() {
        // Ticks and strokes are only shown here, never hidden, so this call marks the saved
        // template on top of whatever selection the views already hold.
        getListTemplate()
        when (SharePrefUtils.getInstance(this).getTemplate()) {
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
     * Posted so that the camera's width reflects the layout params setupRatio has just set. The
     * overlay container is then made exactly as wide as the preview before it is positioned.
     */
    private fun initContentData() {
        binding.ctlContentPhoto.post {
            val width = binding.camera.width
            val layoutParams = binding.ctlContentPhoto.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = width
            binding.ctlContentPhoto.layoutParams = layoutParams
            setupContentLayout()
        }
    }

    private fun setupContentLayout() {
        val layoutParams = binding.ctlContentPhoto.layoutParams as FrameLayout.LayoutParams
        // Maps the stored position to the overlay's gravity inside the preview frame. An unknown
        // value keeps the previous gravity.
        when (SharePrefUtils.getInstance(this).getPosition()) {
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
        binding.ctlContentPhoto.layoutParams = layoutParams

        // The template's views are switched 100 ms later, after the new gravity and width have
        // been applied.
        Handler(Looper.getMainLooper()).postDelayed({
            setUpTemplate()
        }, 100)
    }

    // Shows the layouts of the saved template and hides the others.
    private fun setUpTemplate() {
        // Templates with a map (1, 3, 4 and 9) show loMapTemplate and show one of loTemplate1, 3,
        // 4 or 9 while hiding the other three. The remaining templates set loMapTemplate
        // INVISIBLE, which still keeps its layout space, and switch their own loTemplateN. A value
        // outside the ten names gets the TEMPLATE_1 layout.
        when (SharePrefUtils.getInstance(this).getTemplate()) {
            "TEMPLATE_1" -> {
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
                // INVISIBLE rather than GONE: the hidden map block still takes up space in the
                // layout.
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
        // Each emitted path goes to the media scanner. The observer is bound to this activity, so
        // nothing is scanned through it after the activity is destroyed.
        viewModel.pathNewestPhotoLiveData.observe(this) { scanFile(it.toString()) }
    }

    // Saves the chosen template, turns every option back on and applies the template's default position and custom item.
    private fun selectTemplate(modelName: String, position: Int) {
        // The template is stored before setUpTemplate runs and before the switches are reset,
        // because both read it back from preferences. The switch listeners fired below therefore
        // update the new template's views.
        SharePrefUtils.getInstance(this).setTemplate("TEMPLATE_${position + 1}")
        setUpTemplate()
        binding.layoutTemplateOption.switchMapPin.isChecked = true
        binding.layoutTemplateOption.switchLocation.isChecked = true
        binding.layoutTemplateOption.switchLatLng.isChecked = true
        binding.layoutTemplateOption.switchDate.isChecked = true
        binding.layoutTemplateOption.switchTime.isChecked = true
        binding.layoutTemplateOption.switchWatermark.isChecked = true
        // Sets each template's default position and the custom row it opens on. TEMPLATE_6 and
        // TEMPLATE_8 go to top center and all others to bottom center. The stored position takes
        // effect the next time setupContentLayout runs.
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
        // Shows every item of the new template and restores its background, undoing items hidden
        // by earlier switch changes.
        setUpViewTemplate()
    }

    // Shows the overlay views of the saved template.
    private fun setUpViewTemplate() {
        when (SharePrefUtils.getInstance(this).getTemplate()) {
            "TEMPLATE_1" -> {
                binding.loWatermark.show()
                binding.loMapView.show()
                binding.txtLocationTemplate1.show()
                binding.loLatLngTemplate1.show()
                binding.txtTimeTemplate1.show()
                binding.txtDateTemplate1.show()
                binding.loMapTemplate.setBackGroundDrawable(R.drawable.background_gps_info)
            }

            "TEMPLATE_2" -> {
                binding.loWatermarkTemplate2.show()
                binding.txtLocationTemplate2.show()
                binding.tvCityTemplate2.show()
                binding.txtTimeTemplate2.show()
                binding.txtDateTemplate2.show()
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
                // Templates 5, 6, 7, 8 and 10 have no shared background drawable, so only their
                // item views are shown.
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

    // Shows the info background while any item of the template is visible; once all are hidden the background becomes transparent.
    private fun setBackgroundWhenTurnOffAllSwitchChecked(template: String) {
        // isVisible checks each view's own visibility, so callers must set the new visibility
        // first, as the switch listeners do. Only templates 1, 2, 3, 4 and 9 are handled, and any
        // other name does nothing. Templates 1, 3, 4 and 9 share the loMapTemplate background,
        // while template 2 uses loTemplate2.
        when (template) {
            "TEMPLATE_1" -> {
                if (binding.loMapView.isVisible || binding.txtLocationTemplate1.isVisible || binding.loLatLngTemplate1.isVisible || binding.txtTimeTemplate1.isVisible || binding.txtDateTemplate1.isVisible || binding.loWatermark.isVisible){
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
                // Template 9's check leaves out its watermark view, so the watermark alone does
                // not keep this background.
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

    /**
     * Last custom row chosen through setSelectCustomTemplate; null until the first choice.
     */
    private var checkedCustomTemplate: String? = null
    
    // Highlights the chosen template option and shows only the switch that belongs to it
    private fun setSelectCustomTemplate(select: String?) {
        // The chosen row gets the color_FE724C tint on its icon and text, the other five rows get
        // color_1C274C, and only the chosen row's switch is shown. A null or unknown value is
        // stored but changes no view.
        checkedCustomTemplate = select

        binding.layoutTemplateOption.apply {
            when (checkedCustomTemplate) {
                "MAP_PIN" -> {
                    ivMapPin.setColorFilter(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_FE724C), PorterDuff.Mode.SRC_IN)
                    tvMapPin.setTextColor(ContextCompat.getColor(this@TakenPictureVideoActivity, R.color.color_FE724C))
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
                    loSwitchMapPin.show()
                    loSwitchLocation.hide()
                    loSwitchLatLng.hide()
                    loSwitchDate.hide()
                    loSwitchTime.hide()
                    loSwitchWatermark.hide()
                }

                "LOCATION" -> {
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

    /**
     * Created lazily by the viewModels delegate on first access and kept across configuration
     * changes. The layout binding, the countdown, photo saving and the newest-photo lookup all go
     * through it.
     */
    val viewModel: HomeViewModel by viewModels()

    /**
     * Set in bindComponent and used by startRecording to stamp video file names.
     */
    private var dayFormatter: DateFormat? = null

    /**
     * Returns from review to live capture: shows the capture panel and the main toolbar, clears
     * the reviewed picture, and re-measures before resizing the preview. resultTaken keeps its
     * value.
     */
    fun setLayoutAfterTaken() {
        binding.loTaken.show()
        binding.loTemplateOption.hide()
        binding.toolbarHome.ctlToolBar.show()
        binding.toolbarHome.ctlToolBarTemplate.hide()
        binding.picture.setImageDrawable(null)

        binding.camera.post {
            containerCameraWidth = resources.displayMetrics.widthPixels
            containerCameraHeight = binding.layoutContainerCamera.height
            setupRatio()
        }
    }

    /**
     * Builds the file path first, then returns without recording if a video is already being taken
     * or the preview is not GL_SURFACE, which takeVideoSnapshot needs. Only after both checks pass
     * does it set isRecording, start the snapshot recording into the save folder and switch the
     * panel to recording mode.
     */
    private fun startRecording() {
        // Video mode is set on every call, even when the early returns below skip recording.
        binding.camera.mode = Mode.VIDEO
        mediaRecorder?.reset()
        val date = Date()
        date.date = Calendar.getInstance().get(Calendar.DATE)

        // With the formatter from bindComponent, the name becomes GpsCamera_ followed by the
        // timestamp and .mp4.
        val day = dayFormatter?.format(date) ?: ""
        val mVideoName = "GpsCamera_${day}.mp4"
        val mFilePath: String = filePathForId(mVideoName)
        if (binding.camera.isTakingVideo) {
            return
        }
        if (binding.camera.preview != Preview.GL_SURFACE) {
            Log.d("iiiiii", "Picture snapshots are only allowed with the GL_SURFACE preview.: ")
            return
        }
        isRecording = true
        binding.camera.takeVideoSnapshot(File(mFilePath))
        // Recording look: the progress ring and a rotating spinner appear, the capture icon is
        // tinted white and the circle is swapped for the recording background.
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
            // The ratio, camera-swap and mode controls are hidden while recording, so they cannot
            // be tapped mid-video; stopRecording shows them again.
            loChangeFrameRate.hide()
            loSwapCamera.hide()
            loPhotoVideoMain.hide()
            tvPhotoVideoTimer.show()
            // onTick receives whole seconds. Below 10 a zero is padded in (7 gives 0:07), values
            // from 10 to 99 are printed as they are (45 gives 0:45), and from 100 on a fixed
            // placeholder is shown.
            cTimer = object : CountUpTimer(100000L) {
                @SuppressLint("SetTextI18n")
                override fun onTick(second: Int) {
                    tvPhotoVideoTimer.text = when {
                        second < 10 -> "0:0$second"
                        second in 10..99 -> "0:$second"
                        else -> "∞∞:∞∞"
                    }
                }
            }
            // Started after the panel switch; stopRecording cancels it through cancelCountDown.
            cTimer?.start()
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
     * Clears the flag and stops the camera's recording; the finished file arrives in onVideoTaken,
     * which scans it. The panel returns to idle video mode: progress ring visible, spinner
     * stopped, capture icon tinted color_FE724C, mode and ratio controls back, and the elapsed
     * timer cancelled.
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
     * Shows the label of the current mode and only the toggle for the other mode. INVISIBLE keeps
     * the hidden toggle's space, so the row does not shift, and the progress ring is shown only in
     * video mode.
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

    private fun openMap() {
        val intent = Intent(this@TakenPictureVideoActivity, GPSDataActivity::class.java)
        intent.putExtra("SETTING_MAP_FROM_CAMERA", true)
        intent.putExtra("LAT", lat)
        intent.putExtra("LON", lon)
        startActivity(intent)
        binding.menuBar.hide()
    }

    /**
     * Configures the camera once: lifecycle owner, picture size, audio, flash, and a single
     * listener that routes picture and video results.
     */
    private fun initCamera() {
        binding.camera.apply {
            // Connect it to your Lifecycle.
            // You don't need to care about opening and closing anymore!
            setLifecycleOwner(this@TakenPictureVideoActivity)
            // Chooses the smallest available size for full pictures; the captures in this class
            // use takePictureSnapshot and takeVideoSnapshot.
            setPictureSize(SizeSelectors.smallest())
            addFrameProcessor { frame ->

            }
            // Audio is off, so recorded videos carry no sound.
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
                    // The CAPTURE preference picks the flow. When it is false (a gallery photo in
                    // review) that photo, resultTaken, is saved straight away; when true the bitmap
                    // is only shown through setLayoutTaken for review.
                    if (!getPref(this@TakenPictureVideoActivity, "CAPTURE", false)) {
                        // Offline, or with the ad flag off, the photo is saved at once.
                        // resultTaken takes precedence over the snapshot bitmap, so on the tick
                        // path the reviewed picture is saved together with the current overlay
                        // bitmap.
                        if (!NetUtils.isNetworkAvailable(this@TakenPictureVideoActivity) || !RemoteConfig.is_load_inter_success) {
                            // toBitmap decodes asynchronously and calls back when done. If
                            // decoding yields null, nothing is saved, but the activity still opens
                            // SuccessActivity and finishes.
                            result.toBitmap { bitmap ->
                                if (bitmap != null) {
                                    viewModel.savePhotoToFolder(
                                        SharePrefUtils.getInstance(this@TakenPictureVideoActivity)
                                            .getQuality(),
                                        resultTaken ?: bitmap,
                                        binding.frameOverlay.toBitmap(),
                                        isKeepOriginPhoto = false,
                                        latitude = lat,
                                        longitude = lon,
                                        context = this@TakenPictureVideoActivity
                                    )
                                }
                                binding.frLoading.hide()
                                showActivity(SuccessActivity::class.java)
                                // finish only schedules the end of the activity, so the layout
                                // reset and the switch reset below still run on this instance.
                                finish()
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
                            // Online with the ad flag on, saving waits for the interstitial flow;
                            // the picture result is passed to PictureSavedCallback together with
                            // this activity.
                            Admob.getInstance().showInterAds(
                                this@TakenPictureVideoActivity,
                                AdsInterConfig.mInterstitialAdSuccess,
                                // Saves the photo once the ad flow is done
                                PictureSavedCallback(this@TakenPictureVideoActivity, result)
                            )

                        }
                    } else {
                        // With CAPTURE true the snapshot only opens review through setLayoutTaken.
                        // A null bitmap, or an exception while decoding, leaves the live layout in
                        // place.
                        try {
                            result.toBitmap {
                                if (it != null) setLayoutTaken(it)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }

                override fun onVideoTaken(result: VideoResult) {
                    // Hands the finished file's path to the media scanner so the video appears in
                    // the device gallery.
                    scanFile(result.file.absolutePath)
                    super.onVideoTaken(result)
                }

                override fun onVideoRecordingStart() {
                    super.onVideoRecordingStart()
                    // The camera's own recording callbacks keep isRecording in step even when a
                    // recording starts or ends without the capture button.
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

    /**
     * Starting value until bindComponent replaces it with the stored map type.
     */
    private var mapType: Int = R.string.normal

    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var geocoder: Geocoder? = null
    /**
     * Reassigned on every initLocationGoogleMap call that passes the network and permission
     * checks. It is lateinit, so it must not be read before the first such call.
     */
    private lateinit var locationCallback: LocationCallback
    private var locationRequest: LocationRequest? = null
    /**
     * Latest fix, written by the location callback and passed to savePhotoToFolder. Both values
     * stay 0.0 until the first update, so a photo saved before then carries 0.0 coordinates.
     */
    var lat: Double = 0.0
    var lon: Double = 0.0

    /**
     * Enters review: stops any video snapshot, hides the capture panel, shows the template options
     * with the template grid open along with the template toolbar, and re-measures the preview. A
     * null bitmap still switches the layout but keeps the previous resultTaken and picture.
     */
    private fun setLayoutTaken(bitmap: Bitmap?) {
        binding.camera.stopVideo()
        hide(binding.loTaken)
        show(binding.loTemplateOption)
        show(binding.layoutTemplateOption.loItemTemplate)
        hide(binding.layoutTemplateOption.loCustomOption)
        hide(binding.toolbarHome.ctlToolBar)
        show(binding.toolbarHome.ctlToolBarTemplate)
        binding.camera.post {
            containerCameraWidth = resources.displayMetrics.widthPixels
            containerCameraHeight = binding.layoutContainerCamera.height

            setupRatio()
        }
        if (bitmap != null) {
            resultTaken = bitmap
            binding.picture.setImageBitmap(bitmap)
        }

        // Templates 2, 4 and 6 open on the LOCATION row and all others on MAP_PIN. The template
        // tab is then highlighted to match the grid shown above.
        when (SharePrefUtils.getInstance(this).getTemplate()) {
            "TEMPLATE_2", "TEMPLATE_4", "TEMPLATE_6" -> {
                setSelectCustomTemplate("LOCATION")
            }

            else -> {
                setSelectCustomTemplate("MAP_PIN")
            }
        }
        binding.layoutTemplateOption.tvTemplate.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.layoutTemplateOption.tvCustom.setTextColor(ContextCompat.getColor(this, R.color.color_80000000))
    }

    private fun initLocationGoogleMap() {
        // When offline, only a toast appears; without fine location permission the method returns
        // with nothing done. Otherwise the last known position places a marker and centres the map
        // at zoom 14, and a callback is registered for continuing updates.
        if (this.isNetworkAvailable()) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                fusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
                    if (location != null) {
                        // With SET_MANUAL_LOCATION on, the marker goes to the stored MANUAL_LAT
                        // and MANUAL_LON values, parsed as numbers, instead of the device
                        // position.
                        if (!getPref("SET_MANUAL_LOCATION", false)) {
                            val gpsMe = LatLng(location.latitude, location.longitude)
                            // The marker icon is the ic_marker drawable rendered at 100 by 100
                            // pixels, wrapped in a BitmapDrawable, and redrawn by
                            // getMarkerIconFromDrawable at that drawable's intrinsic size.
                            val markerOptions = MarkerOptions().position(gpsMe)
                                .title("You are here").icon(
                                    getMarkerIconFromDrawable(
                                        BitmapDrawable(
                                            resources,
                                            Bitmap.createScaledBitmap(
                                                ContextCompat.getDrawable(
                                                    this,
                                                    R.drawable.ic_marker,
                                                )!!.toBitmap(
                                                    100,
                                                    100, null),
                                                100,
                                                100,
                                                true),
                                        ),
                                    ),
                                )
                            googleMap?.addMarker(markerOptions)
                            googleMap?.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(gpsMe, 14f),
                            )
                        } else {
                            val gpsMe = LatLng(
                                getPref("MANUAL_LAT", "")?.toDouble() ?: 0.0,
                                getPref("MANUAL_LON", "")?.toDouble() ?: 0.0,
                            )
                            val markerOptions = MarkerOptions().position(gpsMe)
                                .title("You are here").icon(
                                    getMarkerIconFromDrawable(
                                        BitmapDrawable(
                                            resources,
                                            Bitmap.createScaledBitmap(
                                                ContextCompat.getDrawable(
                                                    this,
                                                    R.drawable.ic_marker,
                                                )!!.toBitmap(
                                                    100,
                                                    100, null),
                                                100,
                                                100,
                                                true),
                                        ),
                                    ),
                                )
                            googleMap?.addMarker(markerOptions)
                            googleMap?.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(gpsMe, 14f),
                            )
                        }
                    }
                }

                // Runs on this thread's looper (the main one, via onMapReady), because
                // requestLocationUpdates receives a null looper. The callback takes the newest
                // location, the last in the list, updates lat and lon, looks up one address,
                // writes the coordinate texts, then refreshes the address, weather and date/time.
                // The whole body sits in one try, so a failed lookup, an empty address list or an
                // address line without commas silently ends that update.
                locationCallback = object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        super.onLocationResult(locationResult)
                        try {
                            if (locationResult.locations != null) {
                                if (locationResult.locations.isNotEmpty()) {
                                    // lat and lon are written before the geocoder call, so a
                                    // failed lookup still leaves them holding the newest fix for
                                    // saving.
                                    lat = locationResult.locations[locationResult.locations.size - 1].latitude
                                    lon = locationResult.locations[locationResult.locations.size - 1].longitude
                                    geocoder?.let {
                                        val addresses =
                                            it.getFromLocation(
                                                locationResult.locations[locationResult.locations.size - 1].latitude,
                                                locationResult.locations[locationResult.locations.size - 1].longitude,
                                                1,
                                            )
                                        if (!getPref("SET_MANUAL_LOCATION", false)) {
                                            // Location.convert with FORMAT_SECONDS gives
                                            // degrees:minutes:seconds. For example, 10.51 becomes
                                            // "10:30:36", which is reformatted to 10°30'36"N. The
                                            // absolute value is converted; the sign picks N/S, E/W.
                                            val strLat: String = Location.convert(Math.abs(lat), Location.FORMAT_SECONDS)
                                                .replaceFirst(":", "°").replace(":", "'") + if (lat < 0) "\"S" else "\"N"
                                            val strLon: String = Location.convert(Math.abs(lon), Location.FORMAT_SECONDS)
                                                .replaceFirst(":", "°").replace(":", "'") + if (lon < 0) "\"W" else "\"E"
                                            // Templates 1, 7 and 9 show a labelled decimal value:
                                            // latitude 10.51 becomes the _lat label, a colon, then
                                            // 10.51°. Templates 3, 4 and 5 show the
                                            // degree-minute-second string built above.
                                            binding.tvLatTemplate1.text =
                                                getString(R.string._lat) + ": " + locationResult.locations[locationResult.locations.size - 1].latitude + "°"
                                            binding.tvLatTemplate3.text = strLat
                                            binding.tvLatTemplate4.text = strLat
                                            binding.tvLatTemplate5.text = strLat
                                            binding.tvLatTemplate7.text =
                                                getString(R.string._lat) + ": " + locationResult.locations[locationResult.locations.size - 1].latitude + "°"
                                            binding.tvLatTemplate9.text =
                                                getString(R.string._lat) + ": " + locationResult.locations[locationResult.locations.size - 1].latitude + "°"

                                            binding.tvLongTemplate1.text =
                                                getString(R.string._long) + ": " + locationResult.locations[locationResult.locations.size - 1].longitude + "°"
                                            binding.tvLongTemplate3.text = strLon
                                            binding.tvLongTemplate4.text = strLon
                                            binding.tvLongTemplate5.text = strLon
                                            binding.tvLongTemplate7.text =
                                                getString(R.string._long) + ": " + locationResult.locations[locationResult.locations.size - 1].longitude + "°"
                                            binding.tvLongTemplate9.text =
                                                getString(R.string._long) + ": " + locationResult.locations[locationResult.locations.size - 1].longitude + "°"
                                        } else {
                                            // Manual mode shows the stored MANUAL_LAT and
                                            // MANUAL_LON strings followed by a degree sign; the
                                            // given default applies only when nothing is stored.
                                            getPref("MANUAL_LAT", "10.000000")?.let {
                                                binding.tvLatTemplate1.text = "$it°"
                                                binding.tvLatTemplate3.text = "$it°"
                                                binding.tvLatTemplate4.text = "$it°"
                                                binding.tvLatTemplate5.text = "$it°"
                                                binding.tvLatTemplate7.text = "$it°"
                                                binding.tvLatTemplate9.text = "$it°"
                                            }
                                            getPref("MANUAL_LON", "10.000000")?.let {
                                                binding.tvLongTemplate1.text = "$it°"
                                                binding.tvLongTemplate3.text = "$it°"
                                                binding.tvLongTemplate4.text = "$it°"
                                                binding.tvLongTemplate5.text = "$it°"
                                                binding.tvLongTemplate7.text = "$it°"
                                                binding.tvLongTemplate9.text = "$it°"
                                            }
                                        }
                                        // The address, the latitude and longitude titles of
                                        // templates 3 to 5, the weather and the date/time are
                                        // refreshed on every fix in both modes, so the overlay
                                        // clock advances at the rate of location updates.
                                        setDataForLocation(addresses)
                                        binding.tvTitleLatTemplate3.text = getString(R.string._latitude)
                                        binding.tvTitleLongTemplate3.text = getString(R.string._longitude)

                                        binding.tvTitleLatTemplate4.text = getString(R.string._latitude)
                                        binding.tvTitleLongTemplate4.text = getString(R.string._longitude)

                                        binding.tvTitleLatTemplate5.text = getString(R.string._latitude)
                                        binding.tvTitleLongTemplate5.text = getString(R.string._longitude)

                                        callAPIWeather(addresses)
                                        setDateTime(timeCurrent(), dateCurrent())
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                // create() leaves the request's interval and priority at the library defaults.
                locationRequest = LocationRequest.create()
                locationRequest?.let { lRequest ->
                    fusedLocationClient?.requestLocationUpdates(
                        lRequest,
                        locationCallback,
                        null,
                    )
                }
            }
        } else {
            Toast.makeText(
                this,
                getString(R.string.the_device_cannot_connect_to_wifi),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    /**
     * Draws the drawable onto an ARGB_8888 bitmap of its intrinsic size so the map can use it as a
     * marker icon. The bounds are set first because a drawable paints only within its bounds.
     */
    private fun getMarkerIconFromDrawable(drawable: Drawable): BitmapDescriptor? {
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888,
        )
        canvas.setBitmap(bitmap)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    override fun onMapReady(gMap: GoogleMap) {
        // The stored string resource id selects the map type, and an id other than normal, hybrid,
        // satellite or terrain gives the normal map. Location setup starts here because it places
        // its marker on this map.
        googleMap = gMap
        when (mapType) {
            R.string.normal -> {
                googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
            }

            R.string.hybrid -> {
                googleMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
            }

            R.string.satellite -> {
                googleMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
            }

            R.string.terrain -> {
                googleMap?.mapType = GoogleMap.MAP_TYPE_TERRAIN
            }

            else -> {
                googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
            }
        }
        initLocationGoogleMap()
    }

    /**
     * City name used as the weather query. It keeps its last value, so a call with null addresses
     * queries the previous city, or null if none has been found yet.
     */
    private var addressCurrent : String? = null
    private fun callAPIWeather(addresses: List<Address>?) {
        if(addresses!=null) {
            val address = addresses[0].getAddressLine(0)
            // Takes the second-to-last comma-separated part of the address line, trims it and
            // removes its digits. For "A, B 123, C" the second-to-last part " B 123" trims to "B
            // 123" and loses its digits to "B ", and removeAccents then drops any accents. An
            // empty list or a line without a comma throws here, and the location callback's try
            // ends that update.
            addressCurrent = address.split(",").toTypedArray()[address.split(",").toTypedArray().size - 2].trim().toString().replace("\\d".toRegex(), "")
            addressCurrent = removeAccents(addressCurrent!!)
        }
        try {
            // enqueue sends the request asynchronously, and on Android Retrofit delivers
            // onResponse on the main thread, so views can be written there. The surrounding try
            // covers only building and queueing the call.
            val service = APIService.apiService.rootWeather(addressCurrent)
            service.enqueue(object : Callback<Root> {
                override fun onResponse(call: Call<Root>, response: Response<Root>) {
                    // The temperature preference selects Fahrenheit when true and Celsius when
                    // false. A missing body, condition or value makes toString return "null", and
                    // fixed fallback readings are shown instead. Template 8's description is taken
                    // from the first weather description and becomes null when that is missing.
                    if(SharePrefUtils.getInstance(this@TakenPictureVideoActivity).getTemperature()) {
                        if (response.body()?.current_condition?.get(0)?.feelsLikeF.toString() == "null") {
                            binding.tvWeatherTemplate6.text = "38°F"
                            binding.tvWeatherTemplate7.text = "38°F"
                            binding.tvWeatherTemplate8.text = "38°F"
                            binding.tvWeatherTemplate10.text = "38°F"
                        } else {
                            binding.tvWeatherTemplate6.text = response.body()?.current_condition?.get(0)?.feelsLikeF.toString()+"°F"
                            binding.tvWeatherTemplate7.text = response.body()?.current_condition?.get(0)?.feelsLikeF.toString()+"°F"
                            binding.tvWeatherTemplate8.text = response.body()?.current_condition?.get(0)?.feelsLikeF.toString()+"°F"
                            binding.tvWeatherTemplate10.text = response.body()?.current_condition?.get(0)?.feelsLikeF.toString()+"°F"
                        }
                    }
                    else{
                        if (response.body()?.current_condition?.get(0)?.feelsLikeC.toString() == "null") {
                            binding.tvWeatherTemplate6.text = "25°C"
                            binding.tvWeatherTemplate7.text = "25°C"
                            binding.tvWeatherTemplate8.text = "25°C"
                            binding.tvWeatherTemplate10.text = "25°C"
                        } else {
                            binding.tvWeatherTemplate6.text = response.body()?.current_condition?.get(0)?.feelsLikeC.toString()+"°C"
                            binding.tvWeatherTemplate7.text = response.body()?.current_condition?.get(0)?.feelsLikeC.toString()+"°C"
                            binding.tvWeatherTemplate8.text = response.body()?.current_condition?.get(0)?.feelsLikeC.toString()+"°C"
                            binding.tvWeatherTemplate10.text = response.body()?.current_condition?.get(0)?.feelsLikeC.toString()+"°C"
                        }
                    }


                    binding.txtCloudyTemplate8.text = response.body()?.current_condition?.get(0)?.weatherDesc?.get(0)?.value
                }
                override fun onFailure(call: Call<Root>, t: Throwable) {
                    // A failed request is only logged, and the weather texts keep their previous
                    // values.
                    Log.d("iiiiiiFeelsLikeF","FAILED")
                }
            })
        }catch (e : Exception){
            Log.d("iiiiiiFeelsLikeF","CATCH")
        }

    }
    /**
     * NFD splits an accented letter into its base letter and combining marks, and the pattern
     * removes the marks, so é becomes e. If anything throws, a fixed fallback query is returned.
     */
    private fun removeAccents(text: String): String {
        return try {
            val nfdNormalizedString = Normalizer.normalize(text, Normalizer.Form.NFD)
            val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
            pattern.matcher(nfdNormalizedString).replaceAll("")
        }
        catch (e: Exception){
            "HoChiMinh"
        }
    }

    private var addressValue : String? = null
    private fun setDataForLocation(addresses: List<Address>?) {
        // Automatic mode fills the four address texts with the first address line and the city
        // texts from its last two comma-separated parts. Manual mode copies MANUAL_LOCATION and
        // MANUAL_CITY from preferences, with their stored defaults.
        if(!getPref(this, "SET_MANUAL_LOCATION",false)) {
            if(addresses!=null) {
                addressValue = addresses[0].getAddressLine(0)
                binding.txtLocationTemplate1.text = addressValue
                binding.txtLocationTemplate2.text = addressValue
                binding.txtLocationTemplate7.text = addressValue
                binding.txtLocationTemplate9.text = addressValue

                // For a line "A, B, C" the second-to-last part is B and the last is C. Templates 4
                // and 6 get "B, C", template 3 gets "B, C" with C uppercased, templates 5, 7 and 8
                // get C, and templates 2 and 10 get B. A line without a comma throws on the
                // negative index.
                for (i in addressValue!!.split(",").toTypedArray()) {
                    binding.tvCityTemplate3.text =
                        addressValue!!.split(",").toTypedArray()[addressValue!!.split(",")
                            .toTypedArray().size - 2].trim()
                            .toString() + ", " + addressValue!!.split(",")
                            .toTypedArray()[addressValue!!.split(",")
                            .toTypedArray().size - 1].trim().toString().uppercase()
                    binding.tvCityTemplate4.text =
                        addressValue!!.split(",").toTypedArray()[addressValue!!.split(",")
                            .toTypedArray().size - 2].trim()
                            .toString() + ", " + addressValue!!.split(",")
                            .toTypedArray()[addressValue!!.split(",")
                            .toTypedArray().size - 1].trim().toString()
                    binding.tvCityTemplate5.text =
                        addressValue!!.split(",").toTypedArray()[addressValue!!.split(",")
                            .toTypedArray().size - 1].trim()
                            .toString()
                    binding.tvCityTemplate2.text =
                        addressValue!!.split(",").toTypedArray()[addressValue!!.split(",")
                            .toTypedArray().size - 2].trim()
                            .toString()
                    binding.tvCityTemplate6.text =
                        addressValue!!.split(",").toTypedArray()[addressValue!!.split(",")
                            .toTypedArray().size - 2].trim()
                            .toString() + ", " + addressValue!!.split(",")
                            .toTypedArray()[addressValue!!.split(",")
                            .toTypedArray().size - 1].trim()
                            .toString()
                    binding.tvCityTemplate7.text =
                        addressValue!!.split(",").toTypedArray()[addressValue!!.split(",")
                            .toTypedArray().size - 1].trim()
                            .toString()
                    binding.tvCityTemplate8.text =
                        addressValue!!.split(",").toTypedArray()[addressValue!!.split(",")
                            .toTypedArray().size - 1].trim()
                            .toString()
                    binding.tvCityTemplate10.text =
                        addressValue!!.split(",").toTypedArray()[addressValue!!.split(",")
                            .toTypedArray().size - 2].trim()
                            .toString()
                }
            }
        }
        else{
            binding.txtLocationTemplate1.text = getPref(this,"MANUAL_LOCATION","USA")
            binding.txtLocationTemplate2.text = getPref(this,"MANUAL_LOCATION","USA")
            binding.txtLocationTemplate7.text = getPref(this,"MANUAL_LOCATION","USA")
            binding.txtLocationTemplate9.text = getPref(this,"MANUAL_LOCATION","USA")

            binding.tvCityTemplate3.text = getPref(this, "MANUAL_CITY","USA")
            binding.tvCityTemplate4.text = getPref(this, "MANUAL_CITY","USA")
            binding.tvCityTemplate5.text = getPref(this, "MANUAL_CITY","USA")
            binding.tvCityTemplate2.text = getPref(this, "MANUAL_CITY","USA")
            binding.tvCityTemplate6.text = getPref(this, "MANUAL_CITY","USA")
            binding.tvCityTemplate7.text = getPref(this, "MANUAL_CITY","USA")
            binding.tvCityTemplate8.text = getPref(this, "MANUAL_CITY","USA")
            binding.tvCityTemplate10.text = getPref(this, "MANUAL_CITY","USA")
        }
    }

    /**
     * Download record for one template, stored by Gson under LIST_TEMPLATE_DOWNLOAD. The property
     * names are the JSON keys, so renaming a property stops stored lists from mapping onto it.
     */
    class Template(var image: Int, var name: String, var isDownload: Boolean)

    private fun setDateTime(timeCurrent: String, dateCurrent: String) {
        val context = this
        /**
         * Does nothing while isRunTimeWhenTaken is true, so a photo under review keeps its stamp.
         * For the mode check, both sides are lowercased, trimmed and stripped of spaces, so a
         * stored value that differs only in case or spacing still matches. When nothing is stored,
         * the default is the resource itself, and live time is used.
         */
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
                binding.txtTimeTemplate1.text = timeCurrent
                binding.txtDateTemplate1.text = dateCurrent

                binding.txtTimeTemplate2.text = timeCurrent
                binding.txtDateTemplate2.text = dateCurrent

                binding.txtTimeTemplate3.text = timeCurrent
                binding.txtDateTemplate3.text = dateCurrent

                binding.txtTimeTemplate4.text = timeCurrent
                binding.txtDateTemplate4.text = dateCurrent

                binding.txtTimeTemplate5.text = timeCurrent
                binding.txtDateTemplate5.text = dateCurrent

                binding.txtTimeTemplate6.text = timeCurrent
                binding.txtDateTemplate6.text = dateCurrent

                binding.tvTimeTemplate7.text = timeCurrent
                binding.tvDateTemplate7.text = dateCurrent

                // Templates 8 and 10 have only a time view, so no date is written for them.
                binding.txtTimeTemplate8.text = timeCurrent
                binding.txtTimeTemplate9.text = timeCurrent
                binding.txtDateTemplate9.text = dateCurrent

                binding.txtTimeTemplate10.text = timeCurrent
            } else {
                // Custom mode writes the stored TIME_CUSTOM and DATE_CUSTOM strings, or fixed
                // defaults when they are unset, into the same views.
                binding.txtTimeTemplate1.text =
                    getPref(context, "TIME_CUSTOM", "23:59:59")
                binding.txtDateTemplate1.text =
                    getPref(context, "DATE_CUSTOM", "01/01/0001")

                binding.txtTimeTemplate2.text =
                    getPref(context, "TIME_CUSTOM", "23:59:59")
                binding.txtDateTemplate2.text =
                    getPref(context, "DATE_CUSTOM", "01/01/0001")

                binding.txtTimeTemplate3.text =
                    getPref(context, "TIME_CUSTOM", "23:59:59")
                binding.txtDateTemplate3.text =
                    getPref(context, "DATE_CUSTOM", "01/01/0001")

                binding.txtTimeTemplate4.text =
                    getPref(context, "TIME_CUSTOM", "23:59:59")
                binding.txtDateTemplate4.text =
                    getPref(context, "DATE_CUSTOM", "01/01/0001")

                binding.txtTimeTemplate5.text =
                    getPref(context, "TIME_CUSTOM", "23:59:59")
                binding.txtDateTemplate5.text =
                    getPref(context, "DATE_CUSTOM", "01/01/0001")

                binding.txtTimeTemplate6.text =
                    getPref(context, "TIME_CUSTOM", "23:59:59")
                binding.txtDateTemplate6.text =
                    getPref(context, "DATE_CUSTOM", "01/01/0001")

                binding.tvTimeTemplate7.text =
                    getPref(context, "TIME_CUSTOM", "23:59:59")
                binding.tvDateTemplate7.text =
                    getPref(context, "DATE_CUSTOM", "01/01/0001")

                binding.txtTimeTemplate8.text =
                    getPref(context, "TIME_CUSTOM", "23:59:59")

                binding.txtTimeTemplate9.text =
                    getPref(context, "TIME_CUSTOM", "23:59:59")
                binding.txtDateTemplate9.text =
                    getPref(context, "DATE_CUSTOM", "01/01/0001")

                binding.txtTimeTemplate10.text =
                    getPref(context, "TIME_CUSTOM", "23:59:59")

            }
        }
        /**
         * For a passed-in picture the texts freeze after their first fill, and later location
         * updates leave them alone.
         */
        if (imageUri.isNotEmpty()) {
            isRunTimeWhenTaken = true
        }
    }

    private fun getConfigData() {
        val context = this
        // The grid follows the stored flag. The mirror effect is applied only while the front
        // camera is active, so the rear camera keeps whatever filter it already has.
        if (SharePrefUtils.getInstance(
                context
            ).isEnableGrid()
        ) {
            binding.camera.grid = Grid.DRAW_3X3
        } else {
            binding.camera.grid = Grid.OFF
        }

        if (binding.camera.facing == Facing.FRONT) {
            if (SharePrefUtils.getInstance(
                    context
                ).isMirrorFrontCamera()
            ) {
                binding.camera.filter = CameraFlipEffect()
            } else {
                binding.camera.filter = CameraNoEffect()
            }
        }
    }

    private fun setupRatio() {
        val context = this
        // Resizes the camera view for the current ratio and updates both ratio icons. RATE9x16
        // starts at the screen width with height = width*16/9 and is then capped by the container:
        // a width of 1080 gives 1920, and a container height of 1600 turns that into 1600 high and
        // 1600*9/16 = 900 wide. Integer division drops remainders. An unknown value resizes
        // nothing, but initContentData still runs.
        when (currentFrameRate) {
            "RATE9x16" -> {
                binding.layoutTaken.imgChangeFrameRate.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.ic_camera_frame_rate_9x16
                    )
                )
                binding.ivRatio.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.ic_camera_frame_rate_9x16
                    )
                )
                binding.ivRatio.setColorFilter(
                    ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN
                )
                var width = resources.displayMetrics.widthPixels
                var height = ((width * 16) / 9)
                if (height > containerCameraHeight) {
                    height = containerCameraHeight
                    width = ((height * 9) / 16)
                }
                binding.camera.layoutParams = binding.camera.layoutParams.apply {
                    this.width = width
                    this.height = height
                }
            }
            "RATEFULL" -> {
                // RATEFULL fills the measured container; before any measurement has run, both
                // sizes are still 0.
                binding.layoutTaken.imgChangeFrameRate.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.ic_camera_frame_rate_full
                    )
                )
                binding.ivRatio.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.ic_camera_frame_rate_full
                    )
                )
                binding.ivRatio.setColorFilter(
                    ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN
                )
                binding.camera.layoutParams = binding.camera.layoutParams.apply {
                    this.width = containerCameraWidth
                    this.height = containerCameraHeight
                }
            }
            "RATE1x1" -> {
                binding.layoutTaken.imgChangeFrameRate.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.ic_camera_frame_rate_1x1
                    )
                )
                binding.ivRatio.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.ic_camera_frame_rate_1x1
                    )
                )
                binding.ivRatio.setColorFilter(
                    ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN
                )

                // RATE1x1 is a square with the screen width as its side, for example 1080 by 1080,
                // and is not capped by the container height.
                binding.camera.layoutParams = binding.camera.layoutParams.apply {
                    this.width = resources.displayMetrics.widthPixels
                    this.height = resources.displayMetrics.widthPixels
                }
            }
            "RATE4x3" -> {
                binding.layoutTaken.imgChangeFrameRate.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.ic_camera_frame_rate_4_3
                    )
                )
                binding.ivRatio.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.ic_camera_frame_rate_4_3
                    )
                )
                binding.ivRatio.setColorFilter(
                    ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN
                )
                // RATE4x3 is the screen width by three quarters of it, for example 1080 by 810, so
                // the preview is wider than it is tall.
                val width = resources.displayMetrics.widthPixels
                val height = ((width * 3) / 4)
                binding.camera.layoutParams = binding.camera.layoutParams.apply {
                    this.width = width
                    this.height = height
                }
            }
        }
        // The overlay is resized and repositioned after every ratio change, so it keeps the
        // preview's width.
        initContentData()

    }

    private fun getListTemplate() {
        // Clears the list first, so if the stored JSON is missing or fails to parse, the list
        // stays empty and the overlays below are left untouched. A successful parse replaces the
        // field with a new list.
        listTemplate.clear()
        val type: Type = object : TypeToken<ArrayList<Template>>() {}.type
        try {
            val jsonString: String? =
                getPref(this, "LIST_TEMPLATE_DOWNLOAD", "")
            if (jsonString != null && jsonString.isNotEmpty()) {
                listTemplate =
                    Gson().fromJson(jsonString, type)
            }
        } catch (ex: Exception) {
        }

        // Show the download overlay on every template that is not downloaded yet
        if (listTemplate.size != 0) {
            // Indexes 1 to 9 are read, so a non-empty stored list must hold ten entries. Index 0,
            // TEMPLATE_1, has no download overlay.
            if (listTemplate[1].isDownload) {
                binding.layoutTemplateOption.itemTemplate.loDownload2.visibility =
                    View.GONE
            } else {
                binding.layoutTemplateOption.itemTemplate.loDownload2.visibility =
                    View.VISIBLE
            }
            if (listTemplate[2].isDownload) {
                binding.layoutTemplateOption.itemTemplate.loDownload3.visibility =
                    View.GONE
            } else {
                binding.layoutTemplateOption.itemTemplate.loDownload3.visibility =
                    View.VISIBLE
            }
            if (listTemplate[3].isDownload) {
                binding.layoutTemplateOption.itemTemplate.loDownload4.visibility =
                    View.GONE
            } else {
                binding.layoutTemplateOption.itemTemplate.loDownload4.visibility =
                    View.VISIBLE
            }
            if (listTemplate[4].isDownload) {
                binding.layoutTemplateOption.itemTemplate.loDownload5.visibility =
                    View.GONE
            } else {
                binding.layoutTemplateOption.itemTemplate.loDownload5.visibility =
                    View.VISIBLE
            }
            if (listTemplate[5].isDownload) {
                binding.layoutTemplateOption.itemTemplate.loDownload6.visibility =
                    View.GONE
            } else {
                binding.layoutTemplateOption.itemTemplate.loDownload6.visibility =
                    View.VISIBLE
            }
            if (listTemplate[6].isDownload) {
                binding.layoutTemplateOption.itemTemplate.loDownload7.visibility =
                    View.GONE
            } else {
                binding.layoutTemplateOption.itemTemplate.loDownload7.visibility =
                    View.VISIBLE
            }
            if (listTemplate[7].isDownload) {
                binding.layoutTemplateOption.itemTemplate.loDownload8.visibility =
                    View.GONE
            } else {
                binding.layoutTemplateOption.itemTemplate.loDownload8.visibility =
                    View.VISIBLE
            }
            if (listTemplate[8].isDownload) {
                binding.layoutTemplateOption.itemTemplate.loDownload9.visibility =
                    View.GONE
            } else {
                binding.layoutTemplateOption.itemTemplate.loDownload9.visibility =
                    View.VISIBLE
            }
            if (listTemplate[9].isDownload) {
                binding.layoutTemplateOption.itemTemplate.loDownload10.visibility =
                    View.GONE
            } else {
                binding.layoutTemplateOption.itemTemplate.loDownload10.visibility =
                    View.VISIBLE
            }
        }

    }

    /**
     * Cancels only the recording's elapsed-time ticker. The photo countdown is stopped through
     * viewModel.stopCountDown in onPause.
     */
    private fun cancelCountDown() {
        cTimer?.cancel()
    }

    private fun setRotation() {
        // Starts the rotate_around_center_point animation on the recording spinner; stopRecording
        // clears it.
        val rotateAnim: Animation = AnimationUtils.loadAnimation(
            this, R.anim.rotate_around_center_point
        )
        binding.layoutTaken.imgRotaion.startAnimation(rotateAnim)
    }

    private fun scanFile(path: String) {
        // Asks the media scanner to index the file so gallery apps can list it. The completion
        // callback only logs.
        MediaScannerConnection.scanFile(
            this, arrayOf(path), null
        ) { path, uri -> Log.i("TAG", "Finished scanning $path") }
    }

    private fun timeCurrent(): String {
        // Formats the current time with the pattern loaded in onResume.
        return SimpleDateFormat(timeFormat, Locale.getDefault()).format(Date())
    }

    private fun dateCurrent(): String {
        return SimpleDateFormat(dateFormat, Locale.getDefault()).format(Date())
    }

    override fun onResume() {
        // Forwards the resume to the map, reloads the date and time patterns, restores the mode
        // labels and re-applies the ratio. Container sizes stay 0 until a posted measurement has
        // run, and each such post calls setupRatio again. runOnUiThread runs the template marking
        // immediately because onResume is already on the UI thread.
        super.onResume()
        if (binding.mapView != null) {
            binding.mapView.onResume()
        }
        dateFormat = SharePrefUtils.getInstance(this).getDateFormat()
        timeFormat = SharePrefUtils.getInstance(this).getTimeFormat()

        stateCapture()
        setupRatio()
        runOnUiThread { initRecyclerViewTemplate() }
    }

    override fun onStop() {
        // Leaving while reviewing a fresh capture drops the review and brings back the live
        // layout. In video mode stopRecording runs on every stop, which also resets the capture
        // panel. Both happen before super.onStop.
        binding.mapView.onStop()
        if (getPref("CAPTURE", false)) {
            setLayoutAfterTaken()
        }
        if (!isPhoto) stopRecording()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onPause() {
        // The view model's countdown is stopped and isCountDowning cleared, so after resuming the
        // next tap can start a new countdown.
        super.onPause()
        binding.mapView.onPause()
        viewModel.stopCountDown()
        isCountDowning = false
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onDestroy() {
        // Releases the map and, if it is still open, the camera. The tick path may already have
        // destroyed the camera, which is why isOpened is checked.
        super.onDestroy()
        binding.mapView.onDestroy()
        if (binding.camera.isOpened()) binding.camera.destroy()
        mediaRecorder?.release()
        jobDateTime?.cancel()
    }


    private fun loadBannerCollapse() {
        // The collapsible bottom banner loads only when online, with consent and the edit-screen
        // remote flag on; otherwise the divider and the banner container are hidden. The rl_banner
        // and include views are passed to the banner plugin.
        if (isNetworkAvailable() && ConsentHelper.getInstance(this).canRequestAds() &&
            RemoteConfig.is_load_banner_collapse_edit
        ) {
            binding.loBanner.show()
            binding.divider.show()
            val config = BannerPlugin.Config()
            config.defaultAdUnitId = getString(R.string.banner_collapse_edit)
            config.defaultBannerType = BannerPlugin.BannerType.CollapsibleBottom
            Admob.getInstance().loadBannerPlugin(
                this, findViewById(R.id.rl_banner),
                findViewById(R.id.include), config
            )
        } else {
            binding.divider.hide()
            binding.rlBanner.hide()
        }
    }

    private fun loadBanner() {
        // Same checks as loadBannerCollapse but with its own remote flag; it loads an adaptive
        // banner with the general banner unit.
        if (isNetworkAvailable() && ConsentHelper.getInstance(this).canRequestAds() &&
            RemoteConfig.is_load_banner_edit
        ) {
            binding.loBanner.show()
            binding.divider.show()
            val config = BannerPlugin.Config()
            config.defaultAdUnitId = getString(R.string.banner_all)
            config.defaultBannerType = BannerPlugin.BannerType.Adaptive
            Admob.getInstance().loadBannerPlugin(
                this, findViewById(R.id.rl_banner),
                findViewById(R.id.include), config
            )
        } else {
            binding.divider.hide()
            binding.rlBanner.hide()
        }
    }
}
