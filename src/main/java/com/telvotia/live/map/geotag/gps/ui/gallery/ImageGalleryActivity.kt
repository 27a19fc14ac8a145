/*
 * Shows the image files in the public Pictures/GpsCamera folder as a three-column grid, or a
 * sample layout when the folder holds no images. On every resume it creates the folder if needed,
 * rescans it and hands the result to ImageGalleryAdapter. A native ad fills the nativeAds
 * container, reusing the cached AdsNativeConfig ad when one exists. Back presses are counted in
 * the COUNT_BACK_IMAGE_VIDEO preference, and until the user is marked as rated, some counts open a
 * rating dialog whose actions all end the activity.
 */
package com.telvotia.live.map.geotag.gps.ui.gallery

import android.app.Dialog
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.play.core.review.ReviewManagerFactory
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.base.BaseActivity
import com.telvotia.live.map.geotag.gps.databinding.ActivityImageGalleryBinding
import com.telvotia.live.map.geotag.gps.extension.getPref
import com.telvotia.live.map.geotag.gps.extension.hide
import com.telvotia.live.map.geotag.gps.extension.setPref
import com.telvotia.live.map.geotag.gps.extension.show
import com.telvotia.live.map.geotag.gps.ui.rate.RatingDialog
import com.telvotia.live.map.geotag.gps.utils.AdsNativeConfig
import com.telvotia.live.map.geotag.gps.utils.FirebaseAnalyticsEvent
import com.telvotia.live.map.geotag.gps.utils.NetUtils
import com.telvotia.live.map.geotag.gps.utils.RemoteConfig
import com.telvotia.live.map.geotag.gps.utils.SharePrefUtils
import com.telvotia.live.map.geotag.gps.utils.Utils
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * Hilt generates Hilt_ImageGalleryActivity on top of BaseActivity, so the generic binding type and
 * layout id given here reach BaseActivity through it.
 */
@AndroidEntryPoint(BaseActivity::class)
class ImageGalleryActivity :
    Hilt_ImageGalleryActivity<ActivityImageGalleryBinding>(R.layout.activity_image_gallery) {

    /**
     * The adapter is created once and kept for the whole activity, so each onResume hands it a
     * fresh list instead of building a new adapter.
     */
    private val galleryAdapter by lazy {
        ImageGalleryAdapter()
    }

    /**
     * This list is returned by getListPathPhotoFromFolder itself, so each scan clears and refills
     * the same list the adapter holds.
     */
    private val listPhotoPath: ArrayList<Photo> = arrayListOf()


    /**
     * Built when the activity is constructed, from the public Pictures directory plus a GpsCamera
     * subfolder.
     */
    private val folderSave = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
                + "/GpsCamera"
    )

    override fun initView() {
        bindEvent()
        loadNative()
    }

    private fun bindEvent() {
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }


    }

    override fun onResume() {
        super.onResume()
        // Creating the folder here means the scan below finds an empty directory rather than a
        // missing one.
        if (!folderSave.exists()) {
            folderSave.mkdirs()
        }
        // The folder is scanned here to choose the visible layout and scanned again in
        // initRecyclerViewPhotos; both scans refill the same list field.
        if (getListPathPhotoFromFolder(
                folderSave.absolutePath
            ).isEmpty()
        ) {
            binding.loSample.show()
            binding.recyclerView.hide()
        } else {
            binding.loSample.hide()
            binding.recyclerView.show()
        }
        initRecyclerViewPhotos()
    }

    private fun initRecyclerViewPhotos() {
        galleryAdapter.addAll(
            getListPathPhotoFromFolder(
                folderSave.absolutePath
            )
        )
        binding.recyclerView.apply {
            // A new GridLayoutManager with three columns is set on each resume, together with the
            // same adapter.
            this.layoutManager = GridLayoutManager(this@ImageGalleryActivity, 3)
            this.adapter = galleryAdapter
        }
    }

    /**
     * Lists only the plain files directly inside folderPath that Utils.isImageFile accepts;
     * subfolders are not searched, and their order is the one listFiles returns.
     */
    private fun getListPathPhotoFromFolder(folderPath: String): List<Photo> {
        listPhotoPath.clear()
        val folder = File(folderPath)
        if (folder.exists() && folder.isDirectory) {
            // listFiles returns null when the folder cannot be read, and the safe call then leaves
            // the list empty.
            val files = folder.listFiles()
            files?.forEach { file ->
                if (file.isFile) {
                    when {
                        Utils.isImageFile(file) -> {
                            listPhotoPath.add(
                                Photo(
                                    name = file.name,
                                    path = file.absolutePath,
                                    size = file.length(),
                                    dateModify = file.lastModified()
                                )
                            )
                        }
                    }
                }
            }
        }
        return listPhotoPath
    }

    private fun loadNative() {
        // All three checks must pass: network available, ad consent allows requests, and the
        // remote config flag is set; otherwise the container is hidden and an analytics event is
        // logged.
        if (NetUtils.isNetworkAvailable(this) && ConsentHelper.getInstance(this).canRequestAds() && RemoteConfig.is_load_native_save) {
            // A native ad already loaded elsewhere is reused, so no new request is made.
            if (AdsNativeConfig.mNativeAdAll != null) {
                AdsNativeConfig.mNativeAdAll?.let { pushAdsToView(it) }
            } else {
                Admob.getInstance().loadNativeAd(
                    this,
                    this@ImageGalleryActivity.getString(R.string.native_all),
                    object : NativeCallback() {
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            pushAdsToView(nativeAd)
                        }

                        override fun onAdFailedToLoad() {
                            // On failure the container is emptied and set to GONE, so the layout
                            // gives it no space.
                            binding.nativeAds.removeAllViews()
                            binding.nativeAds.visibility = View.GONE

                        }
                    })
            }
        } else {
            binding.nativeAds.removeAllViews()
            binding.nativeAds.visibility = View.GONE
            FirebaseAnalyticsEvent().firebaseAnalyticsEvent(
                this,
                "ImageGalleryActivity_isNetworkAvailable_OFF"
            )
        }
    }

    private fun pushAdsToView(nativeAd: NativeAd) {
        val adView = LayoutInflater.from(this)
            .inflate(R.layout.native_ads_permision, null) as NativeAdView
        // Existing children are removed first, so the container holds at most one ad view.
        binding.nativeAds.removeAllViews()
        binding.nativeAds.addView(adView)
        Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
    }

    private fun openPopUpRateUs() {
        // Each callback except later and dismissDialog leaves the counter unchanged; send, cancel
        // and later each dismiss the dialog and finish the activity.
        val ratingDialog = RatingDialog(this).apply {
            this.setCancelable(true)
            this.init(this@ImageGalleryActivity,
                object : RatingDialog.OnPress {
                    override fun send() {
                        Toast.makeText(
                            this@ImageGalleryActivity,
                            this@ImageGalleryActivity.getString(R.string.rate_thanks),
                            Toast.LENGTH_SHORT
                        ).show()
                        // Marking the user as rated stops onBackPressed from opening this dialog
                        // again.
                        SharePrefUtils.getInstance(this@ImageGalleryActivity).setRated(true)
                        this@apply.dismiss()
                        finish()

                    }

                    override fun rating() {
                        val manager = ReviewManagerFactory.create(this@ImageGalleryActivity)
                        val flow = manager.requestReviewFlow()
                        // The dialog stays open and the activity keeps running when
                        // requestReviewFlow fails, because the dismiss and finish only run after a
                        // successful request.
                        flow.addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                val reviewInfo = task.result
                                val flow = manager.launchReviewFlow(
                                    this@ImageGalleryActivity,
                                    reviewInfo
                                )
                                // The launch task completes whether or not the user actually
                                // leaves a review, so the user is marked as rated either way.
                                flow.addOnCompleteListener {
                                    SharePrefUtils.getInstance(this@ImageGalleryActivity)
                                        .setRated(true)
                                    this@apply.dismiss()
                                    finish()
                                }
                            }
                        }


                    }

                    override fun cancel() {
                        this@apply.dismiss()
                        finish()
                    }

                    override fun later() {
                        // Raising the counter moves it off the current trigger value; for example
                        // 1 becomes 2, so the next back press finishes without the dialog.
                        applicationContext.getPref("COUNT_BACK_IMAGE_VIDEO", 1)
                            .let { countBack ->
                                applicationContext.setPref(
                                    "COUNT_BACK_IMAGE_VIDEO",
                                    countBack + 1
                                )
                            }
                        this@apply.dismiss()
                        finish()
                    }

                    override fun dismissDialog() {
                    }

                })
        }
        hideNavigation(ratingDialog)
        // The ad container is hidden while the dialog is shown and stays hidden as the activity
        // finishes.
        binding.nativeAds.hide()
        ratingDialog.show()
    }

    private fun hideNavigation(dialog: Dialog) {
        // Immersive sticky hides the navigation bar and lets it reappear briefly on a swipe, after
        // which it hides again.
        val newUIOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        dialog.window?.decorView?.systemUiVisibility = newUIOptions
    }

    override fun onBackPressed() {
        // The counter defaults to 1, so the first back press with no stored value opens the rating
        // dialog.
        val countBack = applicationContext.getPref("COUNT_BACK_IMAGE_VIDEO", 1)
        if (!SharePrefUtils.getInstance(this).isRated()) {
            // Ask for a rating on the 1st, 3rd, 5th and 7th back press
            if (countBack == 1 || countBack == 3 || countBack == 5 || countBack == 7) {
                openPopUpRateUs()
            } else {
                // For counts that do not trigger the dialog, the count goes up by one; for example
                // 2 becomes 3, so the following back press opens the dialog. Once the count passes
                // 7 it keeps rising and the dialog no longer appears.
                applicationContext.setPref("COUNT_BACK_IMAGE_VIDEO", countBack + 1)
                finish()
            }

        } else {
            finish()
        }
    }

}
