/*
 * Runs the home screen: a two-page pager whose page only the bottom menu changes, plus native and
 * banner ads that are gated on consent. initView first sets up the components, so the pager has
 * its adapter before menu clicks change its page. Native ads go through an optional listener that
 * is registered from outside. Banners load only when the location dialog is closed. The isLoad
 * flag is set in onStop and read in onResume, and the COUNT_EXIT preference counts back-press
 * exits to decide when the rating dialog appears.
 */
package com.telvotia.live.map.geotag.gps.ui.home

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.base.BaseActivity
import com.telvotia.live.map.geotag.gps.databinding.ActivityHomeBinding
import com.telvotia.live.map.geotag.gps.databinding.DialogSelectLocationBinding
import com.telvotia.live.map.geotag.gps.extension.getPref
import com.telvotia.live.map.geotag.gps.extension.hide
import com.telvotia.live.map.geotag.gps.extension.isNetworkAvailable
import com.telvotia.live.map.geotag.gps.extension.setPref
import com.telvotia.live.map.geotag.gps.extension.show
import com.telvotia.live.map.geotag.gps.extension.showActivity
import com.telvotia.live.map.geotag.gps.ui.HomeViewPagerAdapter
import com.telvotia.live.map.geotag.gps.ui.map.LocationConfirmationActivity
import com.telvotia.live.map.geotag.gps.ui.rate.RatingDialog
import com.telvotia.live.map.geotag.gps.utils.AdsNativeConfig
import com.telvotia.live.map.geotag.gps.utils.BottomMenu
import com.telvotia.live.map.geotag.gps.utils.EventBusHelper
import com.telvotia.live.map.geotag.gps.utils.NetUtils
import com.telvotia.live.map.geotag.gps.utils.OtherForceUpdateDialog
import com.telvotia.live.map.geotag.gps.utils.RemoteConfig
import com.telvotia.live.map.geotag.gps.utils.SharePrefUtils
import com.telvotia.live.map.geotag.gps.utils.UpdateEvent
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.ConsentHelper

import kotlinx.coroutines.launch

class HomeActivity : BaseActivity<ActivityHomeBinding>(R.layout.activity_home) {
    private lateinit var homeViewPagerAdapter: HomeViewPagerAdapter
    /**
     * Stays null until setActivityListener is called. Every use is null-safe, so ad show, hide and
     * load requests are skipped without a listener.
     */
    private var activityListener: CallBack.InteractFromActivityFragment? = null
    private lateinit var dialogUpdate: OtherForceUpdateDialog
    override fun initView() {
        bindComponent()
        bindEvent()
    }

    private fun bindComponent() {
        // Offline, both the consent request and the native preload are skipped, but the pager and
        // the dialog below are still set up.
        if (isNetworkAvailable(this)) {
            val consentHelper = ConsentHelper.getInstance(this)
            if (!consentHelper.canLoadAndShowAds()) {
                consentHelper.reset()
            }
            // The callback posts a sticky UpdateEvent. It preloads natives only when
            // LOAD_GUIDE_FIRST_HOME is true, the same flag that decides below whether the location
            // dialog appears.
            consentHelper.obtainConsentAndShow(this) {
                EventBusHelper.postSticky(UpdateEvent())
                if (getPref(this,"LOAD_GUIDE_FIRST_HOME",false)) {
                    preloadNative()
                }
            }
        }
        dialogUpdate = OtherForceUpdateDialog(this)
        setViewPager()
        // When the flag is false, the dialog is skipped and the bottom shadow is shown. Banners
        // are requested only from the dialog's buttons, so in that case nothing here loads a
        // banner.
        if (getPref(this,"LOAD_GUIDE_FIRST_HOME",false)) {
            showSelectLocation()
        } else {
            binding.shadowBottom.show()
        }
    }

    /**
     * The remote switch only picks which loader runs. Each loader then checks the network, consent
     * and its own remote flag.
     */
    private fun loadBannerOrBannerCollapse() {
        if (RemoteConfig.switch_bannerCollapse_bannerDefault_home) {
            loadBannerCollapse()
        } else {
            loadBanner()
        }
    }

    private fun bindEvent() {
        binding.bottomMenu.addListener(this, object : BottomMenu.OnMenuClick {
            override fun onClick(action: BottomMenu.Action) {
                when (action) {
                    BottomMenu.Action.OPEN_HOME -> {
                        // A sticky UpdateEvent is posted only when the page actually changes, so
                        // tapping home while already on page 0 does nothing.
                        if (binding.vpMain.currentItem != 0) {
                            binding.vpMain.currentItem = 0
                            EventBusHelper.postSticky(UpdateEvent())
                        }
                    }
                    BottomMenu.Action.OPEN_SETTING -> {
                        if (binding.vpMain.currentItem != 1) {
                            binding.vpMain.currentItem = 1
                        }
                    }
                    else -> {}
                }
            }
        }
        )
    }

    private fun setViewPager() {
        homeViewPagerAdapter = HomeViewPagerAdapter(this)
        binding.vpMain.adapter = homeViewPagerAdapter
        // Swiping is disabled, so the bottom menu is the only way to switch pages.
        binding.vpMain.isUserInputEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // onStop sets isLoad to true, so natives reload once per return to the foreground. If
        // consent does not yet allow ad requests, the flag stays true and the next resume tries
        // again.
        if (isLoad) {
            if (ConsentHelper.getInstance(this).canRequestAds()) {
                isLoad = false
                AdsNativeConfig.loadNativeAll(this, null)
            }
        }
        AppOpenManager.getInstance().enableAppResumeWithActivity(this@HomeActivity.javaClass)
    }

    override fun onStop() {
        super.onStop()
        isLoad = true
    }

    override fun onBackPressed() {
        // COUNT_EXIT starts at 1 and is checked only for unrated users. Example: 1 becomes 2 and
        // the screen finishes. The next back press reads 2 and opens the dialog without
        // incrementing. Any count above 8 never opens the dialog again.
        val countShowDialog = getPref(applicationContext,"COUNT_EXIT", 1)
        if (!SharePrefUtils.getInstance(this).isRated()) {
            if (countShowDialog != 2 && countShowDialog != 4 && countShowDialog != 6 && countShowDialog != 8) {
                setPref(applicationContext, "COUNT_EXIT", countShowDialog + 1)
                finish()
            } else {
                openPopUpRateUs()
            }
        } else {
            finish()
        }
    }

    private fun openPopUpRateUs() {
        // The send, cancel and later callbacks each dismiss the dialog and finish the activity.
        // The rating callback does so only once the review flow completes, and dismissDialog does
        // nothing.
        val ratingDialog = RatingDialog(this)
        ratingDialog.setCancelable(true)
        ratingDialog.init(this, object : RatingDialog.OnPress {
            override fun dismissDialog() {}
            override fun send() {
                Toast.makeText(
                    this@HomeActivity,
                    getString(R.string.rate_thanks),
                    Toast.LENGTH_SHORT
                ).show()
                // Once marked rated, every later back press finishes the screen directly.
                SharePrefUtils.getInstance(this@HomeActivity).setRated(true)
                ratingDialog.dismiss()
                this@HomeActivity.finish()
            }

            override fun rating() {
                val manager = ReviewManagerFactory.create(this@HomeActivity)
                val request = manager.requestReviewFlow()
                val context = this@HomeActivity
                // If the review request fails, nothing happens and the rating dialog stays open.
                request.addOnCompleteListener { task: Task<ReviewInfo?> ->
                    if (task.isSuccessful) {
                        val reviewInfo = task.result
                        val flow = manager.launchReviewFlow(context, reviewInfo)
                        // A complete listener runs whether launching the flow succeeded or failed,
                        // so the user is marked rated either way.
                        flow.addOnCompleteListener { tasks: Task<Void?>? ->
                            SharePrefUtils.getInstance(context).setRated(true)
                            ratingDialog.dismiss()
                            context.finish()
                        }
                    }
                }

            }

            // COUNT_EXIT is left unchanged, so the next back press reads the same value and opens
            // the dialog again.
            override fun cancel() {
                ratingDialog.dismiss()
                this@HomeActivity.finish()
            }

            override fun later() {
                // Example: 2 becomes 3. The next exit then stores 4 and finishes, and the exit
                // after that shows the dialog again.
                var countShowDialog = getPref(applicationContext,"COUNT_EXIT", 1)
                countShowDialog++
                setPref(applicationContext, "COUNT_EXIT", countShowDialog)
                ratingDialog.dismiss()
                this@HomeActivity.finish()
            }
        })
        hideNavigation(ratingDialog)
        // Natives are hidden while the rating dialog is on screen.
        activityListener?.hideNativeAds()
        ratingDialog.show()
    }


    fun showSelectLocation() {
        binding.shadowBottom.hide()
        // Posted 500 ms later on the main looper. The dialog is built and shown inside this
        // delayed block, unless the screen was left in the meantime.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isFinishing || isDestroyed) return@postDelayed
            val dialog = Dialog(this)
            hideNavigation(dialog)
            val bindingDialog = DialogSelectLocationBinding.inflate(LayoutInflater.from(this))
            dialog.setContentView(bindingDialog.root)
            val window = dialog.window
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, // Full width
                ViewGroup.LayoutParams.WRAP_CONTENT // Wrap content height
            )
            // A transparent window background lets the inflated layout's own background be the
            // only visible frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val wlp = window?.attributes
            wlp?.gravity = Gravity.CENTER // Center gravity
            // This button does the same as OK, and also opens the location confirmation screen.
            bindingDialog.btnChange.setOnClickListener {
                dialog.dismiss()
                hideNavigation(dialog)
                showActivity(this, LocationConfirmationActivity::class.java)
                if (RemoteConfig.is_load_native_home) {
                    activityListener?.showNativeAds()
                }
                loadBannerOrBannerCollapse()
            }
            bindingDialog.btnOk.setOnClickListener {
                dialog.dismiss()
                hideNavigation(dialog)
                if (RemoteConfig.is_load_native_home) {
                    activityListener?.showNativeAds()
                }
                loadBannerOrBannerCollapse()
            }
            // The dialog can't be cancelled, so only its two buttons close it. That makes them the
            // only path to re-showing natives and loading the banner.
            dialog.setCancelable(false)
            hideNavigation(dialog)
            // Natives are hidden while the dialog is up, and both buttons show them again under
            // the same remote flag.
            if (RemoteConfig.is_load_native_home) {
                activityListener?.hideNativeAds()
            }
            dialog.show()
        }, 500)
    }

    /**
     * Hides the navigation bar with sticky immersive flags on the dialog's decor view, and does
     * nothing if the dialog has no window.
     */
    private fun hideNavigation(dialog: Dialog){
        val decorView = dialog.window?.decorView
        decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    private fun loadBannerCollapse() {
        // All three conditions must hold. Otherwise the divider and the banner container are
        // hidden.
        if (isNetworkAvailable(this)
            && ConsentHelper.getInstance(this).canRequestAds()
            && RemoteConfig.is_load_banner_collapse_home
        ) {
            binding.loBanner.show()
            binding.divider.show()
            val config = BannerPlugin.Config()
            config.defaultAdUnitId = getString(R.string.banner_collapse)
            config.defaultBannerType = BannerPlugin.BannerType.CollapsibleBottom
            // The banner is placed into the views with ids rl_banner and include, looked up on
            // this activity's layout.
            Admob.getInstance()
                .loadBannerPlugin(
                    this,
                    findViewById(R.id.rl_banner),
                    findViewById(R.id.include),
                    config
                )
        } else {
            binding.divider.hide()
            binding.rlBanner.hide()
        }
    }

    private fun loadBanner() {
        // Uses the same gates as the collapsible banner but reads the adaptive unit and its own
        // remote flag.
        if (NetUtils.isNetworkAvailable(this)
            && ConsentHelper.getInstance(this).canRequestAds()
            && RemoteConfig.is_load_banner_home
        ) {
            binding.loBanner.show()
            binding.divider.show()
            val config = BannerPlugin.Config()
            config.defaultAdUnitId = getString(R.string.banner_all)
            config.defaultBannerType = BannerPlugin.BannerType.Adaptive
            Admob.getInstance()
                .loadBannerPlugin(
                    this,
                    findViewById(R.id.rl_banner),
                    findViewById(R.id.include),
                    config
                )
        } else {
            binding.divider.hide()
            binding.rlBanner.hide()
        }
    }

    /**
     * Passing null detaches the listener, so later ad show, hide and load requests are skipped.
     */
    fun setActivityListener(activityListener: CallBack.InteractFromActivityFragment?) {
        this.activityListener = activityListener
    }

    fun preloadNative() {
        if (isNetworkAvailable(this) && ConsentHelper.getInstance(this).canRequestAds()) {
            // The launch is tied to the activity's lifecycle scope, and the two loads run one
            // after the other inside it.
            lifecycleScope.launch {
                Log.d("ADS_LOG", "Load native all when to start Home")
                AdsNativeConfig.loadNativeAll(this@HomeActivity)
                AdsNativeConfig.loadNativeTemplate1(this@HomeActivity)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with RESULT_OK is handled, and every other result is ignored. A
        // missing intent or URI is forwarded as the text "null".
        if (requestCode ==100){
            if (resultCode == RESULT_OK){
                setPref(this,"CAPTURE",false)
                val fileUri = data?.data
                val bundle = Bundle()
                bundle.putString("URI_STRING_IMAGE", fileUri.toString())
                showActivity(this, TakenPictureVideoActivity::class.java, bundle)
            }
        }

    }

    /**
     * onRestart runs before onResume, so returning to this screen can trigger both this listener
     * load and the loadNativeAll call in onResume.
     */
    override fun onRestart() {
        super.onRestart()
        if (isNetworkAvailable(this)
            && ConsentHelper.getInstance(this).canRequestAds()
            && RemoteConfig.is_load_native_home
            && activityListener != null
        ) {
            // This repeats the remote flag check in the outer condition, so the listener is asked
            // to load whenever all four outer conditions hold.
            if (RemoteConfig.is_load_native_home) {
                activityListener?.loadNativeAds()
            }
        }
    }


}
