/*
 * Scans one folder, not its subfolders, and turns each regular image file into a Photo carrying
 * its name, absolute path, length and last-modified time.
 */
package com.telvotia.live.map.geotag.gps.repository

import com.telvotia.live.map.geotag.gps.model.Photo
import com.telvotia.live.map.geotag.gps.utils.Utils

import java.io.File

import javax.inject.Inject

class GalleryRepository @Inject constructor() {

    suspend fun getListPathPhotoFromFolder(folderPath: String): List<Photo> {
        val directory = File(folderPath)
        val photoList = mutableListOf<Photo>()

        // A missing path or a plain file gives an empty list rather than an error.
        if (!directory.exists() || !directory.isDirectory) return photoList

        // A null result from listFiles, such as on an I/O error, also leaves the list empty, and
        // the order follows the listing without sorting.
        directory.listFiles()?.forEach { file ->
            if (file.isFile && Utils.isImageFile(file)) {
                photoList.add(
                    Photo(file.name, file.absolutePath, file.length(), file.lastModified())
                )
            }
        }

        return photoList;
    }
}
