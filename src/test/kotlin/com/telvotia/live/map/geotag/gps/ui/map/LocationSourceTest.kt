/*
 * Drives the location screens to check how a stamp's location is chosen. The current-location tab
 * shows the reverse-geocoded address of a simulated GPS reading. The manual tab and the change
 * screen search places by name and store the chosen one in preferences. The confirmation screen
 * unlocks and hands off to the change screen. The Gazetteer shadow answers every lookup from three
 * fixed places, matching names exactly and resolving points to the nearest place. Each test resets
 * process state in setUp, builds a screen, idles the main looper, then polls with waitUntil,
 * because reverse lookups answer on another thread.
 */
package com.telvotia.live.map.geotag.gps.ui.map

import com.telvotia.live.map.geotag.gps.freshProcess
import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.nlbn.ads.util.ConsentHelper
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.extension.getPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale

/** The location source of the stamp, current GPS or a manual address; confirm and change it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LocationSourceTest.Gazetteer::class])
class LocationSourceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The address line decides the city the screens show: its last two comma-separated parts, as
     * the tvCity assertions expect for this place and the Colosseum.
     */
    private val eiffel = place("Eiffel Tower", 48.8584, 2.2945, "Champ de Mars, 5 Av. Anatole France, 75007 Paris, France")
    private val colosseum = place("Colosseum", 41.8902, 12.4922, "Piazza del Colosseo, 1, 00184 Roma RM, Italy")
    /**
     * Its address line has no comma, so it covers the case where the whole line becomes the city.
     */
    private val france = place("France", 46.2276, 2.2137, "France")

    @Before
    fun setUp() {
        freshProcess()
        // Fine location is granted before any screen is built, so the screens' location requests
        // pass the permission check.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Gazetteer state lives in a companion object, which outlives a test, so it is set anew
        // before each one.
        Gazetteer.places = listOf(eiffel, colosseum, france)
        // Cleared so each test's assertFalse sees only the lookups made during that test.
        Gazetteer.namesLookedUpOnMain = false
        // The screens keep their last search for the whole process.
        ManualGPSDataFragment.city = ""; ManualGPSDataFragment.lat = ""
        ChangeLocationActivity.city = ""; ChangeLocationActivity.lat = ""
    }

    @Test
    fun currentTabShowsTheAddressOfTheFix() {
        val activity = Robolectric.buildActivity(GPSDataActivity::class.java, Intent(app, GPSDataActivity::class.java)).setup().get()
        // Lets the screen start listening before the reading is pushed; otherwise no listener
        // would receive it.
        idle()
        // This point is 0.0001° off the Eiffel Tower on each axis, so the nearest-place lookup
        // returns eiffel. The labels below then show the place's own coordinates, not the
        // reading's.
        activity.locations().simulateLocation(fix(48.8583, 2.2944))
        val panel = activity.supportFragmentManager.fragments.filterIsInstance<CurrentGPSDataFragment>().single()
            .requireView().requireViewById<View>(R.id.layoutBottomLocation)
        // Polled, because the reverse lookup calls back on a separate thread.
        waitUntil { panel.text(R.id.tvLocation).isNotEmpty() }
        assertEquals(eiffel.getAddressLine(0), panel.text(R.id.tvLocation))
        assertEquals("48.8584°", panel.text(R.id.tvLat))
        assertEquals("2.2945°", panel.text(R.id.tvLong))
        assertEquals("75007 Paris, France", panel.text(R.id.tvCity))
    }

    @Test
    fun manualSearchPicksAnAddressAndDoneStoresItForTheStampAndStopsUpdates() {
        val controller = Robolectric.buildActivity(GPSDataActivity::class.java, Intent(app, GPSDataActivity::class.java)).setup()
        val activity = controller.get()
        idle()
        // Tab index 1 is the manual tab: the next line finds exactly one ManualGPSDataFragment.
        activity.requireViewById<TabLayout>(R.id.tabGps).getTabAt(1)!!.select()
        idle()
        val manual = activity.supportFragmentManager.fragments.filterIsInstance<ManualGPSDataFragment>().single().requireView()

        // With the field empty, no place matches, so the screen toasts not-found and adds nothing
        // to the LIST_SEARCH history.
        manual.requireViewById<View>(R.id.btnSearch).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.location_not_found), ShadowToast.getTextOfLatestToast())
        assertEquals("", app.getPref("LIST_SEARCH", ""))

        // An address line with no comma is its own city.
        val panel = manual.requireViewById<View>(R.id.layoutBottomLocation)
        search(manual, "France") { panel.text(R.id.tvCity) == "France" }
        // One entry after one successful search; the second search below brings the count to 2.
        assertEquals(1, manual.requireViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        search(manual, "Eiffel Tower") { panel.text(R.id.tvLocation) == eiffel.getAddressLine(0) }
        assertEquals("75007 Paris, France", panel.text(R.id.tvCity))
        assertEquals(2, manual.requireViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        // Both name lookups must have run off the main thread, where a blocking call would stall
        // the UI.
        assertFalse(Gazetteer.namesLookedUpOnMain)

        activity.requireViewById<View>(R.id.btnDone).performClick()
        assertTrue(activity.isFinishing)
        // The keys and types TakenPictureVideoActivity reads for its stamp.
        assertTrue(app.getPref("SET_MANUAL_LOCATION", false))
        assertEquals("75007 Paris, France", app.getPref("MANUAL_CITY", ""))
        assertEquals(eiffel.getAddressLine(0), app.getPref("MANUAL_LOCATION", ""))
        // Coordinates are stored as text, parsed back here, and compared with a delta of 0.0, so
        // they must match exactly.
        assertEquals(48.8584, app.getPref("MANUAL_LAT", "").toDouble(), 0.0)
        assertEquals(2.2945, app.getPref("MANUAL_LON", "").toDouble(), 0.0)

        // Gone, neither tab keeps asking for location.
        controller.pause().stop().destroy()
        // Read from the activity's own location service, because each context has its own listener
        // list.
        assertEquals(emptyList<Any>(), activity.locations().locationUpdateListeners)
    }

    @Test
    fun confirmationUnlocksWhenTheAdFailsAndEditOpensTheChangeScreen() {
        // Consent given: the screen asks for a native ad, which the ads stand-in never delivers.
        ConsentHelper.getInstance(app).obtainConsentAndShow(null) {}
        val activity = Robolectric.buildActivity(LocationConfirmationActivity::class.java, Intent(app, LocationConfirmationActivity::class.java))
            .setup().get()
        idle()
        // Even with no ad delivered, the loading overlay is gone and Done is enabled.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.frLoading).visibility)
        assertTrue(activity.requireViewById<View>(R.id.btnDone).isEnabled)

        // A point 0.0001° off the Colosseum, so the nearest-place answer is colosseum.
        activity.locations().simulateLocation(fix(41.8903, 12.4921))
        val label = activity.requireViewById<TextView>(R.id.tvLocation)
        waitUntil { label.text.toString() == colosseum.getAddressLine(0) }
        assertEquals(colosseum.getAddressLine(0), label.text.toString())

        // Edit starts the change screen and finishes the confirmation screen.
        activity.requireViewById<View>(R.id.ivEdit).performClick()
        assertEquals(ChangeLocationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun changeScreenSavesAnAddressPickedFromItsSearchHistory() {
        val activity = Robolectric.buildActivity(ChangeLocationActivity::class.java, Intent(app, ChangeLocationActivity::class.java))
            .setup().get()
        idle()
        val field = activity.requireViewById<EditText>(R.id.edtSearch)
        val panel = activity.requireViewById<View>(R.id.layoutBottomLocation)
        // Two searches in order fill the history with the Eiffel Tower, then the Colosseum; the
        // panel ends on the Colosseum.
        for (place in listOf(eiffel, colosseum)) {
            search(activity.window.decorView, place.featureName) { panel.text(R.id.tvLocation) == place.getAddressLine(0) }
        }
        assertEquals("00184 Roma RM, Italy", panel.text(R.id.tvCity))

        field.setText("E") // the history shows while the field holds text
        idle()
        // Tapping the first history row restores the Eiffel Tower's address line and city, as the
        // next checks show.
        activity.requireViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { panel.text(R.id.tvCity) == "75007 Paris, France" }
        assertEquals(eiffel.getAddressLine(0), panel.text(R.id.tvLocation))

        // A place whose address line has no comma replaces the city too, not only the coordinates.
        search(activity.window.decorView, "France") { panel.text(R.id.tvLocation) == "France" }
        activity.requireViewById<View>(R.id.btnDone).performClick()
        assertTrue(activity.isFinishing)
        assertTrue(app.getPref("SET_MANUAL_LOCATION", false))
        assertEquals("France", app.getPref("MANUAL_CITY", ""))
        assertEquals("France", app.getPref("MANUAL_LOCATION", ""))
        // The latitude is stored as the place's coordinate text, unchanged.
        assertEquals("46.2276", app.getPref("MANUAL_LAT", ""))
        assertFalse(Gazetteer.namesLookedUpOnMain)
    }

    /**
     * Advances the main looper clock by 2 s, running every task due by then.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** Lookups answer off the main thread: runs its tasks until [done], for 4 s at most. */
    private fun waitUntil(done: () -> Boolean) {
        // Up to 200 rounds with 20 ms sleeps, about 4 s. On timeout it returns silently, so the
        // assertion that follows reports the failure.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /**
     * Works on any root holding edtSearch and btnSearch: a fragment's view or an activity's decor
     * view.
     */
    private fun search(screen: View, name: String, done: () -> Boolean) {
        screen.requireViewById<EditText>(R.id.edtSearch).setText(name)
        screen.requireViewById<View>(R.id.btnSearch).performClick()
        waitUntil(done)
    }

    /** The location service as the screen's own context serves it (each context has its own). */
    private fun Context.locations() = shadowOf(getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    private fun fix(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        accuracy = 5f
        time = System.currentTimeMillis()
    }

    /**
     * featureName is the key that name lookups match; the coordinates feed nearest-place lookups.
     */
    private fun place(name: String, latitude: Double, longitude: Double, line: String) = Address(Locale.US).apply {
        featureName = name
        this.latitude = latitude
        this.longitude = longitude
        setAddressLine(0, line)
    }

    /**
     * A geocoder over a small list of places: names resolve to the place of that name, points to the
     * nearest place, answered on another thread as the platform's geocode service does. On SDK 35
     * the framework's blocking name lookup waits 15 s for a geocode service that Robolectric does not
     * run, and Robolectric's ShadowGeocoder answers every lookup alike.
     */
    @Implements(Geocoder::class)
    class Gazetteer {
        /**
         * Kept in the companion so the tests can set and read it without reaching the shadow
         * instance tied to each Geocoder.
         */
        companion object {
            var places = listOf<Address>()
            /** Whether a blocking name lookup (a network call on a device) ran on the main thread. */
            var namesLookedUpOnMain = false
        }

        @Implementation
        protected fun getFromLocationName(locationName: String, maxResults: Int): List<Address> {
            // Only records the thread; the lookup still answers, so the test fails at its
            // assertFalse rather than here.
            if (Looper.getMainLooper().isCurrentThread) namesLookedUpOnMain = true
            // Exact, case-sensitive match on featureName, capped at maxResults. An unknown or
            // empty name gives an empty list.
            return places.filter { it.featureName == locationName }.take(maxResults)
        }

        @Implementation
        protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
            Thread { listener.onGeocode(places.sortedBy { Math.hypot(it.latitude - latitude, it.longitude - longitude) }.take(maxResults)) }.start()
    }
}
