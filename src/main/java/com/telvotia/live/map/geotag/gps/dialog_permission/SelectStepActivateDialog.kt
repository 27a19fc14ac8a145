/*
 * Bottom-sheet dialog that takes the user through granting permissions one step at a time, with an
 * optional native ad underneath. The constructor inflates the layout, makes the window full-width
 * and edge-to-edge, shows the step rows for the given category, blocks dismissal and starts an ad
 * load. Callers register a listener with bindEvent and call bindComponent as each step is reached;
 * the stored step lets hideOrShowNativeAdsPopup reload the ad at step 2. Taps on step rows go to
 * the listener, and dismissal is re-enabled once the ad load finishes in any way.
 */
package com.telvotia.live.map.geotag.gps.dialog_permission

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.databinding.DialogSelectStepActivateBinding
import com.telvotia.live.map.geotag.gps.extension.hide
import com.telvotia.live.map.geotag.gps.extension.invisible
import com.telvotia.live.map.geotag.gps.extension.show
import com.telvotia.live.map.geotag.gps.utils.NetUtils
import com.telvotia.live.map.geotag.gps.utils.RemoteConfig
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

class SelectStepActivateDialog(private val context: Context, category: String) :
    BottomSheetDialog(context, R.style.SheetDialog) {
    private lateinit var binding : DialogSelectStepActivateBinding
    /**
     * Last value passed to bindComponent; it is null until then, so hideOrShowNativeAdsPopup
     * cannot reload the ad before the first bind.
     */
    private var step : String? = null
    /**
     * Permission 1 and 2 come from tvStep1 and tvStep2, 3 from tvStepLocation and 4 from
     * tvStepPhoto.
     */
    interface OnPress {
        fun onClose()
        fun onProvidePermission1()
        fun onProvidePermission2()
        fun onProvidePermission3()
        fun onProvidePermission4()
    }
    /**
     * Until bindEvent runs, taps are dropped by the safe calls in onClick.
     */
    private var onPress: OnPress? = null
    init {
        binding = DialogSelectStepActivateBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        val window: android.view.Window? = window
        if (window != null) {
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Let the window draw the system bar backgrounds
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(getContext(), android.R.color.transparent)

            // Set window appearance to use dark icons/text on the status bar
            val decorView = window.decorView
            // Assigns rather than adds flags, so only the light-status-bar flag remains;
            // hideNavigation, called later in init, replaces this value again.
            val flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            decorView.systemUiVisibility = flags

            // Lets the window extend beyond the screen decorations, drawing behind the status and
            // navigation bars.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )

        }
        // CameraVideo and EditPhoto both show the camera/video and photo rows and hide location;
        // Location does the reverse. Any other category leaves the layout's default visibility as
        // it is.
        when (category) {
            "CameraVideo" -> {
                binding.loStepCameraVideo.show()
                binding.tvStepPhoto.show()
                binding.loStepLocation.hide()
            }

            "EditPhoto" -> {
                binding.loStepCameraVideo.show()
                binding.tvStepPhoto.show()
                binding.loStepLocation.hide()
            }

            "Location" -> {
                binding.loStepCameraVideo.hide()
                binding.tvStepPhoto.hide()
                binding.loStepLocation.show()
            }
        }
        // Stays non-dismissable until loadNative re-enables cancellation on load, failure,
        // exception or skipped ad.
        setCancelable(false)
        hideNavigation(this)
        loadNative()
        onClick()
    }

    fun bindEvent(onPress: OnPress) {
        this.onPress = onPress
    }
    /**
     * Showing makes the container visible and requests a new ad only when the current step is
     * step_2; hiding uses invisible rather than hide.
     */
    fun hideOrShowNativeAdsPopup(isShow: Boolean) {
        if (isShow) {
            binding.nativeAds.visibility = View.VISIBLE
            if(step == "step_2"){
                loadNative()
            }
        }else if(!isShow)
            binding.nativeAds.invisible()
    }
    /**
     * The step is stored before matching, so even an unknown value changes what
     * hideOrShowNativeAdsPopup does while leaving the views as they are. The chosen step gets the
     * selected background and white text, and the others get the unselected background and grey
     * text. Ticks build up: none at step_1, ivTickPermission at step_2, both at step_3, where the
     * photo label is the one highlighted.
     */
    fun bindComponent(step: String) {
        this.step = step
        when (step) {
            "step_1" -> {
                binding.loStep1.setBackgroundDrawable(
                    ContextCompat.getDrawable(context, R.drawable.background_step_select))
                binding.loStep2.setBackgroundDrawable(
                    ContextCompat.getDrawable(context, R.drawable.background_step_no_select))
                binding.loStep3.setBackgroundDrawable(
                    ContextCompat.getDrawable(context, R.drawable.background_step_no_select))

                binding.tvStep1.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.tvStep2.setTextColor(ContextCompat.getColor(context, R.color.color_666F7E))
                binding.tvStepPhoto.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_666F7E
                    )
                )
                binding.ivTickPermission.visibility = View.GONE
                binding.ivTickPermissionPhoto.visibility = View.GONE
            }

            "step_2" -> {
                binding.loStep1.setBackgroundDrawable(
                    ContextCompat.getDrawable(context, R.drawable.background_step_no_select))
                binding.loStep2.setBackgroundDrawable(
                    ContextCompat.getDrawable(context, R.drawable.background_step_select))
                binding.loStep3.setBackgroundDrawable(
                    ContextCompat.getDrawable(context, R.drawable.background_step_no_select))

                binding.tvStep1.setTextColor(ContextCompat.getColor(context, R.color.color_666F7E))
                binding.tvStep2.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.tvStepPhoto.setTextColor(ContextCompat.getColor(context, R.color.color_666F7E))
                binding.ivTickPermission.visibility = View.VISIBLE
                binding.ivTickPermissionPhoto.visibility = View.GONE
            }

            "step_3" -> {
                binding.loStep1.setBackgroundDrawable(
                    ContextCompat.getDrawable(context, R.drawable.background_step_no_select))
                binding.loStep2.setBackgroundDrawable(
                    ContextCompat.getDrawable(context, R.drawable.background_step_no_select))
                binding.loStep3.setBackgroundDrawable(
                    ContextCompat.getDrawable(context, R.drawable.background_step_select))

                binding.tvStep1.setTextColor(ContextCompat.getColor(context, R.color.color_666F7E))
                binding.tvStep2.setTextColor(ContextCompat.getColor(context, R.color.color_666F7E))
                binding.tvStepPhoto.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.ivTickPermission.visibility = View.VISIBLE
                binding.ivTickPermissionPhoto.visibility = View.VISIBLE
            }
        }
    }

    /**
     * After each callback the immersive flags are applied again, so the sheet returns to hidden
     * navigation whatever the listener did.
     */
    private fun onClick() {
        binding.tvStep1.setOnClickListener {
            onPress?.onProvidePermission1()
            hideNavigation(this)
        }

        binding.tvStep2.setOnClickListener {
            onPress?.onProvidePermission2()
            hideNavigation(this)
        }

        binding.tvStepLocation.setOnClickListener {
            onPress?.onProvidePermission3()
            hideNavigation(this)
        }


        binding.tvStepPhoto.setOnClickListener {
            onPress?.onProvidePermission4()
            hideNavigation(this)
        }
    }

    /**
     * Overwrites the decor view's flags with hide-navigation plus immersive-sticky, so a swipe
     * reveals the bar only briefly. Nothing happens when the dialog has no window.
     */
    private fun hideNavigation(dialog: Dialog) {
        dialog.window?.decorView?.let {
            it.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    /**
     * Loads only when the network is available, consent allows ad requests and the remote flag is
     * on; otherwise the container is cleared and hidden. Every path ends with setCancelable(true).
     */
    private fun loadNative() {
        if (NetUtils.isNetworkAvailable(context) && ConsentHelper.getInstance(context)
                .canRequestAds() && RemoteConfig.is_load_native_permission
        ) {
            try {
                Admob.getInstance()
                    .loadNativeAd(context, context.getString(R.string.native_permission),
                        object : NativeCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                // A new view is inflated for each ad and the container is emptied
                                // first, so a reload at step 2 replaces the old ad rather than
                                // stacking a second one.
                                val adView = LayoutInflater.from(context)
                                    .inflate(
                                        R.layout.native_ads_permision,
                                        null
                                    ) as NativeAdView
                                binding.nativeAds.removeAllViews()
                                binding.nativeAds.addView(adView)
                                Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                                setCancelable(true)
                            }

                            override fun onAdFailedToLoad() {
                                binding.nativeAds.removeAllViews()
                                setCancelable(true)
                            }
                        }
                    )

            } catch (e: Exception) {
                // An exception thrown by the request is handled like a failed load.
                binding.nativeAds.removeAllViews()
                setCancelable(true)
            }
        } else {
            binding.nativeAds.removeAllViews()
            binding.nativeAds.hide()
            setCancelable(true)
        }
    }
}
