/*
 * Drives HomeActivity and its HomeFragment under Robolectric: it taps views found by id and idles
 * the main looper. Before each test, clearBus() calls freshProcess() and empties the default
 * EventBus. home() writes the first-run guide flag before setup(), so the screen reads it when
 * created. The controller it keeps is torn down by close() after each test, and also mid-test when
 * a test reopens the screen. Results are read from started intents and their extras, from shown
 * dialogs, view state and preferences, and from log lines under "iiiiii" and "ADS_LOG". Activity
 * results and permission answers are fed back through the shadow activity and a reflective
 * dispatch.
 */
package com.telvotia.live.map.geotag.gps.ui.home

import com.telvotia.live.map.geotag.gps.freshProcess
import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.dialog_permission.SelectStepActivateDialog
import com.telvotia.live.map.geotag.gps.extension.getPref
import com.telvotia.live.map.geotag.gps.extension.setPref
import com.telvotia.live.map.geotag.gps.ui.gallery.ImageGalleryActivity
import com.telvotia.live.map.geotag.gps.ui.gallery.VideoGalleryActivity
import com.telvotia.live.map.geotag.gps.ui.map.GPSDataActivity
import com.telvotia.live.map.geotag.gps.ui.map.LocationConfirmationActivity
import com.telvotia.live.map.geotag.gps.ui.template.TemplateActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.time.Duration

/** The home screen (HomeActivity with HomeFragment), started and tapped as a user does. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * A getter, so each use fetches the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Null until home() runs. close() uses safe calls, so teardown after a test that opened
     * nothing does nothing.
     */
    private var controller: ActivityController<HomeActivity>? = null

    @Before
    fun clearBus() {
        freshProcess()
        val bus = EventBus.getDefault()
        // Dropping earlier sticky events means only a sticky posted in this test can reach the new
        // HomeFragment. The subscriber keys are copied to a list before unregistering, because
        // unregistering changes that map.
        bus.removeAllStickyEvents()
        // Home screens that other tests left open would receive (and log) the events too.
        ReflectionHelpers.getField<Map<Any, *>>(bus, "typesBySubscriber").keys.toList().forEach(bus::unregister)
    }

    @After
    fun close() {
        // Takes the screen through pause, stop and destroy. The last home() screen is closed here;
        // a test that opens another screen calls close() itself first.
        controller?.pause()?.stop()?.destroy()
    }

    private fun home(guideDone: Boolean): HomeActivity {
        // Must be written before the activity is built, because the guide decision is made when
        // the screen starts.
        app.setPref("LOAD_GUIDE_FIRST_HOME", guideDone)
        // setup() runs create through visible. idle(0) then runs the tasks already due, such as
        // the sticky event's delivery.
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        idle(0)
        return controller!!.get()
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The 200 ms idle after the click lets short delayed work started by the tap run before the
     * test checks anything.
     */
    private fun tap(view: View) {
        view.performClick()
        idle(200)
    }

    /**
     * requireViewById throws when the id is missing from the layout, so a wrong id fails at once
     * instead of clicking nothing.
     */
    private fun tap(activity: Activity, id: Int) = tap(activity.requireViewById<View>(id))

    private fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

    /**
     * Counts the "onEvent" lines logged under the "iiiiii" tag, one for each event the home screen
     * handles.
     */
    private fun onEvents() = ShadowLog.getLogsForTag("iiiiii").count { it.msg == "onEvent" }

    @Test
    fun bottomMenuSwitchesTabsAndUpdateEventReachesHome() {
        val activity = home(guideDone = true)
        // Posted by the consent callback before HomeFragment existed: the sticky event reached it.
        assertEquals(1, onEvents())
        // The pager and the two tab labels, used to check both the page and the colour of the
        // chosen tab.
        val pager = activity.requireViewById<ViewPager2>(R.id.vpMain)
        val tvHome = activity.requireViewById<TextView>(R.id.tvHome)
        val tvSetting = activity.requireViewById<TextView>(R.id.tvSetting)
        val chosen = activity.getColor(R.color.color_FE724C)
        val other = activity.getColor(R.color.color_1C274C)

        // Settings is page 1: its fragment must be resumed, with the settings label in the chosen
        // colour and the home label in the other.
        tap(activity, R.id.btnSetting)
        assertEquals(1, pager.currentItem)
        assertTrue(activity.supportFragmentManager.fragments.any { it is SettingFragment && it.isResumed })
        assertEquals(chosen, tvSetting.currentTextColor)
        assertEquals(other, tvHome.currentTextColor)

        // Going back to page 0 swaps the colours again.
        tap(activity, R.id.btnHome)
        assertEquals(0, pager.currentItem)
        assertEquals(chosen, tvHome.currentTextColor)
        assertEquals(other, tvSetting.currentTextColor)
        // Returning to the home tab makes the home screen handle one more event, so the count
        // rises to 2.
        assertEquals(2, onEvents())
    }

    @Test
    fun homeButtonsOpenTheirScreensOnlyWithTheirPermissions() {
        // Declares a camera on the device, so the missing permissions are the only thing keeping
        // the cards from starting their screens.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val activity = home(guideDone = true)
        val shadow = shadowOf(activity)
        // With no permissions granted, none of the four cards may start any activity.
        for (id in listOf(R.id.cvCamera, R.id.cvVideo, R.id.cvEditPhoto, R.id.cvLocation)) {
            tap(activity, id)
            assertNull(shadow.nextStartedActivity)
        }
        // With all three permissions granted, the same cards now open their screens.
        grant(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_MEDIA_IMAGES)

        tap(activity, R.id.cvCamera)
        var started = shadow.nextStartedActivity
        assertEquals(TakenPictureVideoActivity::class.java.name, started.component!!.className)
        // Photo and video both open TakenPictureVideoActivity and differ only in the "CAMERA"
        // extra: true, then false.
        assertEquals(true, started.extras!!.get("CAMERA"))
        tap(activity, R.id.cvVideo)
        started = shadow.nextStartedActivity
        assertEquals(TakenPictureVideoActivity::class.java.name, started.component!!.className)
        assertEquals(false, started.extras!!.get("CAMERA"))

        // The gallery pick goes to HomeActivity (request 100), which hands the picture to the camera screen.
        tap(activity, R.id.cvEditPhoto)
        val pick = shadow.nextStartedActivityForResult
        assertEquals(100, pick.requestCode)
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        assertEquals("image/*", pick.intent.type)
        // Set to true before the result arrives, so the assertion below can show the hand-over
        // writes false. The default of true makes a missing key fail.
        app.setPref("CAPTURE", true)
        // receiveResult matches the started intent to its request code (100) and calls the
        // screen's result handler with this picked URI.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        started = shadow.nextStartedActivity
        assertEquals(TakenPictureVideoActivity::class.java.name, started.component!!.className)
        assertEquals("content://media/external/images/media/7", started.getStringExtra("URI_STRING_IMAGE"))
        // The hand-over leaves CAPTURE false, and the picked URI is passed on as the
        // "URI_STRING_IMAGE" string extra.
        assertFalse(app.getPref("CAPTURE", true))

        // On return from templates the held template ad goes; from the other screens native_all reloads.
        tap(activity, R.id.cvTemplate)
        started = shadow.nextStartedActivity
        assertEquals(TemplateActivity::class.java.name, started.component!!.className)
        // A result for the template screen must log the template-ad message exactly once.
        shadow.receiveResult(started, Activity.RESULT_OK, null)
        idle(0)
        assertEquals(1, ShadowLog.getLogsForTag("ADS_LOG").count { it.msg == "startActivityForResultTemplate back to home" })
        // Each of the three screens is started and then closed with RESULT_CANCELED. Each return
        // is expected to log one reload, three in total.
        for ((id, screen) in listOf(
            R.id.cvLocation to GPSDataActivity::class.java,
            R.id.cvImage to ImageGalleryActivity::class.java,
            R.id.cvVideooo to VideoGalleryActivity::class.java
        )) {
            tap(activity, id)
            started = shadow.nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            shadow.receiveResult(started, Activity.RESULT_CANCELED, null)
            idle(0)
        }
        assertEquals(3, ShadowLog.getLogsForTag("ADS_LOG").count { it.msg == "Reload native_all when back to home" })
    }

    @Test
    fun savedCardsShowTheMediaOfGpsCameraWithTheirCounts() {
        // The folder is deleted first, so both counts start at 0 and both cards show the
        // placeholder icon.
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "GpsCamera")
        folder.deleteRecursively()
        val activity = home(guideDone = true)
        val ivImage = activity.requireViewById<ImageView>(R.id.ivImage)
        val ivVideo = activity.requireViewById<ImageView>(R.id.ivVideooo)
        assertEquals("0", activity.requireViewById<TextView>(R.id.tvNumberImage).text.toString())
        assertEquals("0", activity.requireViewById<TextView>(R.id.tvNumberVideo).text.toString())
        assertEquals(R.drawable.ic_image_video, shadowOf(ivImage.drawable).createdFromResId)
        assertEquals(R.drawable.ic_image_video, shadowOf(ivVideo.drawable).createdFromResId)

        folder.mkdirs()
        // Two photos (.jpg and .png), one .mp4 and a .txt that must be counted in neither total,
        // so the expected counts are 2 and 1.
        val photos = listOf("GpsCamera_1.jpg", "GpsCamera_2.png").map { File(folder, it).apply { writeBytes(byteArrayOf(1)) } }
        val video = File(folder, "GpsCamera_3.mp4").apply { writeBytes(byteArrayOf(1)) }
        File(folder, "notes.txt").writeText("x")
        // Pausing and resuming the screen makes the cards read the folder again.
        controller!!.pause().resume()
        idle(0)
        assertEquals("2", activity.requireViewById<TextView>(R.id.tvNumberImage).text.toString())
        assertEquals("1", activity.requireViewById<TextView>(R.id.tvNumberVideo).text.toString())
        // The cards load the last photo and the last video that the folder lists.
        val lastPhoto = folder.listFiles()!!.last { it.extension != "mp4" && it.extension != "txt" }
        // The trailing comma stops a longer path that merely starts with this one from matching.
        assertTrue(glideModel(ivImage).contains("model=${lastPhoto.absolutePath},"))
        assertTrue(photos.contains(lastPhoto))
        assertTrue(glideModel(ivVideo).contains("model=${video.absolutePath},"))
    }

    /**
     * Reads the tag Glide puts on the view. Its string form includes "model=<path>," for the
     * request loaded into it.
     */
    private fun glideModel(view: ImageView) =
        view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString()

    @Test
    fun firstRunGuideEndsInTheLocationDialogAndThePermissionBanners() {
        // Only location is granted, so the guide should end with the camera, video and edit-photo
        // banners shown and the location banner hidden.
        grant(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = home(guideDone = false)
        // The order in which the guide shows its six steps, one per tap on the top shade.
        val guides = listOf(R.id.tvGuideHome4, R.id.tvGuideHome5, R.id.tvGuideHome2, R.id.tvGuideHome3, R.id.tvGuideHome1, R.id.tvGuideHome6)
        val banners = listOf(R.id.loActivePermissionCamera, R.id.loActivePermissionVideo, R.id.loActivePermissionEditPhoto)
        fun visible(id: Int) = activity.requireViewById<View>(id).visibility == View.VISIBLE
        // While the guide runs, both shades are shown, the camera card is disabled and no
        // permission banner is visible.
        assertTrue(visible(R.id.shadowTop))
        assertEquals(View.VISIBLE, activity.binding.shadowBottom.visibility)
        assertFalse(activity.requireViewById<View>(R.id.cvCamera).isEnabled)
        assertTrue((banners + R.id.loActivePermissionLocation).none { visible(it) })
        for (step in guides.indices) {
            // At each step exactly one guide text is visible, and it is the expected one for that
            // step.
            assertEquals(listOf(guides[step]), guides.filter { visible(it) })
            tap(activity, R.id.shadowTop)
        }
        // After six taps the guide is gone, the camera card works again and the "guide done" flag
        // is saved.
        assertTrue(guides.none { visible(it) })
        assertFalse(visible(R.id.shadowTop))
        assertTrue(activity.requireViewById<View>(R.id.cvCamera).isEnabled)
        assertTrue(app.getPref("LOAD_GUIDE_FIRST_HOME", false))
        // Camera and storage are missing; location alone is granted, so its banner stays hidden.
        assertTrue(banners.all { visible(it) })
        assertFalse(visible(R.id.loActivePermissionLocation))
        // When the guide ends, the bottom shade is hidden along with the top one.
        assertEquals(View.GONE, activity.binding.shadowBottom.visibility)
        // The location dialog appears only after a delay, so half a second is idled before looking
        // for it.
        idle(500)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // OK only closes the dialog and starts no activity.
        tap(dialog.requireViewById<View>(R.id.btnOk))
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)
        // Closes this screen before the next home() replaces the controller.
        close()

        // The next start shows the dialog again; "change" opens the location confirmation.
        val again = home(guideDone = true)
        idle(500)
        val next = ShadowDialog.getLatestDialog()
        // A new dialog object, not the one dismissed above.
        assertTrue(next !== dialog && next.isShowing)
        tap(next.requireViewById<View>(R.id.btnChange))
        assertFalse(next.isShowing)
        assertEquals(LocationConfirmationActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        close()

        // Left within the half second, the screen shows no dialog.
        home(guideDone = true).finish()
        idle(500)
        // Because the screen finished before the half second, the latest dialog is still the one
        // from the second start.
        assertTrue(ShadowDialog.getLatestDialog() === next)
    }

    /** Answers the last permission request as the system does; gives the permissions it asked for. */
    private fun answer(activity: Activity, result: Int): List<String> {
        // Holds the permission names and the request code of the screen's last permission request.
        val request = shadowOf(activity).lastRequestedPermission
        // Builds the intent form of a permission result, with every slot set to result. For
        // example, one CAMERA request answered as granted gives results [0].
        val data = Intent(PackageManager.ACTION_REQUEST_PERMISSIONS)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(request.requestedPermissions.size) { result })
        // dispatchRequestPermissionsResult is not public, so it is called by reflection. It sends
        // the result to the screen's permission callback with the original request code.
        ReflectionHelpers.callInstanceMethod<Any>(
            activity, "dispatchRequestPermissionsResult",
            ClassParameter.from(Int::class.javaPrimitiveType, request.requestCode), ClassParameter.from(Intent::class.java, data)
        )
        // Runs whatever the screen posts in reply, such as moving the step sheet or showing a
        // dialog.
        idle(0)
        return request.requestedPermissions.toList()
    }

    @Test
    fun permissionStepsRequestTheirPermissionAndMoveOnOrOfferSettings() {
        val activity = home(guideDone = true)
        val shadow = shadowOf(activity)
        // Tapping the camera banner's text opens the step sheet.
        tap(activity, R.id.tvActivePermissionCamera)
        val steps = ShadowDialog.getLatestDialog() as SelectStepActivateDialog
        assertTrue(steps.isShowing)

        // Step 1 must ask for CAMERA alone. The permission is granted before answering, so the
        // screen's own permission check agrees with the granted result.
        tap(steps.requireViewById<View>(R.id.tvStep1))
        grant(Manifest.permission.CAMERA)
        assertEquals(listOf(Manifest.permission.CAMERA), answer(activity, PackageManager.PERMISSION_GRANTED))
        // Camera granted, location missing: the sheet moves to step 2.
        assertTrue(steps.isShowing)
        assertEquals(View.VISIBLE, steps.requireViewById<View>(R.id.ivTickPermission).visibility)

        // Step 2 must ask for fine location alone; it is answered as denied, and the permission
        // stays ungranted.
        tap(steps.requireViewById<View>(R.id.tvStep2))
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), answer(activity, PackageManager.PERMISSION_DENIED))
        // Denied for good: the sheet closes and the app's settings are offered.
        assertFalse(steps.isShowing)
        val settings = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(settings.isShowing)
        // The positive button opens the app's details page in system settings, with a package: URI
        // built from the app's package name.
        tap(settings.getButton(DialogInterface.BUTTON_POSITIVE))
        val started = shadow.nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        assertEquals(Uri.fromParts("package", app.packageName, null), started.data)
        // Location is still missing, so its banner is shown on the home screen.
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.loActivePermissionLocation).visibility)
    }
}
