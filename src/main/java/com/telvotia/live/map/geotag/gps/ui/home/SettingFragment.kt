/*
 * Settings screen that sends taps on its rows to other screens, the system share sheet or a rating
 * dialog. Rows opened through startActivityForResult make a native ad reload when the user comes
 * back, while DateCustomActivity and PolicyActivity are started plainly without that reload.
 * RatingDialog is built in onViewCreated and wired by initRateDialog; its rating callback runs the
 * Play in-app review flow, then stores the rated flag, hides the rate row and shows ThanksDialog.
 * onResume reads the same flag to show or hide the rate row, and it re-enables the resume handling
 * that the share tap turns off.
 */
package com.telvotia.live.map.geotag.gps.ui.home

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.databinding.FragmentSettingBinding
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
import com.telvotia.live.map.geotag.gps.utils.AdsNativeConfig
import com.telvotia.live.map.geotag.gps.utils.SharePrefUtils
import com.nlbn.ads.util.AppOpenManager
import kotlinx.coroutines.launch

class SettingFragment : Fragment() {
    private var quality = 720
    private var qualityPopup: PopupWindow? = null
    /**
     * Set in onCreateView; the click handlers and the async review callbacks read it later, so
     * they rely on the view having been created first.
     */
    private lateinit var binding: FragmentSettingBinding
    /**
     * Nullable because a context is needed to build it, so it is created in onViewCreated; callers
     * use safe calls.
     */
    private var ratingDialog: RatingDialog? = null
    private var thanksDialog: ThanksDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both dialogs must exist before initRateDialog runs; otherwise its safe calls would do
        // nothing and the rate row would open an unconfigured dialog.
        ratingDialog = RatingDialog(requireContext())
        thanksDialog = ThanksDialog(requireContext())
        initRateDialog()
        // The result callback ignores what MapTypeActivity returns and only reloads native ads.
        binding.ctMapType.setOnClickListener {
            startActivityForResult.launch(
                Intent(
                    requireContext(),
                    MapTypeActivity::class.java
                )
            )
        }

        binding.ctDTType.setOnClickListener {
            startActivity(Intent(requireContext(), DateCustomActivity::class.java))
        }

        binding.ctDTFormat.setOnClickListener {
            startActivityForResult.launch(
                Intent(
                    requireContext(),
                    DateTimeActivity::class.java
                )
            )
        }

        binding.ctTemperature.setOnClickListener {
            startActivityForResult.launch(
                Intent(
                    requireContext(),
                    TemperatureActivity::class.java
                )
            )
        }


        // Calls disableAppResumeWithActivity for the class of the fragment's context before
        // opening the chooser; onResume calls enableAppResumeWithActivity when the user returns.
        binding.ctShare.onClick(100) {
            AppOpenManager.getInstance()
                .disableAppResumeWithActivity(requireContext().javaClass)
            shareApp()
        }
        binding.ctPolicy.setOnClickListener {
            startActivity(Intent(requireContext(), PolicyActivity::class.java))
        }

        binding.ctRate.onClick(timeDelay = 100L) {
            ratingDialog?.showDialog()
        }

        binding.ctLanguage.setOnClickListener {
            // Debounce: a tap within 1000 ms of the last accepted tap is dropped. With an accepted
            // tap at 5000, a tap at 5600 gives 600 and is ignored, while a tap at 6100 gives 1100
            // and opens the screen and resets the time.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return@setOnClickListener
            } else {
                lastClickTime = SystemClock.elapsedRealtime()
            }
            startActivityForResult.launch(
                Intent(
                    requireContext(),
                    LanguageActivity::class.java
                )
            )
        }
    }

    private var lastClickTime: Long = 0
    /**
     * Registered in a property initializer so registration happens while the fragment is
     * constructed, before it starts, as the Activity Result API requires. Every return through
     * this launcher reloads native ads in lifecycleScope, whatever the result code.
     */
    private val startActivityForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { it ->
        lifecycleScope.launch {
            Log.d("SettingFragment", "Reload native_all when back to home")
            AdsNativeConfig.loadNativeAll(requireContext())
        }
    }

    private fun shareApp() {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(
            Intent.EXTRA_SUBJECT,
            getString(R.string.app_name)
        )
        // The shared text is the app name, a spaced line break, then the store link; the subject
        // carries the app name alone.
        val body =
            (getString(R.string.app_name)
                    + " \n "
                    + "https://play.google.com/store/apps/details?id=com.telvotia.live.map.geotag.gps")
        share.putExtra(Intent.EXTRA_TEXT, body)
        startActivity(Intent.createChooser(share, getString(R.string.share_to)))
    }

    private fun initRateDialog() {
        ratingDialog?.setCancelable(true)
        // send and rating both store the rated flag and hide the rate row; cancel and later only
        // dismiss the dialog, and dismissDialog does nothing.
        ratingDialog?.init(requireContext(), object : RatingDialog.OnPress {
            override fun send() {
                ratingDialog?.dismiss()
                Toast.makeText(
                    requireContext(),
                    getString(R.string.rate_thanks),
                    Toast.LENGTH_SHORT
                ).show()
                SharePrefUtils.getInstance(requireContext()).setRated(true)
                binding.ctRate.hide()
            }

            override fun cancel() {
                ratingDialog?.dismiss()
            }

            override fun dismissDialog() {

            }

            override fun rating() {
                val manager = ReviewManagerFactory.create(requireContext())
                // requestReviewFlow is asynchronous. If it fails, nothing happens and the rating
                // dialog stays open.
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { task: Task<ReviewInfo?> ->
                    if (task.isSuccessful) {
                        val reviewInfo = task.result
                        val flow =
                            manager.launchReviewFlow(requireActivity(), reviewInfo!!)
                        // This listener runs once the review flow finishes, and the Play review
                        // API does not report whether a review was left. So the app is marked
                        // rated and the thanks dialog is shown either way.
                        flow.addOnCompleteListener {
                            SharePrefUtils.getInstance(requireContext()).setRated(true)
                            ratingDialog?.dismiss()
                            binding.ctRate.hide()
                            initThanksDialog()
                        }
                    }
                }
            }

            override fun later() {
                ratingDialog?.dismiss()
            }
        })
    }

    /**
     * The listener is set again on every call, then the dialog is shown; this runs only from the
     * review flow's completion.
     */
    private fun initThanksDialog() {
        thanksDialog?.setCancelable(true)
        thanksDialog?.init(requireContext(), object : ThanksDialog.OnPress {
            override fun dismissDialog() {
                thanksDialog?.dismiss()
            }
        })
        thanksDialog?.showDialog()
    }

    override fun onResume() {
        super.onResume()
        // Keeps the rate row in line with the stored flag each time the screen returns, so the row
        // stays hidden after either rating path.
        if (SharePrefUtils.getInstance(requireContext()).isRated()) binding.ctRate.hide() else binding.ctRate.show()
        AppOpenManager.getInstance().enableAppResumeWithActivity(requireContext().javaClass)
    }
}
