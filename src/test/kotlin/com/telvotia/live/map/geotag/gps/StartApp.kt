/*
 * Walks the app screen by screen. Each intent a screen starts is handed to a fresh
 * ActivityController, and the loop then acts on whichever screen comes up next.
 */
package com.telvotia.live.map.geotag.gps

import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telvotia.live.map.geotag.gps.ui.home.HomeActivity
import com.telvotia.live.map.geotag.gps.ui.language.LanguageStartActivity
import com.telvotia.live.map.geotag.gps.ui.permission.PermissionActivity
import com.telvotia.live.map.geotag.gps.ui.tutorial.TutorialActivity
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Starts the app as a launcher would (`mvn -B -ntp test -Dtest=StartApp`): sends the manifest's MAIN/LAUNCHER
 * intent, runs the main looper through the app's timers, and prints each screen it reaches with the texts it shows.
 * On each screen it does what a user does: picks a language and confirms, goes through the tutorial pages, taps each
 * permission row and allows the request (GPS is on), then continues; it ends on home.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Before
    fun setUp() = freshProcess()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        // This is set before any activity starts, so a screen that checks the provider while it is
        // being set up already finds GPS enabled.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() runs create, start, resume and visible, so the first screen's delayed work is
        // already posted before the idling begins.
        var screen = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup()
        // Eight rounds is the upper bound. If home is never reached, the loop simply ends after
        // the last round with no assertion.
        repeat(8) {
            // Advances the main looper by 35 seconds, so work posted with any delay up to that
            // length runs before the screen is read.
            idle(35)
            val activity = screen.get()
            println("== ${activity.javaClass.simpleName} (${activity.resources.configuration.locales[0]}): ${texts(activity.window.decorView).joinToString(" | ")}")
            // Home is where the walk ends, so the test returns before acting on it.
            if (activity is HomeActivity) return
            act(screen)
            // nextStartedActivity takes the intent out of the shadow's queue. Null means the
            // screen started nothing, and that ends the walk.
            val next: Intent = shadowOf(activity).nextStartedActivity ?: return
            // The started intent itself is passed on, so its extras reach the next screen.
            screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
        }
    }

    /** Taps what a user taps on the screen. */
    private fun act(screen: ActivityController<Activity>) {
        // A screen type not listed here falls through, and only the final idle runs for it.
        when (val activity = screen.get()) {
            is LanguageStartActivity -> {
                // The target is the localized resource string, compared with each row's text;
                // first() throws if no laid-out row shows it.
                val name = activity.getString(R.string.spanish)
                // Only rows the RecyclerView has laid out are children here, so the chosen
                // language must be on screen.
                val rows = activity.findViewById<ViewGroup>(R.id.recyclerView)!!
                (0 until rows.childCount).map { rows.getChildAt(it) }
                    .first { it.findViewById<TextView>(R.id.txtLanguageTitle)!!.text == name }.performClick()
                println("   picks $name")
                activity.findViewById<View>(R.id.ivTick)!!.performClick()
            }
            is TutorialActivity -> repeat(3) {
                activity.binding.btnNext.performClick()
                idle(2)
                if (!activity.isFinishing) println("   next: ${texts(activity.binding.loText).joinToString(" | ")}")
            }
            is PermissionActivity -> {
                listOf(activity.binding.viewCamera, activity.binding.viewStorage, activity.binding.viewnotification, activity.binding.viewLocation)
                    .forEach { row ->
                        row.performClick()
                        // Each row click is expected to call requestPermissions, and this call
                        // reads back the shadow's record of that request.
                        val request = shadowOf(activity).lastRequestedPermission
                        // Pausing and then resuming stands in for the system permission dialog
                        // covering the screen. Any permission recheck in onResume therefore runs
                        // after the grant.
                        screen.pause()
                        // The grant is recorded in the shadow application, so later
                        // checkSelfPermission calls report these permissions as granted.
                        shadowOf(app).grantPermissions(*request.requestedPermissions)
                        // A new IntArray is all zeros, and 0 is PERMISSION_GRANTED, so every
                        // requested permission is reported as allowed.
                        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                            IntArray(request.requestedPermissions.size))
                        screen.resume()
                        println("   allows ${request.requestedPermissions.joinToString()}")
                    }
                println("   ${texts(activity.window.decorView).joinToString(" | ")}")
                activity.binding.tvGo.performClick()
            }
        }
        // Lets work posted by the clicks run before the caller looks for a started activity.
        idle(2)
    }

    /**
     * Moves the main looper clock forward and runs every task that comes due within that time.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Collects non-blank texts depth first. A group that is not VISIBLE hides all of its children
     * as well.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
