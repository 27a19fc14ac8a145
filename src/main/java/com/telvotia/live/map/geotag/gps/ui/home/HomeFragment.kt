/*
 * Runs the home screen: taps on seven feature cards open the camera, video, gallery, GPS data and
 * template screens, and the capture and edit cards first need the camera, fine-location and
 * storage checks to pass. On first run, a tap-through guide raises one card at a time and keeps
 * the cards disabled until a preference is saved. After that, permission banners open a stepped
 * SelectStepActivateDialog. Its callbacks request permissions, and onRequestPermissionsResult
 * moves the dialog to a later step, closes it, or shows a go-to-settings alert. One native ad
 * container is hidden, shown and filled by loadNative, which is called from initView, a sticky
 * EventBus UpdateEvent, the activity callbacks and the dialog's dismiss listener. onResume rescans
 * the GpsCamera pictures folder for the latest image and video thumbnails and their counts.
 */
package com.telvotia.live.map.geotag.gps.ui.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.base.BaseFragment
import com.telvotia.live.map.geotag.gps.databinding.FragmentHomeBinding
import com.telvotia.live.map.geotag.gps.dialog_permission.SelectStepActivateDialog
import com.telvotia.live.map.geotag.gps.extension.getPref
import com.telvotia.live.map.geotag.gps.extension.hide
import com.telvotia.live.map.geotag.gps.extension.isNetworkAvailable
import com.telvotia.live.map.geotag.gps.extension.onClick
import com.telvotia.live.map.geotag.gps.extension.setPref
import com.telvotia.live.map.geotag.gps.extension.show
import com.telvotia.live.map.geotag.gps.extension.showActivity
import com.telvotia.live.map.geotag.gps.ui.gallery.ImageGalleryActivity
import com.telvotia.live.map.geotag.gps.ui.gallery.Photo
import com.telvotia.live.map.geotag.gps.ui.gallery.VideoGalleryActivity
import com.telvotia.live.map.geotag.gps.ui.map.GPSDataActivity
import com.telvotia.live.map.geotag.gps.ui.template.TemplateActivity
import com.telvotia.live.map.geotag.gps.utils.AdsNativeConfig
import com.telvotia.live.map.geotag.gps.utils.EventBusHelper
import com.telvotia.live.map.geotag.gps.utils.FirebaseAnalyticsEvent
import com.telvotia.live.map.geotag.gps.utils.NetUtils
import com.telvotia.live.map.geotag.gps.utils.RemoteConfig
import com.telvotia.live.map.geotag.gps.utils.UpdateEvent
import com.telvotia.live.map.geotag.gps.utils.Utils
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.ConsentHelper
import java.io.File
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the activity callback interface so that HomeActivity can hide, show or reload the
 * home native ad through this fragment once initView registers it with setActivityListener.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(R.layout.fragment_home),
    CallBack.InteractFromActivityFragment {
    /**
     * Built once by showGoToSetting during initView. onRequestPermissionsResult shows it when a
     * denial comes back with no rationale to show, so initView must have run before any permission
     * result arrives.
     */
    private lateinit var alert: AlertDialog
    private lateinit var builder: AlertDialog.Builder
    /**
     * Index of the next guide step handled by the shadowTop listener, from 0 to 5. Step 5 does not
     * increment it, so any later tap would repeat that final step.
     */
    private var countGuide = 0

    /**
     * Shared buffer filled by both folder scans. Each scan clears it and returns this same list
     * object, so a caller must finish reading one scan's result before starting the next scan.
     */
    private val listPhotoPath: MutableList<Photo> = mutableListOf()
    /**
     * The GpsCamera subfolder of the public Pictures directory, which onResume reads for
     * thumbnails and counts.
     */
    private val folderSave =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/GpsCamera")
    /**
     * Registered as a field initializer because AndroidX requires launchers to be registered
     * before the fragment is started. The result code and data are ignored, so any return from the
     * GPS, image or video screens, a cancel included, triggers the reload.
     */
    private val startActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
                reloadNativeAllOnHome()
            }
        }

    /**
     * Same pattern, used only by the template card, and its return reloads the template ad slot
     * instead.
     */
    private val startActivityForResultTemplate =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
                reloadNativeTemplateOnHome()
            }
        }

    override fun initView() {
        // Created here so that the lateinit dialog exists before a permission result touches it.
        // Each banner tap later replaces it with a fresh instance.
        selectStepActivateDialog = SelectStepActivateDialog(requireActivity(), "CameraVideo")
        (activity as HomeActivity?)?.setActivityListener(this)
        // loadGuide sets up either the first-run overlay or the permission banners.
        // showGoToSetting then builds the alert that later permission denials rely on.
        loadGuide()
        showGoToSetting()
        // Skipped when an earlier loadNative call on this instance already passed its network,
        // consent and remote-config checks.
        if (!isLoadNativeHomeFirst) {
            loadNative()
        }
        Log.d("iiiiii", "initView")
    }

    override fun initData() {
        // Edit Photo needs the storage and fine-location checks to pass and the device to report a
        // camera before it opens the system image picker. If a check fails, this listener does
        // nothing more.
        binding.cvEditPhoto.onClick(100) {
            if (checkPermissionStorage() &&
                checkPermissionAccessFineLocation() &&
                checkPermissionStorage()
            ) {
                if (this.context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {

                    // Turned off before leaving for the picker. onResume turns it back on with
                    // enableAppResumeWithActivity when the fragment returns.
                    AppOpenManager.getInstance()
                        .disableAppResumeWithActivity(requireActivity().javaClass)

                    selectImageFromGallery()

                } else {
                    Toast.makeText(requireContext(), "NO CAMERA", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }

        binding.cvTemplate.onClick(100) {
            // Uses the template launcher, so returning from TemplateActivity reloads only the
            // template ad slot.
            startActivityForResultTemplate.launch(
                Intent(
                    requireContext(),
                    TemplateActivity::class.java
                )
            )
        }

        binding.cvLocation.onClick(100) {
            // Only the fine-location check gates the GPS data screen. When it fails, nothing is
            // launched.
            if (checkPermissionAccessFineLocation()) {
                startActivityForResult.launch(
                    Intent(
                        requireContext(),
                        GPSDataActivity::class.java
                    )
                )
            }
        }


        binding.cvCamera.onClick(100) {


            // Capture requires the camera, fine-location and storage checks to pass. The CAMERA
            // extra is true here and false for the video card, and both cards open
            // TakenPictureVideoActivity.
            if (checkPermissionCamera() &&
                checkPermissionAccessFineLocation() &&
                checkPermissionStorage()
            ) {
                if (this.context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                    val bundle = Bundle()
                    bundle.putBoolean("CAMERA", true)
                    showActivity(
                        requireContext(),
                        TakenPictureVideoActivity::class.java,
                        bundle
                    )
                } else {
                    Toast.makeText(requireContext(), "NO CAMERA", Toast.LENGTH_SHORT).show()
                }
            }
        }

        binding.cvVideo.setOnClickListener {
            if (checkPermissionCamera() &&
                checkPermissionAccessFineLocation() &&
                checkPermissionStorage()
            ) {
                if (this.context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) == true) {
                    val bundle = Bundle()
                    bundle.putBoolean("CAMERA", false)
                    showActivity(
                        requireContext(),
                        TakenPictureVideoActivity::class.java,
                        bundle
                    )
                } else {
                    Toast.makeText(requireContext(), "NO CAMERA", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
        // An empty bundle is attached. The gallery return goes through the shared launcher, so it
        // triggers reloadNativeAllOnHome.
        binding.cvImage.setOnClickListener {
            val bundle = Bundle()
            startActivityForResult.launch(
                Intent(requireContext(), ImageGalleryActivity::class.java)
                    .putExtras(bundle)
            )
        }

        binding.cvVideooo.setOnClickListener {
            val bundle = Bundle()
            startActivityForResult.launch(
                Intent(
                    requireContext(),
                    VideoGalleryActivity::class.java
                ).putExtras(bundle)
            )
        }

        // First-run guide: each tap moves the highlight to the next card
        binding.shadowTop.setOnClickListener {
            // Steps 0 to 4 move the raised card from loCamera to loVideo with tvGuideHome5, then
            // to loLocation with tvGuideHome2, loTemplate with tvGuideHome3, loEditPhoto with
            // tvGuideHome1, and loImagePicture with tvGuideHome6. Each step resets the previous
            // card's elevation to 0 and gives the next card the _10sdp dimension, so only one card
            // is raised at a time.
            when (countGuide) {
                0 -> {
                    ViewCompat.setElevation(binding.loCamera, 0f)
                    ViewCompat.setElevation(
                        binding.loVideo,
                        resources.getDimensionPixelSize(com.nlbn.ads.R.dimen._10sdp).toFloat()
                    )
                    binding.tvGuideHome1.hide()
                    binding.tvGuideHome2.hide()
                    binding.tvGuideHome3.hide()
                    binding.tvGuideHome4.hide()
                    binding.tvGuideHome5.show()
                    binding.tvGuideHome6.hide()
                    countGuide++
                }

                1 -> {
                    ViewCompat.setElevation(binding.loVideo, 0f)
                    ViewCompat.setElevation(
                        binding.loLocation,
                        resources.getDimensionPixelSize(com.nlbn.ads.R.dimen._10sdp).toFloat()
                    )
                    binding.tvGuideHome1.hide()
                    binding.tvGuideHome2.show()
                    binding.tvGuideHome3.hide()
                    binding.tvGuideHome4.hide()
                    binding.tvGuideHome5.hide()
                    binding.tvGuideHome6.hide()
                    countGuide++
                }

                2 -> {
                    ViewCompat.setElevation(binding.loLocation, 0f)
                    ViewCompat.setElevation(
                        binding.loTemplate,
                        resources.getDimensionPixelSize(com.nlbn.ads.R.dimen._10sdp).toFloat()
                    )
                    binding.tvGuideHome1.hide()
                    binding.tvGuideHome2.hide()
                    binding.tvGuideHome3.show()
                    binding.tvGuideHome4.hide()
                    binding.tvGuideHome5.hide()
                    binding.tvGuideHome6.hide()
                    countGuide++
                }

                3 -> {
                    ViewCompat.setElevation(binding.loTemplate, 0f)
                    ViewCompat.setElevation(
                        binding.loEditPhoto,
                        resources.getDimensionPixelSize(com.nlbn.ads.R.dimen._10sdp).toFloat()
                    )
                    binding.tvGuideHome1.show()
                    binding.tvGuideHome2.hide()
                    binding.tvGuideHome3.hide()
                    binding.tvGuideHome4.hide()
                    binding.tvGuideHome5.hide()
                    binding.tvGuideHome6.hide()
                    countGuide++
                }

                4 -> {
                    ViewCompat.setElevation(binding.loEditPhoto, 0f)
                    ViewCompat.setElevation(
                        binding.loImagePicture,
                        resources.getDimensionPixelSize(com.nlbn.ads.R.dimen._10sdp).toFloat()
                    )
                    binding.tvGuideHome1.hide()
                    binding.tvGuideHome2.hide()
                    binding.tvGuideHome3.hide()
                    binding.tvGuideHome4.hide()
                    binding.tvGuideHome5.hide()
                    binding.tvGuideHome6.show()
                    countGuide++
                }

                // Step 5 ends the guide: it hides the overlays and hints, re-enables the cards,
                // and saves the preference so that loadGuide skips the guide on later runs.
                5 -> {
                    binding.shadowTop.hide()
                    binding.shadowBottom.hide()
                    binding.tvGuideHome1.hide()
                    binding.tvGuideHome2.hide()
                    binding.tvGuideHome3.hide()
                    binding.tvGuideHome4.hide()
                    binding.tvGuideHome5.hide()
                    binding.tvGuideHome6.hide()
                    isEnableClick(true)

                    requireContext().setPref("LOAD_GUIDE_FIRST_HOME", true)
                    (activity as HomeActivity).showSelectLocation()
                    (activity as HomeActivity).preloadNative()
                    // The banners stayed hidden during the guide. This call now shows the ones
                    // whose permissions are still missing.
                    hideShowActivePermission()
                }
            }
        }


        binding.shadowBottom.setOnClickListener {
            // Either half of the overlay advances the guide, because this forwards the tap to the
            // shadowTop listener.
            binding.shadowTop.performClick()
        }

        binding.tvActivePermissionCamera.setOnClickListener {
            // The step shown matches the first missing grant: step_1 without camera, step_2 with
            // camera but no fine location, and step_3 with both. Storage is not checked when the
            // step is picked.
            selectStepActivateDialog = SelectStepActivateDialog(requireActivity(), "CameraVideo")
            if (!checkPermissionCamera()) {
                selectStepActivateDialog.bindComponent("step_1")
            } else if (checkPermissionCamera() && !checkPermissionAccessFineLocation()) {
                selectStepActivateDialog.bindComponent("step_2")
            } else if (checkPermissionCamera() && checkPermissionAccessFineLocation()) {
                selectStepActivateDialog.bindComponent("step_3")
            }
            showSelectStepActivate()
        }

        binding.tvActivePermissionVideo.setOnClickListener {
            selectStepActivateDialog = SelectStepActivateDialog(requireActivity(), "CameraVideo")
            if (!checkPermissionCamera()) {
                selectStepActivateDialog.bindComponent("step_1")
            } else if (checkPermissionCamera() && !checkPermissionAccessFineLocation()) {
                selectStepActivateDialog.bindComponent("step_2")
            } else if (checkPermissionCamera() && checkPermissionAccessFineLocation()) {
                selectStepActivateDialog.bindComponent("step_3")
            }
            showSelectStepActivate()
        }

        binding.tvActivePermissionLocation.setOnClickListener {
            // The location banner opens the Location variant of the dialog without choosing a
            // step.
            selectStepActivateDialog = SelectStepActivateDialog(requireActivity(), "Location")
            showSelectStepActivate()
        }

        binding.tvActivePermissionEditPhoto.setOnClickListener {
            // Uses the same step selection as the camera and video banners, on the EditPhoto
            // variant.
            selectStepActivateDialog = SelectStepActivateDialog(requireActivity(), "EditPhoto")
            if (!checkPermissionCamera()) {
                selectStepActivateDialog.bindComponent("step_1")
            } else if (checkPermissionCamera() && !checkPermissionAccessFineLocation()) {
                selectStepActivateDialog.bindComponent("step_2")
            } else if (checkPermissionCamera() && checkPermissionAccessFineLocation()) {
                selectStepActivateDialog.bindComponent("step_3")
            }
            showSelectStepActivate()
        }
    }

    private lateinit var selectStepActivateDialog: SelectStepActivateDialog
    /**
     * Wires callbacks onto whichever dialog instance is currently stored in
     * selectStepActivateDialog, so the caller must assign it first. Each onProvidePermission
     * callback requests its permission only if the grants are still in the state that step
     * expects, and it hides the popup's ad before the system prompt appears.
     */
    private fun showSelectStepActivate() {
        selectStepActivateDialog.bindEvent(object : SelectStepActivateDialog.OnPress {
            override fun onClose() {

            }

            override fun onProvidePermission1() {
                if (!checkPermissionCamera()) {
                    selectStepActivateDialog.hideOrShowNativeAdsPopup(false)
                    requestPermissionCamera()
                }
            }

            override fun onProvidePermission2() {

                if (checkPermissionCamera() && !checkPermissionAccessFineLocation()) {
                    selectStepActivateDialog.hideOrShowNativeAdsPopup(false)
                    requestPermissionLocation()
                }
            }

            // The storage request fires only once camera and fine location are both already
            // granted.
            override fun onProvidePermission4() {
                if (checkPermissionCamera() && checkPermissionAccessFineLocation() && !checkPermissionStorage()) {
                    selectStepActivateDialog.hideOrShowNativeAdsPopup(false)
                    requestPermissionStorage()
                }
            }

            override fun onProvidePermission3() {
                if (!checkPermissionAccessFineLocation()) {
                    selectStepActivateDialog.hideOrShowNativeAdsPopup(false)
                    requestPermissionLocation()
                }
            }

        })


        // When the dialog goes away and the remote flag allows it, the home ad container comes
        // back and is reloaded. The reload goes through loadNative, which also checks network and
        // consent.
        selectStepActivateDialog.setOnDismissListener {
            if (RemoteConfig.is_load_native_home == true) {
                binding.nativeAds.show()
                loadNative()
            } else {
                binding.nativeAds.hide()
            }
        }
        // Only one ad is visible at a time: the home container is hidden while the dialog shows
        // its own ad.
        binding.nativeAds.hide()
        selectStepActivateDialog.hideOrShowNativeAdsPopup(true)
        selectStepActivateDialog.show()


    }


    /**
     * Request codes 1111, 1444 and 1222 are matched in onRequestPermissionsResult to choose the
     * follow-up for camera, location and storage.
     */
    private fun requestPermissionCamera() {
        requestPermissions(
            arrayOf(Manifest.permission.CAMERA),
            1111
        )
    }

    private fun requestPermissionLocation() {
        requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            1444
        )
    }

    private fun requestPermissionStorage() {
        // SDK above S_V2 (32) means API 33 and later, which use READ_MEDIA_IMAGES and READ_MEDIA_VIDEO.
        // Only the images permission is checked before both are requested. From API 23 up to 32,
        // write and read external storage are requested instead. Below 23, nothing is requested.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.READ_MEDIA_IMAGES
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    ),
                    1222
                )
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    1222
                )
            }
        }
    }

    /**
     * Only grantResults[0] is read, so for the two-permission storage request the first permission
     * alone decides the branch. An empty grantResults, which the platform delivers when a request
     * is interrupted, goes straight to the banner refresh.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // When camera is granted and the other two checks also pass, the dialog closes and the
            // home ad is shown if the device is online and the flag allows it. Otherwise the
            // dialog moves to step_2 when location is missing, or to step_3 when only storage is
            // missing. A denial where shouldShowRequestPermissionRationale is false shows the
            // settings alert and closes the dialog.
            1111 -> {
                // The try swallows any exception in this branch, such as one from a lateinit field
                // or the binding, so the banner refresh after it still runs.
                try {
                    if (grantResults.isNotEmpty()) {
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            if (checkPermissionCamera() &&
                                checkPermissionAccessFineLocation() &&
                                checkPermissionStorage()
                            ) {
                                selectStepActivateDialog.dismiss()
                                if (isNetworkAvailable(requireContext()) &&
                                    RemoteConfig.is_load_native_home == true
                                ) {
                                    binding.nativeAds.show()
                                }
                            } else if (checkPermissionCamera() &&
                                !checkPermissionAccessFineLocation()
                            ) {
                                selectStepActivateDialog.bindComponent("step_2")
                            } else if (checkPermissionCamera() && checkPermissionAccessFineLocation()) {
                                selectStepActivateDialog.bindComponent("step_3")
                            }
                        } else {
                            if (!shouldShowRequestPermissionRationale(permissions[0])) {
                                alert.show()
                                selectStepActivateDialog.dismiss()
                            }
                        }
                    }
                } catch (_: Exception) {
                }
                hideShowActivePermission()
            }

            // Storage result: the dialog closes only when all three checks pass. A grant while
            // camera or location is still missing leaves the dialog on its current step.
            1222 -> {
                try {
                    if (grantResults.isNotEmpty()) {
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            if (checkPermissionCamera() &&
                                checkPermissionAccessFineLocation() &&
                                checkPermissionStorage()
                            ) {

                                selectStepActivateDialog.dismiss()
                                if (isNetworkAvailable(requireContext()) &&
                                    RemoteConfig.is_load_native_home == true
                                ) {
                                    binding.nativeAds.show()
                                } else binding.nativeAds.hide()
                            }
                        } else {
                            if (!shouldShowRequestPermissionRationale(permissions[0])) {
                                alert.show()
                                selectStepActivateDialog.dismiss()
                            }
                        }
                    }
                } catch (_: Exception) {
                }
                hideShowActivePermission()
            }

            // Handled like a storage result, but without re-checking the other permissions: a
            // grant only updates the ad container's visibility.
            1333 -> {
                try {
                    if (grantResults.isNotEmpty()) {
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            if (isNetworkAvailable(requireContext()) &&
                                RemoteConfig.is_load_native_home == true
                            ) {
                                binding.nativeAds.show()
                            } else {
                                binding.nativeAds.hide()
                            }
                        } else {
                            if (!shouldShowRequestPermissionRationale(permissions[0])) {
                                alert.show()
                                selectStepActivateDialog.dismiss()
                            }
                        }
                    }
                } catch (_: Exception) {
                }
                hideShowActivePermission()
            }

            // Location result: with all three grants the dialog closes, and with camera and
            // location but no storage it moves to step_3. In the remaining granted case, such as a
            // request from the Location banner while camera is still missing, the dialog closes
            // and ad visibility is set from network state and the remote flag.
            1444 -> {
                try {
                    if (grantResults.isNotEmpty()) {
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            if (checkPermissionCamera() &&
                                checkPermissionAccessFineLocation() &&
                                checkPermissionStorage()
                            ) {
                                selectStepActivateDialog.dismiss()
                            } else if (checkPermissionCamera() &&
                                checkPermissionAccessFineLocation()
                            ) {
                                selectStepActivateDialog.bindComponent("step_3")
                            } else {
                                selectStepActivateDialog.dismiss()
                                if (isNetworkAvailable(requireContext()) &&
                                    RemoteConfig.is_load_native_home == true
                                ) {
                                    binding.nativeAds.show()
                                } else binding.nativeAds.hide()
                            }
                        } else {
                            if (!shouldShowRequestPermissionRationale(permissions[0])) {
                                alert.show()
                                selectStepActivateDialog.dismiss()
                            }
                        }
                    }
                } catch (_: Exception) {
                }
                hideShowActivePermission()
            }
        }
    }

    /**
     * Set by loadNative once its network, consent and remote-config checks pass, before any ad has
     * loaded. initView and onEvent then skip loading, while loadNativeAds and the dialog dismiss
     * listener still call loadNative directly.
     */
    private var isLoadNativeHomeFirst = false

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber registers twice, so this guard allows onStart to
        // run again. Unregistering happens in onDestroyView, not onStop.
        if (!EventBus.getDefault().isRegistered(this))
            EventBusHelper.register(this)
    }

    /**
     * Because the subscription is sticky, the last posted UpdateEvent arrives right after
     * registration as well as on later posts. It loads the home ad only when network, consent and
     * the remote flag all allow it and no earlier load has passed those checks.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateEvent) {
        if (isNetworkAvailable(requireActivity()) &&
            ConsentHelper.getInstance(requireActivity()).canRequestAds() &&
            RemoteConfig.is_load_native_home == true
        ) {
            Log.d("iiiiii", "onEvent")
            if (!isLoadNativeHomeFirst) {
                loadNative()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.unregister(this)
    }

    /**
     * Lists folderPath once and keeps the regular files that Utils.isImageFile accepts, in the
     * order listFiles returns them. A missing path, a path that is not a directory, or a null
     * listFiles result gives an empty list.
     */
    private fun getListPathPhotoFromFolder(folderPath: String): List<Photo> {
        listPhotoPath.clear()
        val directory = File(folderPath)
        if (directory.exists() && directory.isDirectory) {
            directory.listFiles()?.forEach { file ->
                if (file.isFile && Utils.isImageFile(file)) {
                    val fileName = file.name
                    val filePath = file.absolutePath
                    val fileSize = file.length()
                    val fileLastModified = file.lastModified()
                    listPhotoPath.add(Photo(fileName, filePath, fileSize, fileLastModified))
                }
            }
        }
        return listPhotoPath
    }

    /**
     * Same scan, filtered with Utils.isVideoFile. It writes into the same listPhotoPath, so it
     * replaces any photo results.
     */
    private fun getListPathVideoFromFolder(folderPath: String): List<Photo> {
        listPhotoPath.clear()
        val directory = File(folderPath)
        if (directory.exists() && directory.isDirectory) {
            directory.listFiles()?.forEach { file ->
                if (file.isFile && Utils.isVideoFile(file)) {
                    val fileName = file.name
                    val filePath = file.absolutePath
                    val fileSize = file.length()
                    val fileLastModified = file.lastModified()
                    listPhotoPath.add(Photo(fileName, filePath, fileSize, fileLastModified))
                }
            }
        }
        return listPhotoPath
    }

    /**
     * Launched from the activity with request code 100, so the picked image goes to the activity's
     * onActivityResult, not to this fragment's launchers. The catch shows a toast if the launch
     * throws, for example when no app handles ACTION_PICK.
     */
    private fun selectImageFromGallery() {
        try {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_PICK
            requireActivity().startActivityForResult(intent, 100)
        } catch (e: Exception) {
            Toast.makeText(requireActivity(), "Something error...", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Kept from onAttach until onDetach so that getContextHome can still return a context during
     * that window.
     */
    private var mHomeContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mHomeContext = context
    }

    override fun onDetach() {
        super.onDetach()
        mHomeContext = null
    }

    // Falls back to the context kept from onAttach; null if none is available
    private fun getContextHome(): Context? {
        // requireContext throws once the fragment is detached, and the catch turns that into null
        // so callers can stop early.
        return try {
            if (context == null)
                mHomeContext ?: requireContext()
            else context
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Fills the container only when network, consent and the remote flag all pass. A cached
     * AdsNativeConfig.mNativeAdHome is inflated into native_ads_home and pushed at once; otherwise
     * a fresh ad is requested with the native_home unit id. If a check fails, the container is
     * hidden and emptied and an analytics event is logged.
     */
    private fun loadNative() {
        Log.d("ADS_LOG", "HomeFragment loadNative")

        val context = getContextHome() ?: return

        if (NetUtils.isNetworkAvailable(context) && ConsentHelper.getInstance(context)
                .canRequestAds() && RemoteConfig.is_load_native_home == true
        ) {
            isLoadNativeHomeFirst = true

                if (AdsNativeConfig.mNativeAdHome != null) {
                    val adViewNative = LayoutInflater.from(requireActivity())
                        .inflate(R.layout.native_ads_home, null) as NativeAdView
                    // Existing views are removed first, so repeated calls replace the ad view
                    // instead of stacking copies.
                    binding.nativeAds.removeAllViews()
                    binding.nativeAds.addView(adViewNative)
                    Admob.getInstance()
                        .pushAdsToViewCustom(AdsNativeConfig.mNativeAdHome, adViewNative)
                    FirebaseAnalyticsEvent().firebaseAnalyticsEvent(
                        context,
                        "HomeFragment_onNativeAdLoaded"
                    )
                } else {
                    Admob.getInstance().loadNativeAd(
                        getContextHome(),
                        getString(R.string.native_home),
                        object : NativeCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAd) {

                                // The callback can arrive after the fragment has detached, and a
                                // null context stops it before it inflates anything.
                                val context = getContextHome() ?: return
                                val adViewNative = LayoutInflater.from(context)
                                    .inflate(R.layout.native_ads_home, null) as NativeAdView
                                binding.nativeAds.removeAllViews()
                                binding.nativeAds.addView(adViewNative)

                                AdsNativeConfig.mNativeAdHome
                                Admob.getInstance()
                                    .pushAdsToViewCustom(nativeAd, adViewNative)
                            }

                            override fun onAdFailedToLoad() {
                                // A failed load leaves the container empty but does not change its
                                // visibility.
                                binding.nativeAds.removeAllViews()
                            }
                        }
                    )
                }
            }
         else {
            binding.nativeAds.hide()
            binding.nativeAds.removeAllViews()
            FirebaseAnalyticsEvent().firebaseAnalyticsEvent(
                context,
                "HomeFragment_isNetworkAvailable_OFF"
            )
        }
    }

    /**
     * The try swallows any exception from reaching the binding, so an activity call made without a
     * view is dropped.
     */
    override fun hideNativeAds() {
        try {
            binding.nativeAds.hide()
        } catch (_: Exception) {
        }
    }

    /**
     * This only ever shows the container. It leaves the container as it is when the device is
     * offline or the flag is off.
     */
    override fun showNativeAds() {
        try {
            if (isNetworkAvailable(requireContext()) &&
                RemoteConfig.is_load_native_home == true
            ) {
                binding.nativeAds.show()
            }
        } catch (_: Exception) {
        }
    }

    override fun loadNativeAds() {
        loadNative()
    }

    private fun loadGuide() {
        // The guide runs on every start until step 5 of the shadowTop listener saves the
        // LOAD_GUIDE_FIRST_HOME preference.
        if (!requireContext().getPref("LOAD_GUIDE_FIRST_HOME", false)) {

            // Without braces, this condition guards only the coroutine launch. The guide setup
            // below runs whatever the condition's result.
            if (RemoteConfig.is_load_native_home == true &&
                ConsentHelper.getInstance(requireActivity()).canRequestAds() &&
                isNetworkAvailable(requireActivity()))
                lifecycleScope.launch {
                    AdsNativeConfig.loadNativeHome(requireActivity())
                }

            // Sets the guide's starting state: loCamera is raised with tvGuideHome4 shown, the
            // permission banners are hidden, and all cards are disabled so they do not respond
            // until the guide ends.
            ViewCompat.setElevation(
                binding.loCamera,
                resources.getDimensionPixelSize(com.nlbn.ads.R.dimen._10sdp).toFloat()
            )
            binding.shadowTop.show()
            binding.shadowBottom.show()
            binding.tvGuideHome1.hide()
            binding.tvGuideHome2.hide()
            binding.tvGuideHome3.hide()
            binding.tvGuideHome4.show()
            binding.tvGuideHome5.hide()
            binding.tvGuideHome6.hide()
            binding.loActivePermissionCamera.hide()
            binding.loActivePermissionVideo.hide()
            binding.loActivePermissionLocation.hide()
            binding.loActivePermissionEditPhoto.hide()
            isEnableClick(false)
        } else {
            binding.shadowTop.hide()
            binding.shadowBottom.hide()
            binding.tvGuideHome1.hide()
            binding.tvGuideHome2.hide()
            binding.tvGuideHome3.hide()
            binding.tvGuideHome4.hide()
            binding.tvGuideHome5.hide()
            binding.tvGuideHome6.hide()
            isEnableClick(true)
            hideShowActivePermission()
        }
    }

    /**
     * Covers all seven feature cards. The overlay views are not touched and keep their own
     * listeners.
     */
    private fun isEnableClick(isEnable: Boolean) {
        binding.cvEditPhoto.isEnabled = isEnable
        binding.cvTemplate.isEnabled = isEnable
        binding.cvLocation.isEnabled = isEnable
        binding.cvCamera.isEnabled = isEnable
        binding.cvVideo.isEnabled = isEnable
        binding.cvImage.isEnabled = isEnable
        binding.cvVideooo.isEnabled = isEnable
    }

    /**
     * The camera, video and edit-photo banners stay visible until all three checks pass. The
     * location banner depends on fine location alone.
     */
    private fun hideShowActivePermission() {
        binding.loActivePermissionCamera.visibility =
            if (checkPermissionCamera() &&
                checkPermissionAccessFineLocation() &&
                checkPermissionStorage()
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }

        binding.loActivePermissionVideo.visibility =
            if (checkPermissionCamera() &&
                checkPermissionAccessFineLocation() &&
                checkPermissionStorage()
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }

        binding.loActivePermissionLocation.visibility =
            if (checkPermissionAccessFineLocation()) {
                View.GONE
            } else {
                View.VISIBLE
            }

        binding.loActivePermissionEditPhoto.visibility =
            if (checkPermissionCamera() &&
                checkPermissionAccessFineLocation() &&
                checkPermissionStorage()
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    private fun showGoToSetting() {
        // The alert cannot be cancelled with back or an outside tap. Its Settings button opens
        // this package's app details screen.
        builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(R.string.go_to_setting)
        builder.setMessage(R.string.please_grant_all_permissions)
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.go_to_setting) { _, _ ->

            AppOpenManager.getInstance()
                .disableAppResumeWithActivity(requireActivity().javaClass)

            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", activity?.packageName, null)
            intent.data = uri
            startActivity(intent)

            // After Settings is started, the home ad container's visibility is reset from network
            // state and the remote flag.
            if (isNetworkAvailable(requireContext()) && RemoteConfig.is_load_native_home == true) {
                binding.nativeAds.show()
            } else {
                binding.nativeAds.hide()
            }
        }
        alert = builder.create()
    }


    override fun onResume() {
        super.onResume()
        // Each scan call re-reads the folder and refills the shared list. The thumbnail is the
        // last entry in listFiles order at index size - 1, so with three matching files it is
        // index 2 and the count text shows 3.
        if (getListPathPhotoFromFolder(folderSave.absolutePath).isNotEmpty()) {
            Glide.with(requireContext())
                .load(
                    getListPathPhotoFromFolder(folderSave.absolutePath)[getListPathPhotoFromFolder(
                        folderSave.absolutePath
                    ).size - 1]
                        .path
                ).into(binding.ivImage)
            binding.tvNumberImage.text =
                getListPathPhotoFromFolder(folderSave.absolutePath).size.toString()
        } else {
            binding.ivImage.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_image_video
                )
            )
            binding.tvNumberImage.text = "0"
        }

        // The video scan starts only after the photo block has finished with the shared list,
        // because it clears and refills that same list.
        if (getListPathVideoFromFolder(folderSave.absolutePath).isNotEmpty()) {
            Glide.with(requireContext())
                .load(
                    getListPathVideoFromFolder(folderSave.absolutePath)[getListPathVideoFromFolder(
                        folderSave.absolutePath
                    ).size - 1]
                        .path
                ).into(binding.ivVideooo)
            binding.tvNumberVideo.text =
                getListPathVideoFromFolder(folderSave.absolutePath).size.toString()
        } else {
            binding.ivVideooo.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_image_video
                )
            )
            binding.tvNumberVideo.text = "0"
        }

        try {
            // The try covers a dialog whose lateinit field is not yet assigned. When the dialog
            // exists, its ad area is turned back on each time the fragment resumes.
            selectStepActivateDialog.hideOrShowNativeAdsPopup(true)
        } catch (_: Exception) {
        }
        // Turns back on what the picker and Settings paths turned off before they left the
        // fragment.
        AppOpenManager.getInstance().enableAppResumeWithActivity(requireActivity().javaClass)
    }
}
