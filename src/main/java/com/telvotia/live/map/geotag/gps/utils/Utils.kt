/*
 * Sorts files into images and videos by extension alone, lowercased before the lookup. Content is
 * never read, so "a.JPG" counts as an image and a file with no extension counts as neither.
 */
package com.telvotia.live.map.geotag.gps.utils

import java.io.File

object Utils {
    private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "webp", "bmp", "gif", "heic")
    private val VIDEO_EXTENSIONS = setOf("mp4", "3gp", "mkv", "webm", "mov")

    fun isImageFile(file: File): Boolean = file.extension.lowercase() in IMAGE_EXTENSIONS

    fun isVideoFile(file: File): Boolean = file.extension.lowercase() in VIDEO_EXTENSIONS
}
