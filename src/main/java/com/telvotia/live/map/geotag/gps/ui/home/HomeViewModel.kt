/*
 * Holds the state of a camera home screen: a per-second countdown that signals a capture, the path
 * of the newest saved photo, and a pipeline that turns a camera frame plus an overlay into a
 * GPS-tagged JPEG in Pictures/GpsCamera. The countdown writes each remaining second to
 * countdownText and then posts true to stateCountDown. savePhotoToFolder stretches the overlay,
 * draws it onto a copy of the frame, downscales the result, saves it with onSaveGallery and posts
 * the path. Both that save and getNewestPhotoInFolder post to the same LiveData, so the later post
 * wins.
 */
package com.telvotia.live.map.geotag.gps.ui.home

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Environment
import android.widget.Toast

import androidx.databinding.ObservableField
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.repository.HomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

import javax.inject.Inject

import kotlin.math.abs
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class HomeViewModel @Inject constructor(var homeRepository: HomeRepository) : ViewModel() {
    val countdownText: ObservableField<String> = ObservableField()

    val folderSave = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()+"/GpsCamera")

    private var countDownJob: Job? = null

    private val stateCountDown = MutableLiveData<Boolean>()
    val stateCountDownLiveData: LiveData<Boolean>
        get() = stateCountDown


    fun countDownTime(time: Int) {
        // setValue must run on the main thread, so countDownTime must be called from the main
        // thread; the flag resets before a new countdown starts.
        stateCountDown.value = false
        // Cancelling any earlier job means only one countdown runs, and a repeated call starts
        // again from the full time.
        countDownJob?.cancel()
        countDownJob = viewModelScope.launch(Dispatchers.IO) {
            if (!isActive) return@launch
            // With time = 3 the text shows "3", "2" and "1" for one second each before the capture
            // signal. With a time of 0 or less the loop is skipped and the signal fires at once.
            for (n in time downTo 1) {
                countdownText.set(n.toString())
                delay(1000L)
            }
            // Cancelling the job makes delay throw, so a stopped countdown never reaches this
            // call.
            doCapture()
        }
    }

    fun stopCountDown() {
        // The text is cleared only while a countdown is still running.
        if (countDownJob?.isActive == true) {
            countDownJob?.cancel()
            countdownText.set("")
        }
    }

    private fun doCapture() {
        // postValue is used because this runs on the IO dispatcher.
        stateCountDown.postValue(true)
    }


    val pathNewestPhotoMutableLiveData = MutableLiveData<String>()
    val pathNewestPhotoLiveData: LiveData<String>
        get() = pathNewestPhotoMutableLiveData

    fun getNewestPhotoInFolder() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                pathNewestPhotoMutableLiveData.postValue(homeRepository.getNewestPhotoFromFolder(folderSave.absolutePath))
            }
        }
    }

    fun savePhotoToFolder(
        quality: Int,
        bitmapCamera: Bitmap,
        bitmapOverlay: Bitmap,
        isKeepOriginPhoto: Boolean,
        latitude: Double,
        longitude: Double,
        context: Context
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                if (bitmapCamera != null) {
                    // The copy matches the frame's size and pixel config; a null config makes !!
                    // throw.
                    val newBitmap = Bitmap.createBitmap(bitmapCamera.width, bitmapCamera.height, bitmapCamera.config!!)
                    if (newBitmap.isMutable) {
                        // new canvas
                        val canvas = Canvas(newBitmap)
                        // draw bitmap camera in canvas
                        canvas.drawBitmap(bitmapCamera, 0f, 0f, null)
                        // draw bitmap overlay in canvas
                        canvas.drawBitmap(scaleBitmap(bitmapOverlay, bitmapCamera.width, bitmapCamera.height), 0f, 0f, null)
                        // The composite is downscaled by quality first, then saved with the
                        // coordinates as EXIF.
                        val path = onSaveGallery(
                            resizeBitmap(quality, newBitmap),
                            latitude, longitude,
                        )
                        // A photo that could not be written is not posted as the newest one.
                        if (path.isNotEmpty()) {
                            pathNewestPhotoMutableLiveData.postValue(path)
                        } else {
                            Toast.makeText(context, context.getString(R.string.image_not_available), Toast.LENGTH_SHORT).show()
                        }

                    } else {
                        Toast.makeText(context, context.getString(R.string.image_not_available), Toast.LENGTH_SHORT).show()

                        return@withContext
                    }
                }
            }
        }
    }


    private fun resizeBitmap(quality: Int, bitmap: Bitmap): Bitmap {
        val maxWidth: Int
        val maxHeight: Int

        // A quality of 1920 maps to 1920x1080, 720 to 1280x720 and 480 to 720x480. Any other value
        // falls back to 1920x1080.
        when (quality) {
            1920 -> {
                maxWidth = 1920
                maxHeight = 1080
            }
            720 -> {
                maxWidth = 1280
                maxHeight = 720
            }
            480 -> {
                maxWidth = 720
                maxHeight = 480
            }
            else -> {
                maxWidth = 1920
                maxHeight = 1080
            }
        }

        val width = bitmap.width
        val height = bitmap.height

        // fit inside the target size while keeping the aspect ratio
        val scale = min(maxWidth / width.toFloat(), maxHeight / height.toFloat())

        // For example, 4000x3000 at quality 1920 gives scale min(0.48, 0.36) = 0.36, so 1440x1080.
        // A 1000x500 bitmap gives 1.92 and is enlarged to 1920x960.
        return Bitmap.createScaledBitmap(bitmap, (width * scale).toInt(), (height * scale).toInt(), true)
    }


    private fun writeLocationToExif(imagePath: String, latitude: Double, longitude: Double) {
        try {
            val exif = ExifInterface(imagePath)

            // Zero counts as north or east.
            val latitudeRef = if (latitude >= 0) "N" else "S"
            val longitudeRef = if (longitude >= 0) "E" else "W"

            // Each coordinate is written as three EXIF rationals, each over 1.
            exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, decimalToDMS(latitude))
            exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, latitudeRef)
            exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, decimalToDMS(longitude))
            exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, longitudeRef)

            // saveAttributes rewrites the file. On an IOException the photo is kept without GPS
            // tags, and its path is still returned.
            exif.saveAttributes()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    // The sign is carried by the GPS reference tags, so only the magnitude is written here
    private fun decimalToDMS(decimal: Double): String {
        val absoluteValue = abs(decimal)
        val degrees = absoluteValue.toInt()
        val minutes = ((absoluteValue - degrees) * 60).toInt()
        // The fractions are truncated by toInt. For example, -33.25 gives 33 degrees, 15 minutes
        // and 0 seconds, so "33/1,15/1,0/1", while the S comes from the reference tag.
        val seconds = ((absoluteValue - degrees - minutes / 60.0) * 3600).toInt()
        return "$degrees/1,$minutes/1,$seconds/1"
    }


    private fun scaleBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        // Width and height are scaled separately, so the overlay is stretched to the frame and its
        // own aspect ratio is not kept.
        val scaleWidth = newWidth.toFloat() / bitmap.width
        val scaleHeight = newHeight.toFloat() / bitmap.height

        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        return try {
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } catch (e: Exception) {
            // If scaling fails, a blank 100x100 bitmap is drawn instead, so the photo is saved
            // without the overlay.
            Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        }

    }


    private fun onSaveGallery(bitmapInput: Bitmap, lat: Double, long: Double): String {
        // nanoTime keeps names distinct between saves but is not a wall-clock time.
        val filename = "GpsCamera_${System.nanoTime()}"
        if (!folderSave.exists()) {
            // The result of mkdirs is not checked. If the folder is missing, opening the stream
            // throws FileNotFoundException, an IOException, and the method returns the empty path.
            folderSave.mkdirs()
        }
        val storeDir = File(folderSave, "$filename.jpg")
        try {
            // The JPEG is written at quality 100, and use closes the stream even if compress
            // throws.
            FileOutputStream(storeDir).use { stream: OutputStream ->
                bitmapInput.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.flush()
            }
            // EXIF is written only after the stream is closed, because ExifInterface reads and
            // rewrites the finished file.
            writeLocationToExif(storeDir.absolutePath, lat, long)
            return storeDir.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // On IOException, this empty path is returned and savePhotoToFolder posts nothing.
        return ""
    }


}
