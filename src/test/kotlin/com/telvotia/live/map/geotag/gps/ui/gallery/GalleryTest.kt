/*
 * Robolectric tests of the image and video galleries against the public Pictures/GpsCamera folder.
 * They check which files each gallery lists, the shown durations, the empty state and how it
 * updates on resume, and the rating prompt shown on back. Files are written before or between
 * activity starts, and freshProcess clears the preference singleton before each test.
 */
package com.telvotia.live.map.geotag.gps.ui.gallery

import com.telvotia.live.map.geotag.gps.freshProcess
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever.METADATA_KEY_DURATION
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.base.BaseActivity
import com.telvotia.live.map.geotag.gps.extension.getPref
import com.telvotia.live.map.geotag.gps.ui.rate.RatingDialog
import com.telvotia.live.map.geotag.gps.utils.SharePrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    @Before
    fun setUp() = freshProcess()

    private val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "GpsCamera")

    private fun <A : BaseActivity<*>> open(type: Class<A>): ActivityController<A> =
        Robolectric.buildActivity(type).setup()

    /**
     * Writes a real 8x8 PNG so a thumbnail can be decoded. The content is PNG whatever extension
     * the name has.
     */
    private fun photo(name: String) = File(folder, name).outputStream().use {
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }

    /**
     * The content is only text. A duration exists only if it was registered with the shadow
     * retriever for this path; null registers none.
     */
    private fun video(name: String, millis: Long?) = File(folder, name).apply {
        writeText(name)
        millis?.let { ShadowMediaMetadataRetriever.addMetadata(path, METADATA_KEY_DURATION, "$it") }
    }

    /**
     * Reads only the laid-out cells, which is enough for the handful of files used here.
     */
    private fun cells(activity: BaseActivity<*>): List<View> {
        val grid = activity.requireViewById<RecyclerView>(R.id.recyclerView)
        return (0 until grid.childCount).map { grid.getChildAt(it) }
    }

    private fun emptyStateShown(activity: BaseActivity<*>): Boolean {
        // The empty state counts as shown only when the parent of tvEmptyGallery is visible and
        // the grid is GONE.
        val empty = activity.requireViewById<View>(R.id.tvEmptyGallery).parent as View
        return empty.visibility == View.VISIBLE &&
            activity.requireViewById<View>(R.id.recyclerView).visibility == View.GONE
    }

    /** Glide decodes off the main thread and posts the thumbnail back to it. */
    private fun thumbnailsLoaded(activity: BaseActivity<*>): Boolean {
        val images = cells(activity).map { it.requireViewById<ImageView>(R.id.ivImage) }
        // Polls up to 200 times with 20 ms sleeps, about 4 seconds in all, draining the main
        // looper on each pass.
        for (i in 0 until 200) {
            if (images.all { it.drawable != null }) return true
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return false
    }

    @Test
    fun eachGalleryShowsExactlyItsOwnFilesOfTheFolder() {
        folder.mkdirs()
        photo("a.jpg")
        photo("b.PNG")
        // 65,000 ms is 1 min 5 s, shown as 01:05. 3,725,000 ms is 1 h 2 min 5 s, shown as
        // 01:02:05.
        video("short.mp4", 65_000)
        video("long.mp4", 3_725_000)
        video("blank.3gp", null)
        // A file the retriever cannot read, as a corrupt or half-written video.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(video("broken.mp4", null).path), RuntimeException("setDataSource failed"))
        // Neither a plain text file nor a directory named like an image may appear in either
        // gallery.
        File(folder, "notes.txt").writeText("not a photo")
        File(folder, "album.jpg").mkdir()

        val photos = open(ImageGalleryActivity::class.java).get()
        assertFalse(emptyStateShown(photos))
        // Only a.jpg and b.PNG make cells; the videos, notes.txt and album.jpg are left out.
        assertEquals(2, cells(photos).size)
        assertTrue(thumbnailsLoaded(photos))

        val videos = open(VideoGalleryActivity::class.java).get()
        assertFalse(emptyStateShown(videos))
        // The texts are sorted so the grid's order does not matter. blank.3gp and broken.mp4 both
        // show 00:00, and short.mp4 and long.mp4 show their durations.
        assertEquals(
            listOf("00:00", "00:00", "01:02:05", "01:05"),
            cells(videos).map { it.requireViewById<TextView>(R.id.tvDuration).text.toString() }.sorted()
        )
    }

    @Test
    fun anEmptyFolderShowsTheEmptyStateUntilAFileArrives() {
        val photos = open(ImageGalleryActivity::class.java)
        val videos = open(VideoGalleryActivity::class.java)
        // Opening a gallery creates the folder when it is missing.
        assertTrue(folder.isDirectory)
        assertTrue(emptyStateShown(photos.get()))
        assertTrue(emptyStateShown(videos.get()))

        // A photo taken meanwhile shows on return to the photo gallery only.
        photo("new.jpg")
        // Cycling pause and resume makes each gallery look at the folder again, and only the photo
        // gallery picks up new.jpg.
        photos.pause().resume()
        videos.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(emptyStateShown(photos.get()))
        assertEquals(1, cells(photos.get()).size)
        assertTrue(emptyStateShown(videos.get()))
    }

    /**
     * Both galleries share the COUNT_BACK_IMAGE_VIDEO counter, read with 1 as its default. Each
     * back adds one to it, the prompt appears at counts 1 and 3, and after rating no back prompts
     * again.
     */
    @Test
    fun backAsksForARatingOnTheFirstAndThirdTimeUntilRated() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        fun back(activity: Activity): RatingDialog? {
            // Clearing the dialogs first makes getLatestDialog return null when a back shows no
            // prompt.
            ShadowDialog.reset()
            activity.requireViewById<View>(R.id.imgBack).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return ShadowDialog.getLatestDialog() as RatingDialog?
        }

        val first = open(ImageGalleryActivity::class.java).get()
        val prompt = back(first)!!
        assertFalse(first.isFinishing)
        // Declining the prompt finishes the gallery it was shown over.
        prompt.requireViewById<View>(R.id.btnNoLater).performClick()
        assertTrue(first.isFinishing)
        assertEquals(2, app.getPref<Int>("COUNT_BACK_IMAGE_VIDEO", 1))

        // The count left at 2 by the photo gallery carries over, so this back shows no prompt and
        // raises the count to 3.
        val second = open(VideoGalleryActivity::class.java).get()
        assertNull(back(second))
        assertTrue(second.isFinishing)
        assertEquals(3, app.getPref<Int>("COUNT_BACK_IMAGE_VIDEO", 1))

        val third = open(VideoGalleryActivity::class.java).get()
        // Count 3 brings the prompt back, and choosing to rate marks the app as rated.
        back(third)!!.requireViewById<View>(R.id.btnRate).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(SharePrefUtils.getInstance(app).isRated())
        assertTrue(third.isFinishing)

        // Once rated, back finishes at once without asking.
        val fourth = open(ImageGalleryActivity::class.java).get()
        assertNull(back(fourth))
        assertTrue(fourth.isFinishing)
    }
}
