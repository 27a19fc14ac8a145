/*
 * Drives TakenPictureVideoActivity under Robolectric with native graphics: it taps views through
 * the activity's view binding and advances the main looper by hand, so posted and delayed work
 * runs only when a test idles. Before each test, grant() calls freshProcess() and then grants
 * camera, fine location and media images. open() then starts the screen with the "CAMERA" extra
 * and idles 100 ms. The tests check visibilities, the CameraView's flash, grid, facing, mode and
 * filter, and the preferences. They also read back the files written under Pictures/GpsCamera:
 * their EXIF, their pixels and whether they were handed to the media scanner.
 */
package com.telvotia.live.map.geotag.gps.ui.home

import com.telvotia.live.map.geotag.gps.freshProcess
import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.exifinterface.media.ExifInterface
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Grid
import com.otaliastudios.cameraview.controls.Mode
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.effect.CameraFlipEffect
import com.telvotia.live.map.geotag.gps.effect.CameraNoEffect
import com.telvotia.live.map.geotag.gps.extension.getPref
import com.telvotia.live.map.geotag.gps.ui.set_success.SuccessActivity
import com.telvotia.live.map.geotag.gps.utils.SharePrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The camera screen: stamped photo, video, self-timer and the camera controls. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraTest {
    /**
     * The Robolectric application, used for the permission grants, the string lookups and the
     * preference reads and writes.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the path is worked out again on each access. The tests find their output here
     * by name pattern and do not empty the folder first.
     */
    private val folder get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "GpsCamera")

    /**
     * The permissions are granted before any test opens the screen, so its permission checks pass
     * without a request dialog.
     */
    @Before
    fun grant() {
        freshProcess()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_MEDIA_IMAGES)
    }

    /**
     * Moves the main looper's clock forward by ms and runs every task due by then. With the
     * default 0 it runs only the tasks already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The screen as HomeFragment opens it: "CAMERA" true for photo, false for video. */
    private fun open(photo: Boolean): TakenPictureVideoActivity {
        // The screen reads the "CAMERA" extra: true opens it in photo mode and false in video
        // mode, as tested in videoStartStopWritesMp4AndRestoresUi.
        val intent = Intent(app, TakenPictureVideoActivity::class.java).putExtra("CAMERA", photo)
        // setup() takes the activity through create, start, resume and visible. The 100 ms idle
        // lets work posted during start-up run before the test taps anything.
        return Robolectric.buildActivity(TakenPictureVideoActivity::class.java, intent).setup().get().also { idle(100) }
    }

    /**
     * The shadow records the resource id the current drawable was inflated from, so an icon swap
     * can be compared with an R.drawable id.
     */
    private fun drawableId(view: android.widget.ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun photoCaptureReviewCancelAndTickSavesStampedJpegWithGps() {
        val activity = open(photo = true)
        // The screen's own LocationManager (Robolectric keeps one per context).
        shadowOf(activity.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // Southern latitude and western longitude, so the saved EXIF references must come out
            // as S and W. The location carries the current time.
            latitude = -22.9519; longitude = -43.2105; time = System.currentTimeMillis()
        })
        // Delivers the simulated location to the screen's listener before the capture.
        idle(100)
        val b = activity.binding

        // In photo mode the shutter takes a picture; after the idle the review layout shows it in
        // b.picture.
        b.layoutTaken.imgCapture.performClick()
        idle(100)
        assertEquals(View.VISIBLE, b.loTemplateOption.visibility)
        assertEquals(View.VISIBLE, b.imgMap.visibility) // the map snapshot stands in for the live map
        assertTrue(b.picture.drawable != null)

        // The date switch is turned off before cancelling, so the assertion below can show that
        // cancel puts it back on.
        b.layoutTemplateOption.switchDate.isChecked = false
        // Cancel leaves review: the capture layout returns and the picture view is cleared.
        b.toolbarHome.tvCancel.performClick()
        idle(100)
        assertEquals(View.VISIBLE, b.loTaken.visibility)
        assertEquals(null, b.picture.drawable)
        assertTrue(b.layoutTemplateOption.switchDate.isChecked)

        // A second capture, confirmed this time with the tick, which saves the photo.
        b.layoutTaken.imgCapture.performClick()
        idle(100)
        b.toolbarHome.ivTick.performClick()
        idle(100)

        // The assertion expects exactly one GpsCamera_<digits>.jpg file, so the cancelled capture
        // must not have written a file.
        val saved = folder.listFiles { f -> f.name.matches(Regex("GpsCamera_\\d+\\.jpg")) }!!
        assertEquals(1, saved.size)
        // latLong turns the stored degree/minute/second rationals and their S/W references back
        // into signed decimals.
        val exif = ExifInterface(saved[0].absolutePath)
        assertEquals("S", exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF))
        assertEquals("W", exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF))
        val latLong = exif.latLong!!
        // The tolerance of 1/3600 degree is one arc second (about 0.000278°), which leaves room
        // for rounding in the stored rationals.
        assertEquals(-22.9519, latLong[0], 1 / 3600.0)
        assertEquals(-43.2105, latLong[1], 1 / 3600.0)
        val photo = saved[0].readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // Only one side has to match: a frame fitted into 1920x1080 reaches either the full width
        // or the full height, depending on its shape.
        assertTrue(photo.width == 1920 || photo.height == 1080) // quality HIGH fits 1920x1080
        // The camera frame has two tones; the stamp's map (normal type) is drawn over it.
        val pixels = IntArray(photo.width * photo.height).also { photo.getPixels(it, 0, photo.width, 0, 0, photo.width, photo.height) }
        // Counts the pixels within 11 of 0xEC, 0xE8 and 0xDF on every channel. On a 1920x1080
        // photo, more than 20,736 such pixels must be found (1% of 2,073,600).
        val map = pixels.count { Math.abs(Color.red(it) - 0xEC) < 12 && Math.abs(Color.green(it) - 0xE8) < 12 && Math.abs(Color.blue(it) - 0xDF) < 12 }
        assertTrue(map > pixels.size / 100)
        // ShadowMediaScannerConnection keeps every path passed to the media scanner, so this shows
        // the saved photo was handed to it.
        assertTrue(saved[0].absolutePath in ShadowMediaScannerConnection.getSavedPaths())

        // Takes the first intent the screen started. After the tick, the expected order is
        // SuccessActivity started and the camera screen finishing.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SuccessActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
        // Builds SuccessActivity from that same intent, so it receives whatever extras the camera
        // screen put in it. Its OK button must then finish it.
        val success = Robolectric.buildActivity(SuccessActivity::class.java, next).setup().get()
        success.findViewById<View>(R.id.btnOk)!!.performClick()
        assertTrue(success.isFinishing)
    }

    @Test
    fun videoStartStopWritesMp4AndRestoresUi() {
        // With "CAMERA" false the screen opens in video mode, and the label says so.
        val activity = open(photo = false)
        val t = activity.binding.layoutTaken
        assertEquals(app.getString(R.string.video), t.tvPhotoVideo.text.toString())

        // The first tap starts recording. After 2.5 s of looper time the timer reads 0:02, and the
        // swap-camera and photo/video controls stay hidden while recording.
        t.imgCapture.performClick()
        idle(2500)
        assertEquals(Mode.VIDEO, activity.binding.camera.mode)
        assertEquals(View.VISIBLE, t.tvPhotoVideoTimer.visibility)
        assertEquals("0:02", t.tvPhotoVideoTimer.text.toString())
        assertEquals(View.GONE, t.loSwapCamera.visibility)
        assertEquals(View.GONE, t.loPhotoVideoMain.visibility)

        // The second tap stops recording, shows the album toast and writes the file.
        t.imgCapture.performClick()
        idle(100)
        assertEquals(app.getString(R.string.please_go_to_the_album_to_watch_the_video), ShadowToast.getTextOfLatestToast())
        // Video names are two digit groups of 8 and 6 digits, unlike the single digit run in photo
        // names; the file must not be empty.
        val videos = folder.listFiles { f -> f.name.matches(Regex("GpsCamera_\\d{8}_\\d{6}\\.mp4")) }!!
        assertEquals(1, videos.size)
        assertTrue(videos[0].length() > 0)
        assertTrue(videos[0].absolutePath in ShadowMediaScannerConnection.getSavedPaths())
        // Once recording stops, the timer is hidden and the swap-camera and mode controls return.
        assertEquals(View.GONE, t.tvPhotoVideoTimer.visibility)
        assertEquals(View.VISIBLE, t.loSwapCamera.visibility)
        assertEquals(View.VISIBLE, t.loPhotoVideoMain.visibility)
    }

    @Test
    fun controlsChangeCameraAndSettings() {
        // Set before the screen opens, so the screen reads it at start; the front camera is then
        // expected to use CameraFlipEffect.
        SharePrefUtils.getInstance(app).setMirrorFrontCamera(true)
        val activity = open(photo = true)
        val b = activity.binding
        val prefs = SharePrefUtils.getInstance(app)

        // The menu icon shows the menu bar. A tap on flash sets TORCH, changes the icon and hides
        // the bar again.
        b.toolbarHome.imgMenu.performClick()
        assertEquals(View.VISIBLE, b.menuBar.visibility)
        b.btnFlash.performClick()
        assertEquals(Flash.TORCH, b.camera.flash)
        assertEquals(R.drawable.ic_flash_on, drawableId(b.ivFlash))
        assertEquals(View.GONE, b.menuBar.visibility)
        // A second tap turns flash back to OFF, so flash alternates between TORCH and OFF here.
        b.btnFlash.performClick()
        assertEquals(Flash.OFF, b.camera.flash)

        // mapOf keeps insertion order, so the four taps walk the timer through 0 → 3 → 5 → 10 → 0
        // seconds.
        val icons = mapOf(3 to R.drawable.ic_time_3s, 5 to R.drawable.ic_time_5s, 10 to R.drawable.ic_time_10s, 0 to R.drawable.ic_time_0s)
        for ((seconds, icon) in icons) {
            b.btnTimer.performClick()
            // Each tap stores the seconds under the "COUTDONWTIMER" preference. The -1 default
            // makes a missing value fail the check.
            assertEquals(seconds, app.getPref("COUTDONWTIMER", -1))
            assertEquals(icon, drawableId(b.ivTimer))
        }

        // The preview height follows from the screen width and the ratio: a 320-pixel width gives
        // 240 at 4:3 and 320 at 1:1.
        val width = app.resources.displayMetrics.widthPixels
        b.btnRatio.performClick() // RATEFULL -> RATE4x3
        assertEquals("RATE4x3", prefs.getConfigRatio())
        assertEquals(width * 3 / 4, b.camera.layoutParams.height)
        // loChangeFrameRate moves along the same ratio cycle as btnRatio, so the two controls
        // share one order: full, 4:3, 9:16, 1:1.
        b.layoutTaken.loChangeFrameRate.performClick() // -> RATE9x16
        b.btnRatio.performClick() // -> RATE1x1
        assertEquals("RATE1x1", prefs.getConfigRatio())
        assertEquals(width, b.camera.layoutParams.height)

        // The grid button draws a 3x3 grid and saves the setting to preferences.
        b.btnGrid.performClick()
        assertEquals(Grid.DRAW_3X3, b.camera.grid)
        assertTrue(prefs.isEnableGrid())

        // Flash is turned back on before the swap, so the check below shows that facing FRONT
        // switches it off.
        b.btnFlash.performClick()
        b.layoutTaken.loSwapCamera.performClick()
        assertEquals(Facing.FRONT, b.camera.facing)
        assertEquals(Flash.OFF, b.camera.flash)
        // The filter changes only after a delay, so the idle of 1000 ms comes before checking it;
        // the back camera returns to CameraNoEffect.
        idle(1000)
        assertTrue(b.camera.filter is CameraFlipEffect)
        b.layoutTaken.loSwapCamera.performClick()
        idle(1000)
        assertEquals(Facing.BACK, b.camera.facing)
        assertTrue(b.camera.filter is CameraNoEffect)

        // The photo/video text buttons change the camera mode and the label without taking
        // anything.
        b.layoutTaken.tvVideoTemp.performClick()
        assertEquals(Mode.VIDEO, b.camera.mode)
        assertEquals(app.getString(R.string.video), b.layoutTaken.tvPhotoVideo.text.toString())
        b.layoutTaken.tvPhotoTemp.performClick()
        assertEquals(Mode.PICTURE, b.camera.mode)

        // Back finishes the camera screen.
        b.toolbarHome.imgBack.performClick()
        assertTrue(activity.isFinishing)
    }

    /** The screen hands its lifecycle on to the map view: closed before the map arrives, it gets none. */
    @Test
    fun mapViewFollowsTheScreensLifecycle() {
        val intent = Intent(app, TakenPictureVideoActivity::class.java).putExtra("CAMERA", true)
        val controller = Robolectric.buildActivity(TakenPictureVideoActivity::class.java, intent).create().start().resume()
        // Nothing idles between resume and destroy, so any map callback queued at start-up can run
        // only after the screen is destroyed; idle(100) gives it that chance.
        controller.pause().stop().destroy()
        idle(100)
        assertNull(controller.get().googleMap)
    }

    /** Each timed capture takes one picture, 3 s after the tap, also the second one in the same screen. */
    @Test
    fun threeSecondTimerTakesOnePicturePerCapture() {
        val activity = open(photo = true)
        val b = activity.binding
        // Counted from a listener the test adds alongside the screen's own, so each picture the
        // camera delivers is seen.
        var pictures = 0
        b.camera.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                pictures++
            }
        })
        // One tap moves the timer from 0 to 3 s, as the cycle in controlsChangeCameraAndSettings
        // shows.
        b.btnTimer.performClick() // 0 -> 3 s
        for (round in 1..2) {
            // The round is timed on the wall clock, because the loop below sleeps in real time.
            val start = System.currentTimeMillis()
            b.layoutTaken.imgCapture.performClick()
            assertEquals(View.VISIBLE, b.txtCountDown.visibility)
            // Sleeps 50 ms and runs the due looper tasks each turn. It stops once this round's
            // picture arrives or after 15 s of wall time.
            while (pictures < round && System.currentTimeMillis() - start < 15000) {
                Thread.sleep(50)
                idle()
            }
            idle(100)
            // The picture must not come earlier than 3000 ms after the tap, and only one picture
            // must arrive per round.
            assertTrue(System.currentTimeMillis() - start >= 3000)
            assertEquals(round, pictures)
            assertEquals(View.VISIBLE, b.loTemplateOption.visibility)
            // Cancel goes back to capture, so the second round runs in the same screen.
            b.toolbarHome.tvCancel.performClick()
            idle(100)
        }
        // Waits another 1.5 s and idles, so a leftover countdown would show up as a third picture.
        Thread.sleep(1500)
        idle(100)
        assertEquals(2, pictures)
    }
}
