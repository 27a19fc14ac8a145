/*
 * Finds the most recently modified image file directly inside a folder and returns its absolute
 * path, or an empty string when the folder is missing, not a directory, unreadable or without
 * images.
 */
package com.telvotia.live.map.geotag.gps.repository

import com.telvotia.live.map.geotag.gps.utils.Utils

import java.io.File

import javax.inject.Inject

class HomeRepository @Inject constructor() {
    private val TAG = "HomeRepository"

    suspend fun getNewestPhotoFromFolder(folderPath: String): String {
        val directory = File(folderPath)
        var filePath = ""

        if (!directory.exists() || !directory.isDirectory) return filePath

        // The filter keeps only regular files that Utils.isImageFile accepts, and a null result
        // skips the block.
        directory.listFiles { file ->
            file.isFile && Utils.isImageFile(file)
        }?.let {
            if (it.isNotEmpty()) {
                // newest first
                it.sortWith { file1: File, file2: File ->
                    file2.lastModified().compareTo(file1.lastModified())
                }
                // After the descending sort, times 100, 300 and 200 order as 300, 200 and 100, so
                // index 0 is newest, and equal times keep listing order.
                filePath = it[0].absolutePath
            }
        }

        return filePath
    }
}
