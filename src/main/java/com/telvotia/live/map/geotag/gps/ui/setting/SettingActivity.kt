/*
 * Hosts the settings screen. Its rows open other screens, share the app's store link or open the
 * rating dialog. The rating and thanks dialogs are built in initView before their callbacks are
 * wired. A finished rating sets a stored rated flag and hides the rate row, and onResume reads
 * that flag again each time to show or hide the row. The language row ignores taps that come
 * within one second of the last accepted one.
 */
package com.telvotia.live.map.geotag.gps.ui.setting

import android.content.Intent
import android.os.SystemClock
import android.widget.PopupWindow
import android.widget.Toast
import com.google.android.play.core.review.ReviewManagerFactory
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.base.BaseActivity
import com.telvotia.live.map.geotag.gps.databinding.SettingActivityBinding
import com.telvotia.live.map.geotag.gps.extension.hide
import com.telvotia.live.map.geotag.gps.extension.onClick
import com.telvotia.live.map.geotag.gps.extension.show
import com.telvotia.live.map.geotag.gps.ui.dateCustom.DateCustomActivity
import com.telvotia.live.map.geotag.gps.ui.dateformat.DateTimeActivity
import com.telvotia.live.map.geotag.gps.ui.language.LanguageActivity
import com.telvotia.live.map.geotag.gps.ui.map.MapTypeActivity
import com.telvotia.live.map.geotag.gps.ui.policy.PolicyActivity
import com.telvotia.live.map.geotag.gps.ui.rate.RatingDialog
import com.telvotia.live.map.geotag.gps.ui.temperature.TemperatureActivity
import com.telvotia.live.map.geotag.gps.ui.thanks.ThanksDialog
import com.telvotia.live.map.geotag.gps.utils.Quality
import com.telvotia.live.map.geotag.gps.utils.SharePrefUtils

class SettingActivity : BaseActivity<SettingActivityBinding>(R.layout.setting_activity) {
    private var quality = Quality.STANDARD
    /**
     * Time of the last accepted language tap, from elapsedRealtime; starting at 0 lets the first
     * tap through.
     */
    private var lastClickTime = 0L
    private var ratingDialog: RatingDialog? = null
    private var thanksDialog: ThanksDialog? = null
    private var qualityPopup: PopupWindow? = null

    override fun initView() {
        // Both dialogs must exist before initRateDialog runs, because it calls init on
        // ratingDialog through a safe call that would silently do nothing on null.
        ratingDialog = RatingDialog(this)
        thanksDialog = ThanksDialog(this)
        initRateDialog()

        binding.imgBack.setOnClickListener {
            finish()
        }

        binding.ctMapType.setOnClickListener {
            startActivity(
                Intent(this, MapTypeActivity::class.java)
            )
        }
        binding.ctDTType.setOnClickListener {
            startActivity(
                Intent(this, DateCustomActivity::class.java)
            )
        }
        binding.ctDTFormat.setOnClickListener {
            startActivity(
                Intent(this, DateTimeActivity::class.java)
            )
        }
        binding.ctTemperature.setOnClickListener {
            startActivity(
                Intent(this, TemperatureActivity::class.java)
            )
        }

        binding.ctShare.onClick(100) {
            shareApp()
        }

        binding.ctPolicy.setOnClickListener {
            startActivity(
                Intent(this, PolicyActivity::class.java)
            )
        }
        binding.ctRate.onClick(100) {
            ratingDialog?.showDialog()
        }
        binding.ctLanguage.setOnClickListener {
            // Example: an accepted tap at 5000 ms sets lastClickTime to 5000. A tap at 5600 gives
            // 600 < 1000 and is dropped without changing lastClickTime. A tap at 6100 gives 1100
            // and opens LanguageActivity.
            if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            startActivity(Intent(this, LanguageActivity::class.java))
        }
    }

    /**
     * Sends plain text, with the app name as the subject and the app name plus a store link as the
     * body, through a system chooser titled with share_to.
     */
    private fun shareApp() {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"

        shareIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            getString(R.string.app_name)
        )
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            getString(R.string.app_name) + " \n https://play.google.com/store/apps/details?id=com.telvotia.live.map.geotag.gps"
        )

        startActivity(
            Intent.createChooser(
                shareIntent,
                getString(
                    R.string.share_to
                )
            )
        )
    }

    // Sets up the rating dialog and its callbacks
    private fun initRateDialog() {
        ratingDialog?.setCancelable(true)
        ratingDialog?.init(
            this,
            object : RatingDialog.OnPress {
                // Asks the Play review API for a review flow in the background. Only if that
                // request succeeds does it launch the flow; on failure nothing happens and the
                // dialog stays open.
                override fun rating() {
                    val manager = ReviewManagerFactory.create(this@SettingActivity)
                    val request = manager.requestReviewFlow()
                    // Holds the activity so the nested listeners can reach its private dialogs and
                    // binding.
                    val activity = this@SettingActivity
                    request.addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            val reviewInfo = task.result
                            val flow = manager.launchReviewFlow(activity, reviewInfo)
                            // This listener runs when the flow ends, whether or not a review was
                            // posted. So the rated flag is set, the row is hidden and the thanks
                            // dialog is shown in every case.
                            flow.addOnCompleteListener { _ ->
                                SharePrefUtils.getInstance(activity).setRated(true)
                                activity.ratingDialog?.dismiss()
                                activity.binding.ctRate.hide()
                                activity.initThanksDialog()
                            };
                        }
                    }
                }

                // Cancel and later only close the dialog and leave the rated flag unset, so the
                // rate row stays visible.
                override fun cancel() {
                    ratingDialog?.dismiss()
                }

                override fun later() {
                    ratingDialog?.dismiss()
                }

                // Send counts as rated without the store flow: it shows a thank-you toast, saves
                // the flag and hides the row.
                override fun send() {
                    ratingDialog?.dismiss()
                    Toast.makeText(
                        this@SettingActivity,
                        getString(R.string.rate_thanks),
                        Toast.LENGTH_SHORT
                    ).show()
                    SharePrefUtils.getInstance(this@SettingActivity).setRated(true)
                    binding.ctRate.hide()
                }

                override fun dismissDialog() {

                }
            })
    }

    /**
     * Runs init on the thanks dialog again on every call before showing it, so its callback is set
     * fresh each time.
     */
    private fun initThanksDialog() {
        thanksDialog?.setCancelable(true)
        thanksDialog?.init(this, object : ThanksDialog.OnPress {
            override fun dismissDialog() {
                thanksDialog?.dismiss()
            }
        })
        thanksDialog?.showDialog()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the rate row's visibility from the stored flag on each resume, so it stays
        // right after the user returns from other screens or from a rating.
        if (SharePrefUtils.getInstance(this).isRated()) binding.ctRate.hide()
        else binding.ctRate.show()
    }
}
