/*
 * Exercises Home's settings tab and the screens it opens, checking that each choice lands in the
 * preferences other screens read: map type, custom date and time, date and time formats,
 * temperature unit and language. It also checks the share and policy intents, the rating dialog
 * and the exit prompt. settings builds Home and switches to the tab; open taps a row and builds
 * the activity from the intent that tap started. rows idles, then lists a RecyclerView's laid-out
 * children, and tap clicks and then idles, so posted work runs before the next assertion. setUp
 * resets the process before every test, and restoreLocale puts back the default locale captured
 * when the test object was built.
 */
package com.telvotia.live.map.geotag.gps.ui.setting

import com.telvotia.live.map.geotag.gps.freshProcess
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.extension.getPref
import com.telvotia.live.map.geotag.gps.extension.setPref
import com.telvotia.live.map.geotag.gps.ui.dateCustom.DateCustomActivity
import com.telvotia.live.map.geotag.gps.ui.dateformat.DateTimeActivity
import com.telvotia.live.map.geotag.gps.ui.home.HomeActivity
import com.telvotia.live.map.geotag.gps.ui.home.SettingFragment
import com.telvotia.live.map.geotag.gps.ui.language.LanguageActivity
import com.telvotia.live.map.geotag.gps.ui.map.MapTypeActivity
import com.telvotia.live.map.geotag.gps.ui.policy.PolicyActivity
import com.telvotia.live.map.geotag.gps.ui.rate.RatingDialog
import com.telvotia.live.map.geotag.gps.ui.temperature.TemperatureActivity
import com.telvotia.live.map.geotag.gps.ui.thanks.ThanksDialog
import com.telvotia.live.map.geotag.gps.utils.SharePrefUtils
import org.junit.After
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Getters, so the application and the SharePrefUtils instance are fetched on each use, after
     * setUp has reset the process.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = SharePrefUtils.getInstance(app)
    private val locale = Locale.getDefault()

    @Before
    fun setUp() = freshProcess()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /**
     * Runs tasks due within the next 200 ms unless told otherwise; settings passes 1000 to get
     * past the tab debounce.
     */
    private fun idle(ms: Long = 200) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Home, switched to its settings tab through the bottom menu; the clock is past the tab's 1 s tap debounce. */
    private fun settings(): Pair<HomeActivity, View> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.btnSetting)!!.performClick()
        idle(1000)
        return home to home.supportFragmentManager.fragments.first { it is SettingFragment }.requireView()
    }

    /** Taps [row] and starts the screen it asked for, as the system would. */
    private fun <A : Activity> open(from: Activity, row: View, type: Class<A>): A {
        row.performClick()
        // Takes the earliest started intent off the shadow's queue; the class check fails at once
        // if the row opened another screen.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // Built from the very intent the tap started, so any extras it carries reach the new
        // screen.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun rows(list: RecyclerView): List<View> {
        // Idling first lets the adapter bind and lay out its rows; only laid-out children are
        // returned.
        idle()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Idles after every click, so dialogs, posted updates and activity starts are visible to the
     * next line.
     */
    private fun View.tap() = performClick().also { idle() }

    @Test
    fun mapTypePickedInSettingsIsTheOneTheCameraMapReads() {
        val (home, tab) = settings()
        val screen = open(home, tab.findViewById<View>(R.id.ctMapType)!!, MapTypeActivity::class.java)
        val grid = screen.findViewById<RecyclerView>(R.id.rcvMapType)!!
        // Indices of the rows whose bgChoose highlight is visible. The rows are re-read each time,
        // so rebinding after a tap is picked up.
        fun chosen() = rows(grid).indices.filter { rows(grid)[it].findViewById<View>(R.id.bgChoose)!!.visibility == View.VISIBLE }
        // A fresh process starts with the first map type highlighted.
        assertEquals(listOf(0), chosen())
        rows(grid)[2].tap()
        assertEquals(listOf(2), chosen())
        screen.findViewById<View>(R.id.ivViewDone)!!.tap()
        // Row 2 is stored as the satellite string resource id, the value getTypeMap returns.
        assertEquals(R.string.satellite, prefs.getTypeMap())
        // Done starts Home and finishes itself, rather than only finishing.
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)

        // Reopened, the stored type is preselected; a pick left by back is not stored.
        val again = Robolectric.buildActivity(MapTypeActivity::class.java).setup().get()
        val grid2 = again.findViewById<RecyclerView>(R.id.rcvMapType)!!
        assertEquals(View.VISIBLE, rows(grid2)[2].findViewById<View>(R.id.bgChoose)!!.visibility)
        // Row 3 is highlighted, but leaving by back must keep the stored satellite type.
        rows(grid2)[3].tap()
        again.findViewById<View>(R.id.ivBack)!!.tap()
        assertEquals(R.string.satellite, prefs.getTypeMap())
    }

    @Test
    fun customDateAndTimeFromTheDialogAreStoredForTheStamp() {
        val (home, tab) = settings()
        val screen = open(home, tab.findViewById<View>(R.id.ctDTType)!!, DateCustomActivity::class.java)
        // Custom opens a dialog kept in dialog. The date and time pickers open on top of it, so
        // each later getLatestDialog call returns the picker while dialog still refers to the
        // custom one.
        screen.findViewById<View>(R.id.ctCustom)!!.tap()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tvValueDate)!!.tap()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // updateDate takes a zero-based month, so index 2 is stored as 03, after the day, in
            // the dd/MM/yyyy shape asserted below.
            updateDate(2021, 2, 4)
            getButton(DialogInterface.BUTTON_POSITIVE).tap()
        }
        dialog.findViewById<View>(R.id.tvValueTime)!!.tap()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            // 15:06 on the 24-hour clock is stored as 03:06 with PM. The picker sets no seconds,
            // so the pattern accepts any two digits there.
            updateTime(15, 6)
            getButton(DialogInterface.BUTTON_POSITIVE).tap()
        }
        dialog.findViewById<View>(R.id.btnSave)!!.tap()
        assertFalse(dialog.isShowing)
        assertEquals("04/03/2021", getPref(app, "DATE_CUSTOM", ""))
        assertTrue(getPref(app, "TIME_CUSTOM", "").matches(Regex("03:06:\\d{2} PM")))
        // The screen's custom label shows the stored date followed by the time.
        assertTrue(screen.findViewById<TextView>(R.id.custom)!!.text.startsWith("04/03/2021 03:06:"))
        // Done stores the custom-date label string as the chosen type.
        screen.findViewById<View>(R.id.ivDone)!!.tap()
        assertEquals(app.getString(R.string.custom_date_time), getPref(app, "TYPE_DATE_CUSTOM", ""))
        assertTrue(screen.isFinishing)

        // Back to Current: only Done stores it.
        val again = Robolectric.buildActivity(DateCustomActivity::class.java).setup().get()
        again.findViewById<View>(R.id.ctCurrent)!!.tap()
        again.findViewById<View>(R.id.ivBack)!!.tap()
        assertEquals(app.getString(R.string.custom_date_time), getPref(app, "TYPE_DATE_CUSTOM", ""))
        val third = Robolectric.buildActivity(DateCustomActivity::class.java).setup().get()
        // Current followed by Done replaces the stored type; the back path above left it
        // untouched.
        third.findViewById<View>(R.id.ctCurrent)!!.tap()
        third.findViewById<View>(R.id.ivDone)!!.tap()
        assertEquals(app.getString(R.string.current_date_time), getPref(app, "TYPE_DATE_CUSTOM", ""))
    }

    @Test
    fun dateAndTimeFormatsComeFromConfigAndAreStoredForTheCamera() {
        val (home, tab) = settings()
        val screen = open(home, tab.findViewById<View>(R.id.ctDTFormat)!!, DateTimeActivity::class.java)
        val dates = rows(screen.findViewById(R.id.rcvDateFormat)!!)
        val times = rows(screen.findViewById(R.id.rcvTimeFormat)!!)
        fun label(row: View) = row.findViewById<TextView>(R.id.txtDateTime)!!.text.toString()
        val hours = app.getString(R.string.hours)
        assertEquals(listOf("dd/MM/yyyy", "MM/dd/yyyy", "yyyy/MM/dd"), dates.map(::label))
        assertEquals(listOf("12 $hours", "24 $hours"), times.map(::label))
        // The third date row and the second time row: yyyy/MM/dd and 24 hours, which is stored as
        // the HH:mm:ss pattern.
        dates[2].tap()
        times[1].tap()
        screen.findViewById<View>(R.id.ivViewDone)!!.tap()
        assertEquals("yyyy/MM/dd", prefs.getDateFormat())
        assertEquals("HH:mm:ss", prefs.getTimeFormat())
        // The time pattern is also returned to the caller as a result extra, besides being stored.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("HH:mm:ss", shadowOf(screen).resultIntent.getStringExtra("FORMAT_TIME_RESULT"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun temperatureScreenOpensAsFirstPrefUserAndStoresTheUnitForTheWeather() {
        // Started with no SharePrefUtils yet in the process (it was read before attach).
        val screen = Robolectric.buildActivity(TemperatureActivity::class.java).setup().get()
        // Fahrenheit is stored as getTemperature() == true.
        screen.findViewById<View>(R.id.ctFahrenheit)!!.tap()
        screen.findViewById<View>(R.id.ivViewDone)!!.tap()
        assertTrue(prefs.getTemperature())
        assertTrue(screen.isFinishing)
        // The screen logs an event under tag FA whose name ends in _OFF; the spaces around it make
        // the match exact.
        assertTrue(ShadowLog.getLogsForTag("FA").any { it.msg.contains(" TemperatureActivity_isNetworkAvailable_OFF ") })

        val again = Robolectric.buildActivity(TemperatureActivity::class.java).setup().get()
        // Celsius is tapped, but leaving by back keeps Fahrenheit stored.
        again.findViewById<View>(R.id.ctCelsius)!!.tap()
        again.findViewById<View>(R.id.ivBack)!!.tap()
        assertTrue(prefs.getTemperature())
    }

    @Test
    fun languageFromSettingsPreselectsTheStoredOneAndRestartsHomeInTheChosenLocale() {
        // As the first-run language screen leaves them.
        setPref(app, "preference_selected_language", app.getString(R.string.spanish))
        setPref(app, "LANGUAGE_FIRST_DEFAULT_LOCALE", true)
        val (home, tab) = settings()
        val screen = open(home, tab.findViewById<View>(R.id.ctLanguage)!!, LanguageActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        fun name(row: View) = row.findViewById<TextView>(R.id.txtLanguageTitle)!!.text.toString()
        // Exactly one row is selected, the stored Spanish entry.
        assertEquals(listOf(app.getString(R.string.spanish)),
            rows(list).filter { it.findViewById<View>(R.id.loItem)!!.isSelected }.map(::name))
        rows(list).first { name(it) == app.getString(R.string.french) }.tap()
        // The tick stores the picked name, finishes the screen and starts Home again.
        screen.findViewById<View>(R.id.ivTick)!!.tap()
        assertEquals(app.getString(R.string.french), getPref(app, "preference_selected_language", ""))
        assertTrue(screen.isFinishing)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        // Home is built from the restart intent; its configuration must now carry the French
        // locale.
        val restarted = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        assertEquals("fr", restarted.resources.configuration.locales[0].language)
    }

    @Test
    fun shareSendsTheStoreLinkAndPolicyOpensItsPageInABrowser() {
        val (home, tab) = settings()
        // Share starts a chooser that wraps an ACTION_SEND intent.
        tab.findViewById<View>(R.id.ctShare)!!.tap()
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(app.getString(R.string.share_to), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        // The class-taking overload of getParcelableExtra reads the wrapped send intent.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val name = app.getString(R.string.app_name)
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals(name, send.getStringExtra(Intent.EXTRA_SUBJECT))
        // The text is the app name, a space, a newline and a space, then the store link built from
        // the package name.
        assertEquals("$name \n https://play.google.com/store/apps/details?id=${app.packageName}",
            send.getStringExtra(Intent.EXTRA_TEXT))

        val policy = open(home, tab.findViewById<View>(R.id.ctPolicy)!!, PolicyActivity::class.java)
        // tvVersion shows the version label, a space and the version name.
        assertEquals(app.getString(R.string.version) + " 1.2.7", policy.findViewById<TextView>(R.id.tvVersion)!!.text.toString())
        // The terms link opens a browsable ACTION_VIEW intent for the policy page.
        policy.findViewById<View>(R.id.tvTerm)!!.tap()
        val browser = shadowOf(policy).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse("https://policy-pages.example/policy.html"), browser.data)
        assertTrue(browser.hasCategory(Intent.CATEGORY_BROWSABLE))
    }

    @Test
    fun rateRunsTheReviewHidesTheRowAndThanks_laterOnlyCloses() {
        val (_, tab) = settings()
        // Visible as long as the app is not rated.
        val row = tab.findViewById<View>(R.id.ctRate)!!
        assertEquals(View.VISIBLE, row.visibility)
        row.tap()
        val rating = ShadowDialog.getLatestDialog() as RatingDialog
        val stars = rating.findViewById<RatingBar>(R.id.rbRate)!!
        // createdFromResId gives the drawable resource the star image was set from, so each rating
        // maps to one image.
        fun star() = shadowOf(rating.findViewById<ImageView>(R.id.ivStar)!!.drawable).createdFromResId
        // The dialog opens on the five-star image, and the image follows the bar down to 3 and 0.
        assertEquals(R.drawable.iv_star_5, star())
        stars.rating = 3f
        assertEquals(R.drawable.iv_star_3, star())
        stars.rating = 0f
        assertEquals(R.drawable.iv_star_0, star())

        // Later closes the dialog, stores nothing and leaves the row visible.
        rating.findViewById<View>(R.id.btnNoLater)!!.tap()
        assertFalse(rating.isShowing)
        assertFalse(prefs.isRated())
        assertEquals(View.VISIBLE, row.visibility)

        row.tap()
        // The same RatingDialog object is shown again, so the tab reuses its dialog.
        assertTrue(rating.isShowing)
        // Rate stores the rated flag, closes the dialog, hides the row and shows ThanksDialog.
        rating.findViewById<View>(R.id.btnRate)!!.tap()
        assertTrue(prefs.isRated())
        assertFalse(rating.isShowing)
        assertEquals(View.GONE, row.visibility)
        val thanks = ShadowDialog.getLatestDialog() as ThanksDialog
        assertTrue(thanks.isShowing)
        thanks.findViewById<View>(R.id.btnOK)!!.tap()
        assertFalse(thanks.isShowing)

        // The row stays hidden on the next visit.
        assertEquals(View.GONE, settings().second.findViewById<View>(R.id.ctRate)!!.visibility)
    }

    @Test
    fun exitPromptOnHomeComesOnTheEvenBackPressesUntilRated() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Ten back presses. A press counts as prompted when the number of shown dialogs grows, and
        // each prompt is closed with Later.
        val prompted = (1..10).filter {
            val before = ShadowDialog.getShownDialogs().size
            home.onBackPressed()
            idle()
            (ShadowDialog.getShownDialogs().size > before).also { shown ->
                if (shown) ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnNoLater)!!.tap()
            }
        }
        // Prompts come on presses 2, 4, 6 and 8, and on no odd press or the tenth.
        assertEquals(listOf(2, 4, 6, 8), prompted)

        // With the stored count preset to 2, the first back press on a new Home prompts.
        setPref(app, "COUNT_EXIT", 2)
        val again = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        again.onBackPressed()
        idle()
        val prompt = ShadowDialog.getLatestDialog() as RatingDialog
        // Rating from the exit prompt stores the rated flag and finishes Home.
        prompt.findViewById<View>(R.id.btnRate)!!.tap()
        assertTrue(prefs.isRated())
        assertTrue(again.isFinishing)
        val shown = ShadowDialog.getShownDialogs().size
        // Once rated, a back press shows no new dialog.
        Robolectric.buildActivity(HomeActivity::class.java).setup().get().onBackPressed()
        idle()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }
}
