/*
 * Shows the policy screen, with a version label, a back button that finishes the activity, and a
 * terms link that opens in an outside app. Tapping the link first calls
 * AppOpenManager.disableAppResumeWithActivity for this class. When the user comes back, onResume
 * calls enableAppResumeWithActivity, so these two calls always pair up around the trip out.
 */
package com.telvotia.live.map.geotag.gps.ui.policy

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.base.BaseActivity
import com.telvotia.live.map.geotag.gps.databinding.ActivityPolicyBinding
import com.nlbn.ads.util.AppOpenManager

class PolicyActivity : BaseActivity<ActivityPolicyBinding>(R.layout.activity_policy) {
    override fun initView() {
        binding.tvVersion.text = getString(R.string.version) + " 1.2.7"
        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.tvTerm.setOnClickListener {
            AppOpenManager.getInstance().disableAppResumeWithActivity(this.javaClass)
            openUrl("https://policy-pages.example/policy.html")
        }
    }

    private fun openUrl(strUrl: String) {
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(strUrl))
        // BROWSABLE limits the match to activities that accept links opened from a browser-style
        // click.
        i.addCategory(Intent.CATEGORY_BROWSABLE)
        try {
            startActivity(i)
        } catch (e: ActivityNotFoundException) {
            // If no app can handle the link, the error is only logged under an empty tag and the
            // user sees nothing.
            Log.d("", e.toString())
        }

    }

    override fun onResume() {
        super.onResume()
        AppOpenManager.getInstance().enableAppResumeWithActivity(this.javaClass)
    }
}
