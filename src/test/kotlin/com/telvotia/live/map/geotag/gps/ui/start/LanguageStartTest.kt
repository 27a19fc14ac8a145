/*
 * Drives the first-run language screen under Robolectric and checks what it stores and where it
 * leads. languageScreen builds the activity, runs one second of virtual time on the main looper,
 * and requires the tick to be visible before any test clicks. rows and title read the
 * RecyclerView's attached children and their title text. One test picks French, confirms it, and
 * follows the started intent into the tutorial to check the tutorial's locale and a translated
 * title. The other two run under a device-language qualifier and check which row starts selected
 * and gets saved by a bare tick.
 */
package com.telvotia.live.map.geotag.gps.ui.start

import com.telvotia.live.map.geotag.gps.freshProcess
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.extension.getPref
import com.telvotia.live.map.geotag.gps.ui.language.LanguageStartActivity
import com.telvotia.live.map.geotag.gps.ui.tutorial.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LanguageStartTest {
    @Before
    fun setUp() = freshProcess()

    private val app = RuntimeEnvironment.getApplication()

    private fun languageScreen(): LanguageStartActivity {
        val activity = Robolectric.buildActivity(LanguageStartActivity::class.java).setup().get()
        // Delayed work posted during startup runs only when the paused looper is advanced, so the
        // visibility check below would fail without this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, activity.binding.ivTick.visibility)
        return activity
    }

    /**
     * Only children the RecyclerView has laid out are returned, so a language must be among the
     * rows on screen for first or filter to find it; first throws NoSuchElementException when none
     * matches.
     */
    private fun rows(activity: LanguageStartActivity): List<View> =
        activity.binding.recyclerView.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    private fun title(row: View) = row.findViewById<TextView>(R.id.txtLanguageTitle)!!.text.toString()

    @Test
    fun pickStoresTheLanguageAndTheTutorialOpensInIt() {
        val language = languageScreen()
        // Clicking a row only picks it; the stored preference is checked only after the tick is
        // clicked.
        rows(language).first { title(it) == "French" }.performClick()
        language.binding.ivTick.performClick()
        assertEquals("French", getPref(app, "preference_selected_language", ""))
        assertTrue(getPref(app, "LANGUAGE_FIRST", false))
        val next = shadowOf(language).nextStartedActivity
        assertEquals(TutorialActivity::class.java.name, next.component!!.className)
        // The tutorial is built from the exact intent the language screen started, so its extras
        // reach TutorialActivity as they would at runtime.
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, next).setup().get()
        assertEquals("fr", tutorial.resources.configuration.locales[0].language)
        assertEquals("Des photos avec votre position", tutorial.binding.tvTitle.text.toString())
    }

    /** On a first run the only selected row is [name], and the tick without a pick saves it. */
    private fun preselectedAndSaved(name: String) {
        val language = languageScreen()
        // Exactly one row must have its loItem selected; a list of two names, or an empty one,
        // fails the assertion.
        assertEquals(listOf(name), rows(language).filter { it.findViewById<View>(R.id.loItem)!!.isSelected }.map(::title))
        language.binding.ivTick.performClick()
        assertEquals(name, getPref(app, "preference_selected_language", ""))
    }

    @Test
    @Config(qualifiers = "es")
    fun firstRunPreselectsTheDeviceLanguage() = preselectedAndSaved("Spanish")

    /**
     * German is not among the rows, so English is expected both as the preselected row and as the
     * saved value.
     */
    @Test
    @Config(qualifiers = "de")
    fun anUnlistedDeviceLanguageFallsBackToEnglish() = preselectedAndSaved("English")
}
