/*
 * Screen where the user chooses between stamping the current date and time or a stored custom date
 * and time. The choice is held in type, shown through setCheck and written to preferences only
 * when Done is pressed, after an optional interstitial ad. The custom date and time come from
 * DateCustomDialog, whose save callback writes them to preferences at once and refreshes the
 * label. initView runs bindComponent before bindEvent, so the dialog, the stored choice and the
 * labels are set up before any click handler is attached.
 */
package com.telvotia.live.map.geotag.gps.ui.dateCustom

import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.base.BaseActivity
import com.telvotia.live.map.geotag.gps.databinding.ActivityDateCustomBinding
import com.telvotia.live.map.geotag.gps.extension.getPref
import com.telvotia.live.map.geotag.gps.extension.hide
import com.telvotia.live.map.geotag.gps.extension.onClick
import com.telvotia.live.map.geotag.gps.extension.setPref
import com.telvotia.live.map.geotag.gps.utils.AdsInterConfig
import com.telvotia.live.map.geotag.gps.utils.FirebaseAnalyticsEvent
import com.telvotia.live.map.geotag.gps.utils.NetUtils
import com.telvotia.live.map.geotag.gps.utils.RemoteConfig
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateCustomActivity :
    BaseActivity<ActivityDateCustomBinding>(R.layout.activity_date_custom) {
    /**
     * Built once in initDialog and reused each time the custom row is tapped.
     */
    private var dialogCustomDialog: DateCustomDialog? = null
    /**
     * Current selection as a display string, compared against the current-date-time string in
     * setCheck.
     */
    var type: String = ""

    override fun initView() {
        bindComponent()
        bindEvent()
    }

    private fun bindComponent() {
        // Defaults to the current-date-time option when no choice has been saved yet.
        type =
            getPref(this, "TYPE_DATE_CUSTOM", getString(R.string.current_date_time))
                .toString()
        initDialog()
        binding.current.text = "${dateCurrent()} ${timeCurrent()}"
        // Falls back to the present date and time for either half that has not been stored.
        binding.custom.text =
            "${getPref(this, "DATE_CUSTOM", dateCurrent().toString())} ${
                getPref(
                    this,
                    "TIME_CUSTOM",
                    timeCurrent().toString()
                )
            }"
        setCheck(type)
        // Loads an interstitial only when none is cached, consent allows ad requests and the
        // remote flag is on.
        if (AdsInterConfig.mInterstitialAdType == null) {
            if (ConsentHelper.getInstance(this).canRequestAds() && RemoteConfig.is_load_inter_type)
                AdsInterConfig.loadAdsInterType(this)
        }
        loadBanner()
    }

    private fun bindEvent() {
        // ivBack leaves without saving type, so a changed selection is dropped unless Done is
        // used.
        binding.ivBack.onClick(100) {
            onBackPressed()
        }
        binding.ctCurrent.setOnClickListener {
            type = getString(R.string.current_date_time)
            setCheck(type)
        }
        binding.ctCustom.setOnClickListener {
            // Opening the dialog does not change type; only its save callback switches to custom.
            dialogCustomDialog?.showDialog()
        }
        binding.ivDone.onClick(100) {
            // With a network and the remote flag on, the save and exit wait for the ad callback's
            // onNextAction; otherwise they happen at once.
            if (NetUtils.isNetworkAvailable(this@DateCustomActivity) && RemoteConfig.is_load_inter_type) {
                Admob.getInstance()
                    .showInterAds(this@DateCustomActivity, AdsInterConfig.mInterstitialAdType, object : AdCallback() {
                        override fun onNextAction() {
                            super.onNextAction()
                            // Starts loading the next interstitial so one can be ready for a later
                            // Done.
                            AdsInterConfig.loadAdsInterType(this@DateCustomActivity)
                            setPref(this@DateCustomActivity, "TYPE_DATE_CUSTOM", type)
                            onBackPressed()
                            FirebaseAnalyticsEvent().firebaseAnalyticsEvent(this@DateCustomActivity,"DateCustomActivity_onNextAction")
                        }
                    })
            } else {
                setPref(this@DateCustomActivity, "TYPE_DATE_CUSTOM", type)
                onBackPressed()
                FirebaseAnalyticsEvent().firebaseAnalyticsEvent(this@DateCustomActivity,"DateCustomActivity_isNetworkAvailable_OFF")
            }
        }
    }

    private fun initDialog() {
        dialogCustomDialog = DateCustomDialog(this).apply {
            // setCancelable(false) stops back presses and outside touches from dismissing it, so
            // only the Save and Cancel buttons close it.
            setCancelable(false)
            init(this@DateCustomActivity, object : DateCustomDialog.OnPress {
                override fun save() {
                    type = getString(R.string.custom_date_time)
                    setCheck(type)
                    // The custom date and time are stored here right away, even though type itself
                    // waits for Done.
                    setPref(
                        this@DateCustomActivity,
                        "DATE_CUSTOM",
                        dialogCustomDialog?.currentDate ?: "01/01/0001"
                    )
                    setPref(
                        this@DateCustomActivity,
                        "TIME_CUSTOM",
                        dialogCustomDialog?.currentTime ?: "23:59:59"
                    )
                    dialogCustomDialog?.dismiss()
                    // Reads back from preferences so the label matches what was just stored.
                    binding.custom.text =
                        "${getPref(this@DateCustomActivity, "DATE_CUSTOM", dateCurrent().toString())} ${
                            getPref(
                                this@DateCustomActivity,
                                "TIME_CUSTOM",
                                timeCurrent().toString()
                            )
                        }"
                }

                override fun cancel() {
                    dialogCustomDialog?.dismiss()
                }

            })
        }
    }

    // Compares ignoring case and spaces to decide which option is checked
    private fun setCheck(type: String) {
        // Any string that does not match the current-date-time option, an empty one included,
        // checks the custom row.
        if (type.lowercase().trim().replace(" ", "") == getString(R.string.current_date_time)
                .lowercase().trim().replace(" ", "")
        ) {
            binding.cbCheckCurrent.setImageDrawable(getDrawable(R.drawable.rb_checked))
            binding.cbCheckCustom.setImageDrawable(getDrawable(R.drawable.rb_unchecked))
        } else {
            binding.cbCheckCurrent.setImageDrawable(getDrawable(R.drawable.rb_unchecked))
            binding.cbCheckCustom.setImageDrawable(getDrawable(R.drawable.rb_checked))
        }
    }

    private fun loadBanner() {
        // The banner area is hidden if offline, if consent forbids ads or if the remote banner
        // flag is off.
        if (NetUtils.isNetworkAvailable(this)) {
            if (ConsentHelper.getInstance(this).canRequestAds() && RemoteConfig.is_load_banner_all) {
                val config = BannerPlugin.Config().apply {
                    defaultAdUnitId = getString(R.string.banner_all)
                    defaultBannerType = BannerPlugin.BannerType.Adaptive

                }
                Admob.getInstance().loadBannerPlugin(
                    this,
                    findViewById(R.id.rl_banner),
                    findViewById(R.id.include),
                    config
                )
            } else {
                binding.rlBanner.hide()
            }
        } else {
            binding.rlBanner.hide()
        }
    }

    private fun timeCurrent(): String {
        // Pairs a 24-hour hour with an AM/PM marker, so 14:05:09 becomes "14:05:09 PM" in an
        // English locale.
        val sdf = SimpleDateFormat("HH:mm:ss a", Locale.getDefault())
        return sdf.format(Date())
    }

    private fun dateCurrent(): String {
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        return sdf.format(Date())
    }
}
