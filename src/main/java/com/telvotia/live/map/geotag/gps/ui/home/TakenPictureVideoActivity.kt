package com.telvotia.live.map.geotag.gps.ui.home

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Geocoder
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.MediaStore
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.databinding.TakenPictureVideoActivityBinding
import com.telvotia.live.map.geotag.gps.extension.getPref
import com.telvotia.live.map.geotag.gps.extension.isNetworkAvailable
import com.telvotia.live.map.geotag.gps.utils.AdsInterConfig
import com.telvotia.live.map.geotag.gps.utils.RecorderState
import com.telvotia.live.map.geotag.gps.utils.RemoteConfig
import com.telvotia.live.map.geotag.gps.utils.SharePrefUtils
import com.nlbn.ads.util.ConsentHelper
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Job

@AndroidEntryPoint
class TakenPictureVideoActivity :
    BaseBindingActivity<TakenPictureVideoActivityBinding>(R.layout.taken_picture_video_activity),
    OnMapReadyCallback {
    private var mapType: Int = 0
    private var isBackEditFromGallery: Boolean = false
    private var cTimer: CountDownTimer? = null
    private var countDownTime = 0
    private var isCountDowning = false
    private var isOpenTimer = false
    private var isRecording = false
    private var containerCameraWidth = 0
    private var containerCameraHeight = 0
    private var resultTaken: Bitmap? = null
    private var isVideo = false
    private var jobDateTime: Job? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationCallback: LocationCallback
    private var lat = 0.0
    private var lon = 0.0
    private var geocoder: Geocoder? = null
    private var isRunTimeWhenTaken = false
    private var dateFormat: String = ""
    private var timeFormat: String = ""
    private var listTemplate = ArrayList<Template>()

    private lateinit var dayFormatter: DateFormat
    private var currentFrameRate: String = ""
    private var formatTime: String = ""
    private var addressValue: String = ""
    private var isPhoto: Boolean = true
    private var mediaRecorder: MediaRecorder? = null
    private val videoFormat = MediaRecorder.OutputFormat.MPEG_4
    private var currentState: RecorderState = RecorderState.IDLE
    private val videoQuality = 1

    var googleMap: GoogleMap? = null

    private var checkedCustomTemplate: String = "MAP_PIN"

    private val viewModel: HomeViewModel by viewModels()
    private var addressCurrent = ""
    private var imageUri = ""


    private val launchSetting = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            val isChange = data?.getBooleanExtra("IS_CHANGE_SETTING", false)
            // isChange is null when no data came back; comparing with true treats that as no
            // change.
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
                // Throws if the stored date-time format is null.
                formatTime = SharePrefUtils.getInstance(this@TakenPictureVideoActivity).dateTimeFormat!!
                // An empty format means no date-time is shown, so the job that keeps it updated is
                // stopped.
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
            // RESULT_OK from the settings screen does not prove the permission was granted, so
            // fine location is checked again before the map and location updates start.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MapView needs the activity's lifecycle forwarded to it, and onCreate must reach it
        // before getMapAsync; the map is then delivered to this class's onMapReady.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
    }

    override fun initView() {
        bindComponent()
        bindEvent()
    }

    private fun bindComponent() {
        mapType = SharePrefUtils.getInstance(this).typeMap
        // Bundle.getBoolean returns false for a missing key, so the true default applies only when
        // there are no extras at all; extras without "CAMERA" open video mode.
        isPhoto = intent?.extras?.getBoolean("CAMERA") ?: true
        // isVideo is kept as the exact opposite of isPhoto.
        isVideo = !isPhoto
        // An empty string means no picture was passed in.
        imageUri = intent?.extras?.getString("URI_STRING_IMAGE") ?: ""
        // Produces names such as 20240101_093000, which sort in time order as plain text.
        dayFormatter = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
        countDownTime = getPref(this, "COUTDONWTIMER", 0)
        currentFrameRate = SharePrefUtils.getInstance(this).configRatio
        formatTime = SharePrefUtils.getInstance(this).dateTimeFormat!!
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        geocoder = Geocoder(this)
        binding.viewModel = viewModel
        getConfigData()
        initCamera()
        // Opened only when not already open, so a second open is never issued on the same camera
        // view.
        if (!binding.camera.isOpened)
            binding.camera.open()
        getNewestPhoto()
        // Layout height is only measured after the first layout pass, so sizes are read and
        // setupRatio runs in a posted task rather than directly here.
        binding.camera.post {
            containerCameraWidth = resources.displayMetrics.widthPixels
            containerCameraHeight = binding.layoutContainerCamera.height
            setupRatio()
        }
        // A picture passed in is shown in the taken layout instead of the live preview
        if (imageUri.isNotEmpty()) {
            setLayoutTaken(MediaStore.Images.Media.getBitmap(this.contentResolver, Uri.parse(imageUri)))
            isRunTimeWhenTaken = false
            (binding.picture.layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.CENTER
                width = containerCameraWidth
                height = containerCameraHeight
            }.apply {
                binding.camera.layoutParams = this
            }
            // The collapsible banner needs a network, the remote switch and ad consent; any of
            // them missing falls back to the standard banner.
            if (isNetworkAvailable(this) && RemoteConfig.switch_bannerCollapse_bannerDefault_edit && ConsentHelper.getInstance(this).canRequestAds()) {
                loadBannerCollapse()
            } else {
                loadBanner()
            }
        }
        if (isNetworkAvailable(this)) {
            // The interstitial is held in a shared object, so it is loaded only when none is
            // cached, and only with a network, consent and the remote flag.
            if (AdsInterConfig.mInterstitialAdSuccess == null) {
                if (ConsentHelper.getInstance(this).canRequestAds() && RemoteConfig.is_load_inter_success) {
                    AdsInterConfig.loadAdsInterSuccess(this)
                }
            }
        }
    }

    class Template(
        var image: Int,
        var name: String,
        var isDownload: Boolean,
    )
}
