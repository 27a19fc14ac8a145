package com.telvotia.live.map.geotag.gps.ui.home

import android.media.MediaRecorder
import com.google.android.gms.maps.OnMapReadyCallback
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.databinding.TakenPictureVideoActivityBinding
import com.telvotia.live.map.geotag.gps.extension.getPref
import com.telvotia.live.map.geotag.gps.extension.hide
import com.telvotia.live.map.geotag.gps.extension.isNetworkAvailable
import com.telvotia.live.map.geotag.gps.extension.show
import com.telvotia.live.map.geotag.gps.utils.RemoteConfig
import com.telvotia.live.map.geotag.gps.utils.SharePrefUtils
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job

/**
 * Activity for taking photos and videos. Covers date and time text formatting,
 * lifecycle handling, cleanup of the camera and recorder, and the collapsible
 * and adaptive banner ad loading.
 */
@AndroidEntryPoint
class TakenPictureVideoActivity : Hilt_TakenPictureVideoActivity<TakenPictureVideoActivityBinding>(), OnMapReadyCallback {
    private var isPhoto: Boolean = false
    private var dateFormat: String = ""
    private var timeFormat: String = ""

    /**
     * Builds a new formatter from the pattern read in onResume on each call, so a changed pattern
     * applies to the next string.
     */
    private fun timeCurrent(): String {
        return SimpleDateFormat(timeFormat, Locale.getDefault()).format(Date())
    }

    private fun dateCurrent(): String {
        return SimpleDateFormat(dateFormat, Locale.getDefault()).format(Date())
    }

    override fun onResume() {
        super.onResume()
        if (binding.mapView != null) {
            binding.mapView.onResume()
        }
        // Reread on every resume so formats changed elsewhere while paused take effect on return.
        dateFormat = SharePrefUtils.getInstance(this).getDateFormat()
        timeFormat = SharePrefUtils.getInstance(this).getTimeFormat()

        stateCapture()
        setupRatio()
        runOnUiThread { initRecyclerViewTemplate() }
    }

    override fun onStop() {
        if (getPref("CAPTURE", false)) {
            setLayoutAfterTaken()
        }
        // Anything other than photo mode stops the recording when the screen leaves view.
        if (!isPhoto) stopRecording()
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
        // The countdown is cancelled and the flag cleared together, so a resumed screen doesn't
        // treat a cancelled countdown as still running.
        getViewModel().stopCountDown()
        isCountDowning = false
    }

    override fun onLowMemory() {
        super.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only an opened camera is destroyed.
        if (binding.camera.isOpened()) binding.camera.destroy()
        // A null recorder means none was created, so there is nothing to release.
        mediaRecorder?.release()
        jobDateTime?.cancel()
    }


    /**
     * Shown only with network, ad consent and the remote flag all present; otherwise the divider
     * and banner container are hidden.
     */
    private fun loadBannerCollapse() {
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

    /**
     * Same gating as loadBannerCollapse, but with an adaptive banner and a separate remote flag
     * and ad unit.
     */
    private fun loadBanner() {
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

    class Template(var image: Int, var name: String, var isDownload: Boolean)

    private var mediaRecorder: MediaRecorder? = null
    var isCountDowning: Boolean = false
    private var jobDateTime: Job? = null
}
