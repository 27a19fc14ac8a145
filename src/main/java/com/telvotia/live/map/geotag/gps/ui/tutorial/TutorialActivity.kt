/*
 * Runs a three-page onboarding pager with a native ad slot under it, then sends the user on after
 * the last page. initView fills the ad-unit list, loads the first page's native ad, wires the
 * pager and its listeners, and preloads the intro interstitial. After that, each page selection
 * swaps the title, the description and the native ad for that page. One isLoadingIntro flag is
 * shared by every native load, so only one request runs at a time. Leaving the last page may show
 * the interstitial first. goToNextScreen then requires location to be on and opens the home or
 * permission screen based on the PERMISSION preference, and the location-settings result reaches
 * the same routing through onActivityResult.
 */
package com.telvotia.live.map.geotag.gps.ui.tutorial

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.base.BaseActivity
import com.telvotia.live.map.geotag.gps.databinding.TutorialActivityBinding
import com.telvotia.live.map.geotag.gps.extension.getPref
import com.telvotia.live.map.geotag.gps.extension.hide
import com.telvotia.live.map.geotag.gps.extension.invisible
import com.telvotia.live.map.geotag.gps.extension.isLoadMoreAds
import com.telvotia.live.map.geotag.gps.extension.onClick
import com.telvotia.live.map.geotag.gps.extension.show
import com.telvotia.live.map.geotag.gps.ui.home.HomeActivity
import com.telvotia.live.map.geotag.gps.ui.permission.PermissionActivity
import com.telvotia.live.map.geotag.gps.utils.AdsInterConfig
import com.telvotia.live.map.geotag.gps.utils.AdsNativeConfig
import com.telvotia.live.map.geotag.gps.utils.DepthPageTransformer
import com.telvotia.live.map.geotag.gps.utils.FirebaseAnalyticsEvent
import com.telvotia.live.map.geotag.gps.utils.NetUtils
import com.telvotia.live.map.geotag.gps.utils.RemoteConfig
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class TutorialActivity : Hilt_TutorialActivity<TutorialActivityBinding>(R.layout.tutorial_activity) {

    /**
     * Created on first access from initAdp and bound to the activity's supportFragmentManager.
     */
    private val mViewPagerAdapter by lazy {
        IntroduceProfileViewPagerADP(supportFragmentManager)
    }
    private var slideAnimation: Animation? = null
    /**
     * Native ad unit ids indexed by page position, so entry 0 serves page 0 and loadNative(2)
     * reads the third id.
     */
    private var introAdList: MutableList<String> = mutableListOf()
    /**
     * True while a native request is in flight. It is shared by all pages, so a load asked for a
     * new page while another is pending is dropped rather than queued.
     */
    private var isLoadingIntro = false


    override fun initView() {
        introAdList.add(getString(R.string.native_intro1))
        introAdList.add(getString(R.string.native_intro2))
        introAdList.add(getString(R.string.native_intro3))
        // The page listener is attached in bindEvent, after page 0 is already current, so
        // onPageSelected does not deliver page 0 at start and its ad must be requested here.
        if(RemoteConfig.is_load_native_intro1){
            loadNative(0)
        } else {
            binding.nativeAds.invisible()
        }
        bindComponent()
        bindEvent()
        // Preloads the intro interstitial only when none is cached and isLoadMoreAds allows it, so
        // it can be ready by the time the last page's button is pressed.
        if (AdsInterConfig.mInterstitialAdIntro == null && isLoadMoreAds(this)) {
            AdsInterConfig.loadAdsInterIntro(this)
        }
        // Holds the pager in a fake drag for 1500 ms right after setup.
        autoSwipeAfter(1500)
    }

    /**
     * Starts loading the home screen's native ad while the user is still on the last page. It runs
     * only when the LOAD_GUIDE_FIRST_HOME preference is true, the remote flag is on and consent
     * allows ad requests, and the work is tied to this activity's lifecycleScope.
     */
    private fun preloadNativeHome() {
        if (getPref(this, "LOAD_GUIDE_FIRST_HOME", false)
            && RemoteConfig.is_load_native_home
            && ConsentHelper.getInstance(this).canRequestAds()
        ) {
            lifecycleScope.launch {
                AdsNativeConfig.loadNativeHome(this@TutorialActivity)
            }
        }
    }


    private fun bindComponent() {
        slideAnimation = AnimationUtils.loadAnimation(this, R.anim.side_slide)
        initAdp()
    }

    private fun initAdp() {
        // A limit equal to the page count (3) keeps all three tutorial fragments created while the
        // user swipes back and forth.
        binding.profileViewpager.offscreenPageLimit = mViewPagerAdapter.count
        binding.profileViewpager.adapter = mViewPagerAdapter
        binding.profileViewpager.currentItem = 0
        binding.indicator.setViewPager(binding.profileViewpager)
        binding.profileViewpager.setPageTransformer(true, DepthPageTransformer())

    }


    private fun bindEvent() {
        binding.btnNext.onClick(1000) {
            // With count 3, pages 0 and 1 advance by one. On page 2 the check 2 < 2 fails and the
            // exit path runs.
            if (binding.profileViewpager.currentItem < mViewPagerAdapter.count - 1) {
                binding.profileViewpager.currentItem = binding.profileViewpager.currentItem + 1
            } else {
                // The interstitial is shown only if one is cached and isLoadMoreAds allows it, and
                // navigation then waits for onNextAction. Every other case navigates at once.
                AdsInterConfig.mInterstitialAdIntro?.let {
                    if (isLoadMoreAds(this@TutorialActivity)) {
                        Admob.getInstance().showInterAds(this@TutorialActivity, it, object : AdCallback() {
                            override fun onNextAction() {
                                super.onNextAction()
                                goToNextScreen()
                            }
                        })
                    } else {
                        goToNextScreen()
                    }
                } ?: run {
                    goToNextScreen()
                }
            }
        }
        binding.profileViewpager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Each selection refreshes the texts and the ad slot for that page, and each page's
            // remote flag decides between a fresh native load and hiding the slot.
            override fun onPageSelected(position: Int) {
                when(position){
                    0 -> {
                        if(RemoteConfig.is_load_native_intro1){
                            loadNative(0)
                        } else {
                            binding.nativeAds.invisible()
                        }
                        binding.tvTitle.text = getString(R.string.title_tutorial_1)
                        binding.tvDescription.text = getString(R.string.content_tutorial_1)
                        binding.btnNext.text = getString(R.string.next)
                    }
                    1 -> {
                        if(RemoteConfig.is_load_native_intro2){
                            loadNative(1)
                        } else {
                            binding.nativeAds.invisible()
                        }
                        binding.tvTitle.text = getString(R.string.title_tutorial_2)
                        binding.tvDescription.text = getString(R.string.content_tutorial_2)
                        binding.btnNext.text = getString(R.string.next)
                    }
                    2 -> {
                        // Reaching the last page is the trigger for preloading the home screen's
                        // native ad.
                        preloadNativeHome()
                        if(RemoteConfig.is_load_native_intro3){
                            loadNative(2)
                        } else {
                            binding.nativeAds.invisible()
                        }
                        binding.tvTitle.text = getString(R.string.title_tutorial_3)
                        binding.tvDescription.text = getString(R.string.content_tutorial_3)
                        binding.btnNext.text = getString(R.string.next)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })


    }

    /**
     * Both branches first require location to be on. If it is off, the settings prompt opens and
     * the user stays here. Otherwise the PERMISSION preference picks home (true) or the permission
     * screen (false), and finish removes the tutorial from the back stack.
     */
    fun goToNextScreen() {
        if (getPref(this, "PERMISSION", false)) {
            if (!checkTurnOnLocation()) {
                openPopUpLocationSetting(this)
            } else {
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
        } else {
            if (!checkTurnOnLocation()) {
                openPopUpLocationSetting(this)
            } else {
                startActivity(Intent(this, PermissionActivity::class.java))
                finish()
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1555 is handled. On cancel the user just sees a toast and stays on the
        // last page, where pressing the button runs goToNextScreen again.
        if (requestCode == 1555) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    binding.frLoading.show()
                    // The loading overlay stays up for 1000 ms before navigating, unless the screen
                    // was left meanwhile. The destination follows the same PERMISSION rule as
                    // goToNextScreen.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (isFinishing) return@postDelayed
                        binding.frLoading.hide()
                        if (getPref(this, "PERMISSION", false)) {
                            startActivity(Intent(this, HomeActivity::class.java))
                            finish()
                        } else {
                            startActivity(Intent(this, PermissionActivity::class.java))
                            finish()
                        }
                    }, 1000)
                    // The toast shows at once, before the delayed navigation fires.
                    Toast.makeText(this, getString(R.string.gps_is_turn_on), Toast.LENGTH_SHORT)
                        .show()
                }

                Activity.RESULT_CANCELED -> {
                    Toast.makeText(
                        this, getString(R.string.gps_is_required_to_use_this_app),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    }

    // Load Native Intro
    private fun loadNative(position: Int) {
        // Nothing is requested without ad consent and a network connection. In that case the slot
        // is hidden and the flag is cleared.
        if (ConsentHelper.getInstance(this).canRequestAds() && NetUtils.isNetworkAvailable(this)) {
            // Drops this call while another load is pending, so the slot later shows the ad from
            // the request that was already running.
            if (isLoadingIntro) return

            isLoadingIntro = true
            // The slot is shown as soon as a request starts, before the ad arrives.
            binding.nativeAds.show()

            // Nếu introAdList chưa được khởi tạo, khởi tạo nó
            if (introAdList.isNullOrEmpty()) {
                introAdList.add(getString(R.string.native_intro1))
                introAdList.add(getString(R.string.native_intro2))
                introAdList.add(getString(R.string.native_intro3))
            }

            // introAdList[position] picks the unit id for the page; for example, position 1 uses
            // the native_intro2 string.
            Admob.getInstance()
                .loadNativeAd(this, introAdList[position], object : NativeCallback() {
                    @SuppressLint("InflateParams")
                    override fun onNativeAdLoaded(nativeAd: NativeAd?) {

                        // The flag is cleared in both callbacks so that the next page can request
                        // again.
                        isLoadingIntro = false
                        // The same isLoadMoreAds check that gates the interstitial also picks
                        // which native layout is inflated.
                        val resourceLayout = if (isLoadMoreAds(this@TutorialActivity)) {
                            R.layout.native_ads_above_button
                        } else {
                            R.layout.native_ads_below_button
                        }

                        // Inflated with no parent, so the layout root's own params are dropped and
                        // the container height set below applies instead.
                        val adView = LayoutInflater.from(this@TutorialActivity).inflate(resourceLayout, null) as NativeAdView
                        // Removing the old views first keeps at most one ad view in the slot as
                        // pages change.
                        binding.nativeAds.removeAllViews()
                        binding.nativeAds.addView(adView)
                        Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                        // WRAP_CONTENT makes the container fit the inflated ad; the failure
                        // path sets a fixed pixel height instead.
                        binding.nativeAds.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

                        // Log tracking
                        when (position) {
                            // Event suffixes 1-3 correspond to positions 0-2.
                            0 -> FirebaseAnalyticsEvent().firebaseAnalyticsEvent(
                                this@TutorialActivity, "TutorialActivity_onNativeAdLoaded_1"
                            )
                            1 -> FirebaseAnalyticsEvent().firebaseAnalyticsEvent(
                                this@TutorialActivity, "TutorialActivity_onNativeAdLoaded_2"
                            )
                            2 -> FirebaseAnalyticsEvent().firebaseAnalyticsEvent(
                                this@TutorialActivity, "TutorialActivity_onNativeAdLoaded_3"
                            )
                        }
                    }

                    override fun onAdFailedToLoad() {
                        isLoadingIntro = false
                        binding.nativeAds.removeAllViews()
                        // On failure the emptied slot keeps a fixed height of 200, in pixels,
                        // because layout-param heights are pixel values.
                        binding.nativeAds.layoutParams.height = 200

                        // Log tracking loaded failed
                        when (position) {
                            0 -> FirebaseAnalyticsEvent().firebaseAnalyticsEvent(
                                this@TutorialActivity, "TutorialActivity_onAdFailedToLoad_1"
                            )
                            1 -> FirebaseAnalyticsEvent().firebaseAnalyticsEvent(
                                this@TutorialActivity, "TutorialActivity_onAdFailedToLoad_2"
                            )
                            2 -> FirebaseAnalyticsEvent().firebaseAnalyticsEvent(
                                this@TutorialActivity, "TutorialActivity_onAdFailedToLoad_3"
                            )
                        }
                    }
                })
        } else {
            binding.nativeAds.invisible()
            isLoadingIntro = false
            // Log tracking
            FirebaseAnalyticsEvent().firebaseAnalyticsEvent(
                this@TutorialActivity, "TutorialActivity_isNetworkAvailable_OFF"
            )
        }
    }

    // auto swipe after some time
    private fun autoSwipeAfter(milliSecond: Long) {
        try {
            // ViewPager ignores real touch events while a fake drag is in progress, and no
            // fakeDragBy call moves the page. The user therefore cannot swipe until endFakeDrag
            // runs after the delay.
            binding.profileViewpager.beginFakeDrag()
            Handler(Looper.getMainLooper()).postDelayed({
                Log.d("autoSwipeAfter", "Function running...")
                binding.profileViewpager.endFakeDrag()
            }, milliSecond)
        } catch (e: Exception) {
            binding.profileViewpager.endFakeDrag()
            Log.d("autoSwipeAfter", e.toString())
        }
    }


}
