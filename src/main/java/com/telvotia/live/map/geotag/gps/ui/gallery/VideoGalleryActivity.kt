/*
 * Lists the video files found directly in a GpsCamera folder under the public Pictures directory
 * as a three-column grid, shows a native ad, and may ask for a rating when the user leaves. Every
 * onResume creates the folder if needed, scans it, switches between the sample layout and the
 * grid, and passes the scan result to VideoGalleryAdapter. The scan fills one list field, and the
 * adapter then holds that same list. Leaving goes through onBackPressed, which reads the
 * COUNT_BACK_IMAGE_VIDEO counter and the rated flag. From those it either finishes at once or
 * opens RatingDialog, whose callbacks update those values and finish.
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
import com.telvotia.live.map.geotag.gps.databinding.ActivityVideoGalleryBinding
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

@AndroidEntryPoint(BaseActivity::class)
class VideoGalleryActivity :
    Hilt_VideoGalleryActivity<ActivityVideoGalleryBinding>(R.layout.activity_video_gallery) {
    /**
     * Created on first use and kept for the activity's lifetime, so every onResume reuses the same
     * adapter instance.
     */
    private val videoGalleryAdapter: VideoGalleryAdapter by lazy {
        VideoGalleryAdapter()
    }
    /**
     * Fixed at construction; onResume creates the directory with mkdirs when it is missing, so the
     * scan always has a folder to read.
     */
    private val folderSave = File(
        "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)}/GpsCamera"
    )
    /**
     * Shared scan buffer: getListPathVideoFromFolder clears and refills this same object and
     * returns it, so the adapter's list and this field are one list and each scan replaces what
     * the grid shows.
     */
    private var listPhotoPath: MutableList<Photo> = mutableListOf()
    /**
     * Only wires the back button and the ad here; the grid is filled in onResume, so it is rebuilt
     * each time the screen returns to the foreground.
     */
    override fun initView() {
        bindEvent()
        loadNative()
    }

    private fun bindEvent() = with(binding) {
        imgBack.setOnClickListener {
            // Routed through onBackPressed so the back arrow follows the same rating-prompt rules
            // as the system back key.
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!folderSave.exists()) {
            folderSave.mkdirs()
        }
        val path = folderSave.absolutePath
        // This scan only chooses between the sample layout and the grid; initRecyclerViewPhotos
        // scans again, clearing and refilling the same list before the adapter gets it.
        if (getListPathVideoFromFolder(path).isNotEmpty()) {
            binding.loSample.hide()
            binding.recyclerView.show()
        } else {
            binding.loSample.show()
            binding.recyclerView.hide()
        }
        initRecyclerViewPhotos()
    }

    private fun initRecyclerViewPhotos() {
        val path = folderSave.absolutePath
        videoGalleryAdapter.addAll(getListPathVideoFromFolder(path))
        // A new layout manager and an adapter assignment happen on every onResume; setting the
        // adapter makes the RecyclerView bind from scratch, which is how the list given to addAll,
        // which sends no change notification, becomes visible.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = videoGalleryAdapter
    }

    private fun getListPathVideoFromFolder(folderPath: String): List<Photo> {
        // Clearing first keeps entries from an earlier scan out of the result.
        listPhotoPath.clear()
        val folder = File(folderPath)
        if (folder.exists() && folder.isDirectory) {
            // listFiles returns null when the directory cannot be read; that case and a missing
            // folder both give an empty list. Only regular files in this one folder are checked,
            // so subfolders are not searched.
            val subFiles = folder.listFiles()
            if (subFiles != null) {
                for (file in subFiles) {
                    if (file.isFile) {
                        if (Utils.isVideoFile(file)) {
                            // Each Photo is built from the file's name, absolute path, size in
                            // bytes and last-modified time, in that order.
                            listPhotoPath.add(
                                Photo(
                                    file.name,
                                    file.absolutePath,
                                    file.length(),
                                    file.lastModified()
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
        // Ads are requested only when a network is available and consent allows ad requests;
        // otherwise the container is emptied and set to GONE so it takes no space.
        if (NetUtils.isNetworkAvailable(this) && ConsentHelper.getInstance(this).canRequestAds()) {
            if (RemoteConfig.is_load_native_save) {
                // An ad already held in AdsNativeConfig.mNativeAdAll is reused; a fresh ad is
                // loaded with the native_all unit only when that field is null.
                if (AdsNativeConfig.mNativeAdAll != null) {
                    AdsNativeConfig.mNativeAdAll?.let {
                        pushAdsToView(it)
                    }
                } else {
                    Admob.getInstance().loadNativeAd(this, getString(R.string.native_all), object :
                        NativeCallback() {
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            pushAdsToView(nativeAd)
                        }

                        // On failure the container is cleared and collapsed the same way as when
                        // ads are not allowed.
                        override fun onAdFailedToLoad() {
                            binding.nativeAds.removeAllViews()
                            binding.nativeAds.visibility = View.GONE
                        }

                    })
                }
            } else {
                binding.nativeAds.removeAllViews()
                binding.nativeAds.visibility = View.GONE
                FirebaseAnalyticsEvent().firebaseAnalyticsEvent(this, "VideoGalleryActivity_isNetworkAvailable_OFF")
            }
        } else {
            binding.nativeAds.removeAllViews()
            binding.nativeAds.visibility = View.GONE
            FirebaseAnalyticsEvent().firebaseAnalyticsEvent(this, "VideoGalleryActivity_isNetworkAvailable_OFF")
        }
    }

    private fun pushAdsToView(nativeAd: NativeAd) {
        // Inflated with a null parent; the cast requires the root of native_ads_permision to be a
        // NativeAdView, otherwise it throws ClassCastException.
        val currentNativeAdView = LayoutInflater.from(this).inflate(
            R.layout.native_ads_permision, null
        )
        val adView = currentNativeAdView as NativeAdView
        // Removing old children first leaves only one ad view in the container after repeated
        // calls.
        binding.nativeAds.removeAllViews()
        binding.nativeAds.addView(currentNativeAdView)
        Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
    }
    private fun openPopUpRateUs() {
        // The send, cancel, later and successful rating paths each dismiss the dialog and finish
        // the activity.
        val dialog = RatingDialog(this)
        dialog.setCancelable(true)
        dialog.init(this, object : RatingDialog.OnPress {
            override fun send() {
                Toast.makeText(
                    this@VideoGalleryActivity, getString(R.string.rate_thanks), Toast.LENGTH_SHORT
                ).show()
                // Once rated is stored, onBackPressed finishes directly without checking the
                // counter.
                SharePrefUtils.getInstance(this@VideoGalleryActivity).setRated(true)
                dialog.dismiss()
                finish()
            }

            override fun rating() {

                val reviewManager = ReviewManagerFactory.create(this@VideoGalleryActivity)
                val requestReviewFlow = reviewManager.requestReviewFlow()
                val activity = this@VideoGalleryActivity
                // Two asynchronous steps: fetch a ReviewInfo, then launch the review flow with it.
                // The completion listener does not inspect the outcome, so rated is stored once
                // the flow finishes.
                requestReviewFlow.addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        val reviewInfo = request.result
                        val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                        flow.addOnCompleteListener {
                            SharePrefUtils.getInstance(activity).setRated(true)
                            dialog.dismiss()
                            finish()
                        }
                    }
                }
            }

            override fun cancel() {
                // Cancel leaves the counter unchanged, so the next back press sees the same count
                // and prompts again.
                dialog.dismiss()
                finish()
            }

            override fun later() {
                // Moves the counter past the current prompt value, e.g. 1 to 2, so the next back
                // press finishes without a prompt and the one after that, at count 3, prompts
                // again.
                setPref(
                    applicationContext, "COUNT_BACK_IMAGE_VIDEO",
                    getPref(applicationContext, "COUNT_BACK_IMAGE_VIDEO", 1) + 1
                )
                dialog.dismiss()
                finish()
            }

            override fun dismissDialog() {
            }

        })
        // The window flags are set before show; the ad container is hidden here and this method
        // does not show it again.
        hideNavigation(dialog)
        binding.nativeAds.hide()
        dialog.show()
    }

    private fun hideNavigation(dialog: Dialog) {
        // Hides the navigation bar in sticky immersive mode, so a swipe reveals it only briefly.
        dialog.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    override fun onBackPressed() {
        // Defaults to 1 when unset, so the first exit prompts. Trace: count 1 prompts; later
        // stores 2; the next back stores 3 and finishes; the next prompts again. From 8 upward,
        // back presses only increment and finish.
        val count = getPref(applicationContext, "COUNT_BACK_IMAGE_VIDEO", 1)
        if (!SharePrefUtils.getInstance(this).isRated()) {
            // Offer the rating dialog on the 1st, 3rd, 5th and 7th counted back press
            if (count == 1 || count == 3 || count == 5 || count == 7) {
                openPopUpRateUs()
            } else {
                setPref(applicationContext, "COUNT_BACK_IMAGE_VIDEO", count + 1)
                finish()
            }
        } else {
            finish()
        }
    }
}
