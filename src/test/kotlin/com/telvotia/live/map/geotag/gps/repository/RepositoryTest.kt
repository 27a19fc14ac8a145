/*
 * Checks the folder scan against real files in a temporary folder. GalleryRepository must list
 * only image files, HomeRepository must return the newest image's absolute path, and a missing
 * folder must give empty results.
 */
package com.telvotia.live.map.geotag.gps.repository

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

class RepositoryTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * The file's name becomes its content, and its modification time is set in milliseconds so the
     * newest one is known.
     */
    private fun file(name: String, modified: Long): File =
        tmp.newFile(name).apply { writeText(name); setLastModified(modified) }

    @Test
    fun listsOnlyTheImagesOfTheFolderAndFindsTheNewest() = runBlocking {
        file("old.jpg", 1_000_000L)
        file("new.PNG", 3_000_000L)
        file("clip.mp4", 4_000_000L)
        file("notes.txt", 5_000_000L)
        // A directory whose name ends in .jpg must not be listed as a photo.
        tmp.newFolder("album.jpg")
        val folder = tmp.root.path

        val photos = GalleryRepository().getListPathPhotoFromFolder(folder)
        assertEquals(setOf("old.jpg", "new.PNG"), photos.map { it.name }.toSet())
        // new.PNG is the newest image at 3,000,000 ms. clip.mp4 and notes.txt are newer but are
        // not images, and the upper-case extension still counts.
        assertEquals(File(folder, "new.PNG").absolutePath, HomeRepository().getNewestPhotoFromFolder(folder))
    }

    @Test
    fun aMissingFolderGivesNothing() = runBlocking {
        val missing = File(tmp.root, "none").path
        assertEquals(emptyList<Any>(), GalleryRepository().getListPathPhotoFromFolder(missing))
        // With no folder, the newest photo is an empty string rather than null.
        assertEquals("", HomeRepository().getNewestPhotoFromFolder(missing))
    }
}
