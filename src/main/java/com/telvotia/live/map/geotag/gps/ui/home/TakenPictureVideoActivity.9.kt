package com.telvotia.live.map.geotag.gps.ui.home

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Geocoder
import android.location.Location
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.databinding.TakenPictureVideoActivityBinding
import com.telvotia.live.map.geotag.gps.extension.getPref
import com.telvotia.live.map.geotag.gps.extension.hide
import com.telvotia.live.map.geotag.gps.extension.isNetworkAvailable
import com.telvotia.live.map.geotag.gps.extension.show
import com.telvotia.live.map.geotag.gps.utils.SharePrefUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TakenPictureVideoActivity : BaseActivityBinding<TakenPictureVideoActivityBinding>(), OnMapReadyCallback {
    var resultTaken: Bitmap? = null
    var googleMap: GoogleMap? = null
    /**
     * This holds a string resource id, not a GoogleMap constant. onMapReady maps it to a map type,
     * and any unknown id falls back to normal.
     */
    private var mapType: Int = R.string.normal

    private var containerCameraWidth: Int = 0
    private var containerCameraHeight: Int = 0

    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var geocoder: Geocoder? = null
    private lateinit var locationCallback: LocationCallback
    private var locationRequest: LocationRequest? = null
    /**
     * These stay at 0.0 until the first location update arrives.
     */
    var lat: Double = 0.0
    var lon: Double = 0.0

    private fun setLayoutTaken(bitmap: Bitmap?) {
        binding.camera.stopVideo()
        hide(binding.loTaken)
        show(binding.loTemplateOption)
        show(binding.layoutTemplateOption.loItemTemplate)
        hide(binding.layoutTemplateOption.loCustomOption)
        hide(binding.toolbarHome.ctlToolBar)
        show(binding.toolbarHome.ctlToolBarTemplate)
        // Posting waits until the view has been laid out, so layoutContainerCamera reports a
        // measured height instead of zero.
        binding.camera.post {
            containerCameraWidth = resources.displayMetrics.widthPixels
            containerCameraHeight = binding.layoutContainerCamera.height

            setupRatio()
        }
        // A null bitmap leaves the previously shown picture and resultTaken unchanged.
        if (bitmap != null) {
            resultTaken = bitmap
            binding.picture.setImageBitmap(bitmap)
        }

        // Templates 2, 4 and 6 open on the LOCATION custom option. Every other value, including an
        // unset template, opens on MAP_PIN.
        when (SharePrefUtils.getInstance(this).getTemplate()) {
            "TEMPLATE_2", "TEMPLATE_4", "TEMPLATE_6" -> {
                setSelectCustomTemplate("LOCATION")
            }

            else -> {
                setSelectCustomTemplate("MAP_PIN")
            }
        }
        binding.layoutTemplateOption.tvTemplate.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.layoutTemplateOption.tvCustom.setTextColor(ContextCompat.getColor(this, R.color.color_80000000))
    }

    private fun initLocationGoogleMap() {
        // Without network, neither the marker nor location updates are set up. Only the toast is
        // shown.
        if (this.isNetworkAvailable()) {
            // Only fine location is checked. If it is not granted, this method does nothing and
            // gives no message.
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // lastLocation can complete with null when no fix is cached. In that case no
                // marker is added.
                fusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
                    if (location != null) {
                        // The manual-location preference decides where the marker goes. The device
                        // fix only triggers the drawing.
                        if (!getPref("SET_MANUAL_LOCATION", false)) {
                            val gpsMe = LatLng(location.latitude, location.longitude)
                            // The marker icon is rasterized to 100x100, and the scaled copy is
                            // also 100x100 with filtering on.
                            val markerOptions = MarkerOptions().position(gpsMe)
                                .title("You are here").icon(
                                    getMarkerIconFromDrawable(
                                        BitmapDrawable(
                                            resources,
                                            Bitmap.createScaledBitmap(
                                                ContextCompat.getDrawable(
                                                    this,
                                                    R.drawable.ic_marker,
                                                )!!.toBitmap(
                                                    100,
                                                    100, null),
                                                100,
                                                100,
                                                true),
                                        ),
                                    ),
                                )
                            googleMap?.addMarker(markerOptions)
                            googleMap?.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(gpsMe, 14f),
                            )
                        } else {
                            val gpsMe = LatLng(
                                getPref("MANUAL_LAT", "")?.toDouble() ?: 0.0,
                                getPref("MANUAL_LON", "")?.toDouble() ?: 0.0,
                            )
                            val markerOptions = MarkerOptions().position(gpsMe)
                                .title("You are here").icon(
                                    getMarkerIconFromDrawable(
                                        BitmapDrawable(
                                            resources,
                                            Bitmap.createScaledBitmap(
                                                ContextCompat.getDrawable(
                                                    this,
                                                    R.drawable.ic_marker,
                                                )!!.toBitmap(
                                                    100,
                                                    100, null),
                                                100,
                                                100,
                                                true),
                                        ),
                                    ),
                                )
                            googleMap?.addMarker(markerOptions)
                            googleMap?.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(gpsMe, 14f),
                            )
                        }
                    }
                }

                // This is assigned only when the network and fine-location checks pass. Reading it
                // before that throws UninitializedPropertyAccessException.
                locationCallback = object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        super.onLocationResult(locationResult)
                        // Any exception thrown in this block, including from
                        // Geocoder.getFromLocation, is caught below, so that update changes
                        // nothing further on screen.
                        try {
                            if (locationResult.locations != null) {
                                if (locationResult.locations.isNotEmpty()) {
                                    // The last entry of the list is the newest fix in the batch,
                                    // so lat and lon always hold the most recent reading.
                                    lat = locationResult.locations[locationResult.locations.size - 1].latitude
                                    lon = locationResult.locations[locationResult.locations.size - 1].longitude
                                    // All text updates depend on geocoder being non-null. If it is
                                    // null, lat and lon are still stored, but nothing is shown.
                                    geocoder?.let {
                                        // With a null looper, updates arrive on the calling
                                        // thread's looper. This runs from onMapReady, so that is
                                        // the main thread, which the binding writes below rely on.
                                        val addresses =
                                            it.getFromLocation(
                                                locationResult.locations[locationResult.locations.size - 1].latitude,
                                                locationResult.locations[locationResult.locations.size - 1].longitude,
                                                1,
                                            )
                                        if (!getPref("SET_MANUAL_LOCATION", false)) {
                                            // Location.convert with FORMAT_MINUTES gives
                                            // degrees:minutes. For example, 10.51 becomes
                                            // "10:30.6", which is reformatted to 10°30'6"N. The N
                                            // and E suffixes are appended whatever the sign, and a
                                            // negative value keeps its leading minus.
                                            val strLat: String = Location.convert(lat, Location.FORMAT_MINUTES)
                                                .replace(":", "°").replace(".", "'") + "\"N"
                                            val strLon: String = Location.convert(lon, Location.FORMAT_MINUTES)
                                                .replace(":", "°").replace(".", "'") + "\"E"
                                            // Templates 1, 7 and 9 show the raw decimal degrees.
                                            // Templates 3, 4 and 5 use the degree-minute string
                                            // built above.
                                            binding.tvLatTemplate1.text =
                                                getString(R.string._lat) + ": " + locationResult.locations[locationResult.locations.size - 1].latitude + "°"
                                            binding.tvLatTemplate3.text = strLat
                                            binding.tvLatTemplate4.text = strLat
                                            binding.tvLatTemplate5.text = strLat
                                            binding.tvLatTemplate7.text =
                                                getString(R.string._lat) + ": " + locationResult.locations[locationResult.locations.size - 1].latitude + "°"
                                            binding.tvLatTemplate9.text =
                                                getString(R.string._lat) + ": " + locationResult.locations[locationResult.locations.size - 1].latitude + "°"

                                            binding.tvLongTemplate1.text =
                                                getString(R.string._long) + ": " + locationResult.locations[locationResult.locations.size - 1].longitude + "°"
                                            binding.tvLongTemplate3.text = strLon
                                            binding.tvLongTemplate4.text = strLon
                                            binding.tvLongTemplate5.text = strLon
                                            binding.tvLongTemplate7.text =
                                                getString(R.string._long) + ": " + locationResult.locations[locationResult.locations.size - 1].longitude + "°"
                                            binding.tvLongTemplate9.text =
                                                getString(R.string._long) + ": " + locationResult.locations[locationResult.locations.size - 1].longitude + "°"
                                        } else {
                                            // The stored manual value is shown as-is in every
                                            // template. "10.000000" appears only when the
                                            // preference is absent.
                                            getPref("MANUAL_LAT", "10.000000")?.let {
                                                binding.tvLatTemplate1.text = "$it°"
                                                binding.tvLatTemplate3.text = "$it°"
                                                binding.tvLatTemplate4.text = "$it°"
                                                binding.tvLatTemplate5.text = "$it°"
                                                binding.tvLatTemplate7.text = "$it°"
                                                binding.tvLatTemplate9.text = "$it°"
                                            }
                                            getPref("MANUAL_LON", "10.000000")?.let {
                                                binding.tvLongTemplate1.text = "$it°"
                                                binding.tvLongTemplate3.text = "$it°"
                                                binding.tvLongTemplate4.text = "$it°"
                                                binding.tvLongTemplate5.text = "$it°"
                                                binding.tvLongTemplate7.text = "$it°"
                                                binding.tvLongTemplate9.text = "$it°"
                                            }
                                        }
                                        // Address and weather are both derived from the same
                                        // single geocoder result requested above.
                                        setDataForLocation(addresses)
                                        binding.tvTitleLatTemplate3.text = getString(R.string._latitude)
                                        binding.tvTitleLongTemplate3.text = getString(R.string._longitude)

                                        binding.tvTitleLatTemplate4.text = getString(R.string._latitude)
                                        binding.tvTitleLongTemplate4.text = getString(R.string._longitude)

                                        binding.tvTitleLatTemplate5.text = getString(R.string._latitude)
                                        binding.tvTitleLongTemplate5.text = getString(R.string._longitude)

                                        callAPIWeather(addresses)
                                        // The date and time labels are refreshed on every location
                                        // update, not just once.
                                        setDateTime(timeCurrent(), dateCurrent())
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                // The request uses the default settings of LocationRequest.create().
                locationRequest = LocationRequest.create()
                locationRequest?.let { lRequest ->
                    fusedLocationClient?.requestLocationUpdates(
                        lRequest,
                        locationCallback,
                        null,
                    )
                }
            }
        } else {
            Toast.makeText(
                this,
                getString(R.string.the_device_cannot_connect_to_wifi),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    /**
     * The bitmap takes the drawable's intrinsic size. Bitmap.createBitmap throws if either
     * dimension is zero or negative, for example -1 for a drawable with no intrinsic size.
     */
    private fun getMarkerIconFromDrawable(drawable: Drawable): BitmapDescriptor? {
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888,
        )
        canvas.setBitmap(bitmap)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    override fun onMapReady(gMap: GoogleMap) {
        googleMap = gMap
        when (mapType) {
            R.string.normal -> {
                googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
            }

            R.string.hybrid -> {
                googleMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
            }

            R.string.satellite -> {
                googleMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
            }

            R.string.terrain -> {
                googleMap?.mapType = GoogleMap.MAP_TYPE_TERRAIN
            }

            else -> {
                googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
            }
        }
        // Location setup runs only after the map exists, so the marker and camera calls act on a
        // non-null googleMap.
        initLocationGoogleMap()
    }
}
