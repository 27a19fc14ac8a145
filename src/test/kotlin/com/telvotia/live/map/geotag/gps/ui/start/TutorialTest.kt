/*
 * Walks the tutorial's pages and what happens after the last one, depending on GPS and the stored
 * PERMISSION flag. tutorial sets the GPS provider on both LocationManagers before setup, then
 * idles two seconds so startup work runs. next clicks the button and idles 1.1 s so the delayed
 * page change or navigation lands. With GPS on, three titles in order are followed by the
 * permission screen. With GPS off, the last click must launch a location-settings resolution; a
 * cancelled result keeps the screen open with a toast, and an OK result goes home.
 */
package com.telvotia.live.map.geotag.gps.ui.start

import com.telvotia.live.map.geotag.gps.freshProcess
import android.app.Activity
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.extension.setPref
import com.telvotia.live.map.geotag.gps.ui.home.HomeActivity
import com.telvotia.live.map.geotag.gps.ui.permission.PermissionActivity
import com.telvotia.live.map.geotag.gps.ui.tutorial.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TutorialTest {
    @Before
    fun setUp() = freshProcess()

    private val app = RuntimeEnvironment.getApplication()

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The screen reads GPS through its own LocationManager, the location stand-in through the application's. */
    private fun tutorial(gpsOn: Boolean): TutorialActivity {
        val controller = Robolectric.buildActivity(TutorialActivity::class.java)
        listOf(app, controller.get()).forEach {
            shadowOf(it.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, gpsOn)
        }
        // Provider state is set before setup(), so onCreate already sees it.
        return controller.setup().get().also { idle(2_000) }
    }

    private fun next(tutorial: TutorialActivity) {
        tutorial.binding.btnNext.performClick()
        idle(1_100)
    }

    @Test
    fun nextGoesThroughThePagesToThePermissionScreenWithGpsOn() {
        val tutorial = tutorial(gpsOn = true)
        val titles = mutableListOf(tutorial.binding.tvTitle.text.toString())
        // Two clicks after the first page collect all three titles; the third click, below, leaves
        // the tutorial.
        repeat(2) {
            next(tutorial)
            titles += tutorial.binding.tvTitle.text.toString()
        }
        assertEquals(listOf(R.string.title_tutorial_1, R.string.title_tutorial_2, R.string.title_tutorial_3).map(app::getString), titles)
        next(tutorial)
        assertEquals(PermissionActivity::class.java.name, shadowOf(tutorial).nextStartedActivity.component!!.className)
        assertTrue(tutorial.isFinishing)
    }

    @Test
    fun withGpsOffItAsksToTurnItOnAndThenGoesHomeWhenPermissionIsStored() {
        // With PERMISSION stored, the expected destination after GPS is turned on is home, not the
        // permission screen.
        setPref(app, "PERMISSION", true)
        val tutorial = tutorial(gpsOn = false)
        repeat(3) { next(tutorial) }
        // The resolution is an intent-sender request with code 1555, which must start the system's
        // location source settings.
        assertEquals(1555, shadowOf(tutorial).lastIntentSenderRequest.requestCode)
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(tutorial).nextStartedActivity.action)
        // Cancelling must neither navigate nor finish; only a toast explains that GPS is needed.
        shadowOf(tutorial).callOnActivityResult(1555, Activity.RESULT_CANCELED, null)
        idle(1_100)
        assertNull(shadowOf(tutorial).nextStartedActivity)
        assertFalse(tutorial.isFinishing)
        assertEquals(app.getString(R.string.gps_is_required_to_use_this_app), ShadowToast.getTextOfLatestToast())

        // The same code with RESULT_OK is the path that leaves the tutorial.
        shadowOf(tutorial).callOnActivityResult(1555, Activity.RESULT_OK, null)
        idle(1_100)
        assertEquals(HomeActivity::class.java.name, shadowOf(tutorial).nextStartedActivity.component!!.className)
        assertTrue(tutorial.isFinishing)
    }
}
