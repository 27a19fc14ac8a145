/*
 * Launches the app's launcher activity and follows the splash screen's timers. launch resolves the
 * launcher intent, checks that it names SplashActivity, and can clear the active network before
 * setup so the screen starts offline; idle advances the main looper by virtual time. The online
 * test expects exactly one move to the language screen, consent granted, remote defaults applied,
 * COUTDONWTIMER reset to 0 and ten templates seeded with only the first unlocked. It then
 * relaunches to show that a stored list is left unchanged. The offline test expects an earlier
 * exit, no second screen and no consent.
 */
package com.telvotia.live.map.geotag.gps.ui.start

import com.telvotia.live.map.geotag.gps.freshProcess
import android.app.Activity
import android.net.ConnectivityManager
import android.os.Looper
import com.google.gson.Gson
import com.nlbn.ads.util.ConsentHelper
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.extension.getPref
import com.telvotia.live.map.geotag.gps.extension.setPref
import com.telvotia.live.map.geotag.gps.ui.home.TakenPictureVideoActivity
import com.telvotia.live.map.geotag.gps.ui.language.LanguageStartActivity
import com.telvotia.live.map.geotag.gps.ui.splash.SplashActivity
import com.telvotia.live.map.geotag.gps.utils.RemoteConfig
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Before
    fun setUp() = freshProcess()

    private val app = RuntimeEnvironment.getApplication()

    private fun launch(online: Boolean = true): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent)
        // The network must be cleared before setup(), since onCreate runs inside setup.
        if (!online) shadowOf(splash.get().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        return splash.setup().get()
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun launcherOpensTheLanguageScreenOnceAndSeedsTheTemplatesOnce() {
        // Starting from false lets the later assertion prove that the launch wrote the defaults.
        RemoteConfig.is_load_native_language = false
        // Seeding 7 makes the expected 0 prove that the launch reset the counter.
        setPref(app, "COUTDONWTIMER", 7)
        val splash = launch()
        idle(35_000)
        assertEquals(LanguageStartActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // nextStartedActivity removes the intent it returns, so this second call is null only if
        // no other activity was started.
        assertNull("the 30 s fallback opens no second screen", shadowOf(splash).nextStartedActivity)
        assertTrue(splash.isFinishing)
        assertTrue(ConsentHelper.getInstance(app).canRequestAds())
        assertTrue("remote config defaults applied", RemoteConfig.is_load_native_language)
        assertEquals(0, getPref<Int>(app, "COUTDONWTIMER", -1))
        val templates = Gson().fromJson(getPref(app, "LIST_TEMPLATE_DOWNLOAD", ""), Array<TakenPictureVideoActivity.Template>::class.java)
        assertEquals((1..10).map { "TEMPLATE_$it" }, templates.map { it.name })
        // Only TEMPLATE_1 starts unlocked; the other nine are stored as not downloaded.
        assertEquals(listOf(true) + List(9) { false }, templates.map { it.isDownload })
        assertEquals(R.drawable.background_mini_10, templates[9].image)

        // Every template is marked downloaded; the second launch must leave this JSON string
        // exactly as stored, which shows seeding happens only once.
        val downloaded = Gson().toJson(templates.onEach { it.isDownload = true })
        setPref(app, "LIST_TEMPLATE_DOWNLOAD", downloaded)
        setPref(app, "COUTDONWTIMER", 7)
        launch()
        idle(35_000)
        assertEquals(downloaded, getPref(app, "LIST_TEMPLATE_DOWNLOAD", ""))
        assertEquals(0, getPref<Int>(app, "COUTDONWTIMER", -1))
    }

    @Test
    fun offlineItLeavesWithoutConsentAndTheFallbackOpensNoSecondScreen() {
        val splash = launch(online = false)
        assertNull(shadowOf(splash).nextStartedActivity)
        // Nothing is started during setup, but within 3.1 s offline the language screen must open.
        idle(3_100)
        assertEquals(LanguageStartActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        idle(35_000)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(ConsentHelper.getInstance(app).canRequestAds())
    }
}
