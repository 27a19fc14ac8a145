package com.telvotia.live.map.geotag.gps.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * True when the camera, fine location and storage permissions are all granted. Storage is
 * READ_MEDIA_IMAGES from API 33 up and WRITE_EXTERNAL_STORAGE below, as in BaseActivity.
 */
fun Context.checkAppPermission(): Boolean {
    val storage = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    }
    return listOf(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, storage)
        .all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }
}
