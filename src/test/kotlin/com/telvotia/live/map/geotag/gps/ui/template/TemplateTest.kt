/*
 * Seeds ten templates, opens TemplateActivity, and follows template 8 through two taps. The first
 * tap must hide its download overlay and mark it downloaded in the stored JSON, while the selected
 * template stays TEMPLATE_1. The second tap must store TEMPLATE_8 with POSITION_TOP_CENTER and
 * show a dialog whose OK moves the tick from template 1 to 8 and finishes the screen. A camera
 * screen then built with the CAMERA extra must show loTemplate8 at the top.
 */
package com.telvotia.live.map.geotag.gps.ui.template

import com.telvotia.live.map.geotag.gps.freshProcess
import android.content.Intent
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.google.gson.Gson
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.extension.getPref
import com.telvotia.live.map.geotag.gps.extension.setPref
import com.telvotia.live.map.geotag.gps.ui.home.TakenPictureVideoActivity
import com.telvotia.live.map.geotag.gps.ui.home.TemplateListType
import com.telvotia.live.map.geotag.gps.utils.SharePrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The template screen opened from home: unlock on first tap, select on the second; the camera stamp follows. */
@RunWith(RobolectricTestRunner::class)
class TemplateTest {
    @Before
    fun setUp() = freshProcess()

    private val app = RuntimeEnvironment.getApplication()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun lockedTemplateUnlocksThenSelectsWithItsPositionAndTheCameraUsesIt() {
        // What SplashActivity seeds on first launch: template 1 free, 2-10 locked.
        val list = (1..10).map { TakenPictureVideoActivity.Template(R.drawable.background_mini_1, "TEMPLATE_$it", it == 1) }
        // Every entry shares one drawable; only names and download flags matter to this test.
        app.setPref("LIST_TEMPLATE_DOWNLOAD", Gson().toJson(list))
        val prefs = SharePrefUtils.getInstance(app)
        // HomeFragment's cvTemplate opens it with a plain intent.
        val activity = Robolectric.buildActivity(TemplateActivity::class.java, Intent(app, TemplateActivity::class.java)).setup().get()
        val b = activity.binding
        assertEquals(View.VISIBLE, b.loDownload8.visibility)

        b.template8.performClick()
        // Each tap's result is read after 600 ms of virtual time, so delayed click handling has
        // run.
        idle(600)
        assertEquals(View.GONE, b.loDownload8.visibility)
        // TemplateListType supplies the generic list type, so Gson yields Template objects rather
        // than maps.
        val stored = Gson().fromJson(app.getPref("LIST_TEMPLATE_DOWNLOAD", ""), TemplateListType().type) as List<TakenPictureVideoActivity.Template>
        // Exactly TEMPLATE_1 and TEMPLATE_8 must be downloaded, in list order.
        assertEquals(listOf("TEMPLATE_1", "TEMPLATE_8"), stored.filter { it.isDownload }.map { it.name })
        // Unlocking does not change the selection; it stays TEMPLATE_1 until the second tap.
        assertEquals("TEMPLATE_1", prefs.getTemplate())

        b.template8.performClick()
        idle(600)
        assertEquals("TEMPLATE_8", prefs.getTemplate())
        assertEquals("POSITION_TOP_CENTER", prefs.getPosition())
        val dialog = ShadowDialog.getLatestDialog()
        // The ticks are checked after OK, so the expected tick change follows the dialog's
        // confirmation.
        dialog.findViewById<View>(R.id.btnOk)!!.performClick()
        assertEquals(View.VISIBLE, b.ivTick8.visibility)
        assertEquals(View.GONE, b.ivTick1.visibility)
        assertTrue(activity.isFinishing)

        // The camera screen opens with that template at the top.
        val camera = Robolectric.buildActivity(TakenPictureVideoActivity::class.java,
            Intent(app, TakenPictureVideoActivity::class.java).putExtra("CAMERA", true)).setup().get()
        idle(1000)
        assertEquals(View.VISIBLE, camera.binding.loTemplate8.visibility)
        // INVISIBLE rather than GONE is expected for the map template.
        assertEquals(View.INVISIBLE, camera.binding.loMapTemplate.visibility)
        val gravity = (camera.binding.ctlContentPhoto.layoutParams as FrameLayout.LayoutParams).gravity
        // Masking keeps only the vertical bits, so the horizontal part of the gravity does not
        // affect the check.
        assertEquals(Gravity.TOP, gravity and Gravity.VERTICAL_GRAVITY_MASK)
    }
}
