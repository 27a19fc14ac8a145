/*
 * Seeds a ten-entry template list into preferences and opens TakenPictureVideoActivity under
 * Robolectric, with native graphics and granted permissions. It then checks the stamp drawn over a
 * captured or gallery picture. review() opens the photo screen and takes one capture, so the
 * template options are showing. Tests then tap the template and custom tabs, feed location updates
 * and a geocoder answer, and point weather requests at a local WeatherServer through the
 * "weather.base.url" system property. The saved JPEG under Pictures/GpsCamera is decoded by
 * savedPhoto() and checked with near(). Template and stamp settings are read back from
 * SharePrefUtils and the stored template list.
 */
package com.telvotia.live.map.geotag.gps.ui.home

import com.telvotia.live.map.geotag.gps.freshProcess
import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.google.gson.Gson
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.extension.getPref
import com.telvotia.live.map.geotag.gps.extension.setPref
import com.telvotia.live.map.geotag.gps.ui.set_success.SuccessActivity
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
import org.robolectric.annotation.GraphicsMode
import weather.WeatherServer
import java.io.File
import java.time.Duration
import java.util.Locale

/** The stamp over the picture: templates, stamp items, live location/address/weather/date, a gallery photo. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StampTest {
    /**
     * The Robolectric application, used for permissions, strings and preferences.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each access builds the path again. Saved photos are looked up here by their
     * .jpg ending.
     */
    private val folder get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "GpsCamera")

    @Before
    fun seed() {
        freshProcess()
        // The permissions are granted before any screen opens, so the camera, location and gallery
        // code paths run without a request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_MEDIA_IMAGES)
        // What SplashActivity seeds on first launch: template 1 free, 2-10 locked.
        val list = (1..10).map { TakenPictureVideoActivity.Template(R.drawable.background_mini_1, "TEMPLATE_$it", it == 1) }
        // The third argument becomes isDownload (true only for template 1). The list is stored as
        // Gson JSON under the key the screen reads.
        app.setPref("LIST_TEMPLATE_DOWNLOAD", Gson().toJson(list))
    }

    /**
     * Moves the main looper's clock forward by ms and runs the tasks due; with 0 it runs only the
     * tasks already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The camera screen as HomeFragment opens it for a photo, then one capture: review mode. */
    private fun review(): TakenPictureVideoActivity {
        val intent = Intent(app, TakenPictureVideoActivity::class.java).putExtra("CAMERA", true)
        val activity = Robolectric.buildActivity(TakenPictureVideoActivity::class.java, intent).setup().get()
        // Lets start-up work run before the shutter is tapped.
        idle(100)
        activity.binding.layoutTaken.imgCapture.performClick()
        // A full second after the capture, so the review layout and its stamp views are in place
        // before a test uses them.
        idle(1000)
        return activity
    }

    /**
     * Expects exactly one .jpg in the folder, which is the photo the test just confirmed, and
     * decodes it.
     */
    private fun savedPhoto(): Bitmap {
        val saved = folder.listFiles { f -> f.name.endsWith(".jpg") }!!
        assertEquals(1, saved.size)
        val bytes = saved[0].readBytes()
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /**
     * Each channel must differ by less than the tolerance. With the default 16, red 0x40 against
     * 0x37 (a gap of 9) passes, and 0x48 (a gap of 17) fails.
     */
    private fun near(pixel: Int, color: Int, tolerance: Int = 16) =
        Math.abs(Color.red(pixel) - Color.red(color)) < tolerance &&
            Math.abs(Color.green(pixel) - Color.green(color)) < tolerance &&
            Math.abs(Color.blue(pixel) - Color.blue(color)) < tolerance

    @Test
    fun lockedTemplateUnlocksOnFirstTapAndSelectsOnSecond() {
        val activity = review()
        val b = activity.binding
        val items = b.layoutTemplateOption.itemTemplate
        val prefs = SharePrefUtils.getInstance(app)
        // Opens the template tab. The lock marker on template 6 shows it is still locked.
        b.layoutTemplateOption.tvTemplate.performClick()
        idle(600)
        assertEquals(View.VISIBLE, b.layoutTemplateOption.loItemTemplate.visibility)
        assertEquals(View.VISIBLE, items.loDownload6.visibility)
        // Turned off here, so the second tap can be seen turning it back on.
        b.layoutTemplateOption.switchDate.isChecked = false

        // The first tap on a locked template only unlocks it: the marker goes and the stored list
        // marks it as downloaded, but the selected template stays TEMPLATE_1.
        items.loTemplate6.performClick()
        idle(600)
        assertEquals(View.GONE, items.loDownload6.visibility)
        // TemplateListType().type supplies the generic list type that Gson needs to read the
        // stored JSON back into Template objects.
        val stored = Gson().fromJson(app.getPref("LIST_TEMPLATE_DOWNLOAD", ""), TemplateListType().type) as List<TakenPictureVideoActivity.Template>
        assertEquals(listOf("TEMPLATE_1", "TEMPLATE_6"), stored.filter { it.isDownload }.map { it.name })
        assertEquals("TEMPLATE_1", prefs.getTemplate())

        // The second tap selects it: the template name and its top-centre position are saved, and
        // the tick moves from 1 to 6.
        items.loTemplate6.performClick()
        idle(600)
        assertEquals("TEMPLATE_6", prefs.getTemplate())
        assertEquals("POSITION_TOP_CENTER", prefs.getPosition())
        assertEquals(View.VISIBLE, items.ivTick6.visibility)
        assertEquals(View.GONE, items.ivTick1.visibility)
        assertEquals(View.VISIBLE, b.loTemplate6.visibility)
        // INVISIBLE rather than GONE: the default map stamp is hidden but still takes its space in
        // the layout.
        assertEquals(View.INVISIBLE, b.loMapTemplate.visibility)
        for (view in listOf(b.tvCityTemplate6, b.txtDateTemplate6, b.txtTimeTemplate6, b.loWatermarkTemplate6)) {
            assertEquals(View.VISIBLE, view.visibility)
        }
        assertTrue(b.layoutTemplateOption.switchDate.isChecked)
        // The custom tab shows this template's rows; the stamp is then at the top.
        b.layoutTemplateOption.tvCustom.performClick()
        idle(600)
        assertEquals(View.GONE, b.layoutTemplateOption.loMapPin.visibility)
        assertEquals(View.GONE, b.layoutTemplateOption.loLatLng.visibility)
        assertEquals(View.VISIBLE, b.layoutTemplateOption.loDate.visibility)
        // Masking with VERTICAL_GRAVITY_MASK ignores the horizontal bits, so only the top
        // placement is checked.
        val gravity = (b.ctlContentPhoto.layoutParams as FrameLayout.LayoutParams).gravity
        assertEquals(android.view.Gravity.TOP, gravity and android.view.Gravity.VERTICAL_GRAVITY_MASK)
    }

    @Test
    fun itemsSwitchedOffAreNotOnTheSavedPhoto() {
        val activity = review()
        val o = activity.binding.layoutTemplateOption
        val b = activity.binding
        // Opens the custom tab, where each stamp item has a row and a switch.
        o.tvCustom.performClick()
        idle(600)
        val rows = listOf(o.loMapPin to o.switchMapPin, o.loLocation to o.switchLocation, o.loLatLng to o.switchLatLng,
            o.loTime to o.switchTime, o.loDate to o.switchDate, o.loWatermark to o.switchWatermark)
        // For each item, the row must be shown, and tapping the row then the switch must leave the
        // switch off.
        for ((row, switch) in rows) {
            assertEquals(View.VISIBLE, row.visibility)
            row.performClick()
            switch.performClick()
            assertTrue(!switch.isChecked)
        }
        // With every switch off, the stamp views of template 1 are all gone, and the map area
        // keeps only a plain colour background.
        for (view in listOf(b.loMapView, b.txtLocationTemplate1, b.loLatLngTemplate1, b.txtTimeTemplate1, b.txtDateTemplate1, b.loWatermark)) {
            assertEquals(View.GONE, view.visibility)
        }
        assertTrue(b.loMapTemplate.background is android.graphics.drawable.ColorDrawable)

        // The tick saves the photo; idling a second lets the save finish before the file is read.
        b.toolbarHome.ivTick.performClick()
        idle(1000)
        // Nothing of the stamp is left: the bottom of the photo is the camera's plain dark field.
        val photo = savedPhoto()
        val field = Color.rgb(0x37, 0x47, 0x4F)
        // Checks the lower 40% of the height and the right 60% of the width, every 4th row and 8th
        // column. For a height of 1080 that is rows 648 to 1076.
        for (y in photo.height * 6 / 10 until photo.height step 4) {
            for (x in photo.width * 4 / 10 until photo.width step 8) {
                assertTrue("stamp pixel at $x,$y", near(photo.getPixel(x, y), field))
            }
        }
    }

    @Test
    fun liveLocationAddressWeatherAndDateFillTheStamp() {
        // The weather stand-in answers Paris from its places.tsv: feels like 14°C / 57°F, partly cloudy.
        val server = WeatherServer.start(0)
        // The port is read back from server.address, so the URL names whatever port the server
        // bound.
        System.setProperty("weather.base.url", "http://127.0.0.1:${server.address.port}/")
        // The server is stopped in finally even when an assertion fails.
        try {
            val prefs = SharePrefUtils.getInstance(app)
            // Fixed formats, so the date and time checks below can match digit patterns.
            prefs.setDateFormat("yyyy/MM/dd")
            prefs.setTimeFormat("HH:mm:ss")
            val intent = Intent(app, TakenPictureVideoActivity::class.java).putExtra("CAMERA", true)
            val activity = Robolectric.buildActivity(TakenPictureVideoActivity::class.java, intent).setup().get()
            idle(100)
            val locationManager = activity.getSystemService(LocationManager::class.java)
            // The screen's own Geocoder (Robolectric keeps the answer per instance).
            val geocoder = TakenPictureVideoActivity::class.java.getDeclaredField("geocoder").apply { isAccessible = true }.get(activity) as Geocoder
            val address = Address(Locale.US).apply { setAddressLine(0, "Champ de Mars, 5 Avenue Anatole France, Paris, France") }
            // This geocoder answers every reverse lookup with this one address.
            shadowOf(geocoder).setFromLocation(listOf(address))
            val b = activity.binding
            // Defaults to the location that the geocoder and weather answers above are set up for.
            fun fix(lat: Double = 48.8584, lon: Double = 2.2945) {
                shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                    latitude = lat; longitude = lon; time = System.currentTimeMillis()
                })
                idle(100)
                // Waits up to 50 rounds of 100 ms real sleep plus 100 ms of looper time, about 5 s
                // of wall time, until the weather text arrives.
                for (i in 0 until 50) {
                    if (b.tvWeatherTemplate8.text.isNotEmpty()) break
                    Thread.sleep(100)
                    idle(100)
                }
            }
            fix()
            // Template 1 shows the full address line. Template 8 shows the last part, and template
            // 3 shows "city, COUNTRY" with the country upper-cased.
            assertEquals("Champ de Mars, 5 Avenue Anatole France, Paris, France", b.txtLocationTemplate1.text.toString())
            assertEquals("France", b.tvCityTemplate8.text.toString())
            assertEquals("Paris, FRANCE", b.tvCityTemplate3.text.toString())
            assertEquals(app.getString(R.string._lat) + ": 48.8584°", b.tvLatTemplate1.text.toString())
            assertEquals(app.getString(R.string._long) + ": 2.2945°", b.tvLongTemplate1.text.toString())
            // Degrees, minutes and seconds: 0.8584° × 60 = 51.504′, giving 51′; then 0.504 × 60 =
            // 30.24″. For longitude, 0.2945 × 60 = 17.67′ and 0.67 × 60 = 40.2″.
            assertEquals("48°51'30.24\"N", b.tvLatTemplate3.text.toString())
            assertEquals("2°17'40.2\"E", b.tvLongTemplate3.text.toString())
            assertEquals("14°C", b.tvWeatherTemplate8.text.toString())
            assertEquals("Partly cloudy", b.txtCloudyTemplate8.text.toString())
            assertTrue(b.txtDateTemplate1.text.matches(Regex("\\d{4}/\\d{2}/\\d{2}")))
            assertTrue(b.txtTimeTemplate1.text.matches(Regex("\\d{2}:\\d{2}:\\d{2}")))
            // South of the equator and west of Greenwich the letters are S and W, with no minus.
            fix(-22.9068, -43.1729)
            // 0.9068 × 60 = 54.408′, giving 54′, and 0.408 × 60 = 24.48″; the sign turns into the
            // S letter.
            assertEquals("22°54'24.48\"S", b.tvLatTemplate3.text.toString())
            assertEquals("43°10'22.44\"W", b.tvLongTemplate3.text.toString())

            // A manual location, a custom date/time and °F replace the live values on the next fix.
            app.setPref("SET_MANUAL_LOCATION", true)
            app.setPref("MANUAL_LAT", "10.77")
            app.setPref("MANUAL_LON", "106.69")
            app.setPref("MANUAL_LOCATION", "1 Le Loi, Saigon")
            app.setPref("MANUAL_CITY", "Saigon")
            app.setPref("TYPE_DATE_CUSTOM", app.getString(R.string.custom_date_time))
            app.setPref("DATE_CUSTOM", "01/02/2003")
            app.setPref("TIME_CUSTOM", "04:05:06 AM")
            prefs.setTemperature(true)
            // Cleared, so fix() waits for the new weather answer instead of stopping on the old
            // text.
            b.tvWeatherTemplate8.text = ""
            fix()
            // After the next update, the manual latitude, longitude, address and city replace the
            // geocoded values.
            assertEquals("10.77°", b.tvLatTemplate1.text.toString())
            assertEquals("106.69°", b.tvLongTemplate3.text.toString())
            assertEquals("1 Le Loi, Saigon", b.txtLocationTemplate1.text.toString())
            assertEquals("Saigon", b.tvCityTemplate8.text.toString())
            // With the temperature preference set to true, the same weather answer is shown in °F.
            assertEquals("57°F", b.tvWeatherTemplate8.text.toString())
            assertEquals("01/02/2003", b.txtDateTemplate1.text.toString())
            assertEquals("04:05:06 AM", b.txtTimeTemplate1.text.toString())
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun galleryPhotoIsSavedStamped() {
        // What HomeActivity does with the picked photo (HomeTest covers that hand-over). Robolectric's
        // MediaStore gives a blank 100x100 picture for it; the camera frame's top left is its light band.
        app.setPref("CAPTURE", false)
        val open = Intent(app, TakenPictureVideoActivity::class.java).putExtra("URI_STRING_IMAGE", "content://media/external/images/media/7")
        val activity = Robolectric.buildActivity(TakenPictureVideoActivity::class.java, open).setup().get()
        idle(1000)
        val b = activity.binding
        assertEquals(View.VISIBLE, b.loTemplateOption.visibility)
        // The picture view shows the same Bitmap object the screen keeps in resultTaken.
        assertEquals(activity.resultTaken, (b.picture.drawable as android.graphics.drawable.BitmapDrawable).bitmap)
        // The picture and the camera fill the measured container, each with its own params.
        assertTrue(b.layoutContainerCamera.height > 0)
        // Separate params objects, so resizing one view does not also resize the other; both must
        // match the container's measured height.
        assertTrue(b.picture.layoutParams !== b.camera.layoutParams)
        assertEquals(b.layoutContainerCamera.height, b.picture.layoutParams.height)
        assertEquals(b.layoutContainerCamera.height, b.camera.layoutParams.height)

        b.toolbarHome.ivTick.performClick()
        // The screen is left only once the picture is in hand and its save has begun.
        val looper = shadowOf(Looper.getMainLooper())
        // Runs one main-looper task at a time until the screen finishes or no task is due. The
        // checks below then see the state at the moment of finishing, before later tasks run.
        while (!activity.isFinishing && !looper.isIdle) looper.runOneTask()
        assertTrue(activity.isFinishing)
        assertEquals(View.GONE, b.frLoading.visibility)
        // A further second lets the save started before finishing write its file.
        idle(1000)
        val photo = savedPhoto()
        // The picked picture is 100x100, so the saved photo is expected to be square.
        assertEquals(photo.width, photo.height)
        // The top-left corner is expected to stay near black, the colour of the picked picture.
        assertTrue(near(photo.getPixel(4, 4), Color.BLACK))
        // The stamp (its map and texts) is drawn over the black picture.
        val pixels = IntArray(photo.width * photo.height).also { photo.getPixels(it, 0, photo.width, 0, 0, photo.width, photo.height) }
        // More than 0.5% of pixels must have red above 100. For a 1000x1000 photo that is over
        // 5,000 pixels.
        assertTrue(pixels.count { Color.red(it) > 100 } > pixels.size / 200)
        // After saving, the screen starts SuccessActivity, as after a camera capture.
        assertEquals(SuccessActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
