/*
 * Shows the device's current position on an embedded Google map and a bottom panel with the
 * reverse-geocoded address. initView prepares the MapView, the fused location client, a one-second
 * location request, a Geocoder and the stored map type. onMapReady applies that map type and calls
 * initLocationGoogleMap, which relies on those fields from initView and on the map it has just
 * received. If fine location is granted, it drops a provisional marker at the last known location
 * and subscribes to updates. Each update is reverse-geocoded, and the first address found replaces
 * the marker and fills the panel once, guarded by isAddressShown.
 */
package com.telvotia.live.map.geotag.gps.ui.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.util.Log
import android.view.animation.AnimationUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.base.BaseFragment
import com.telvotia.live.map.geotag.gps.databinding.FragmentCurrentGpsDataBinding
import com.telvotia.live.map.geotag.gps.extension.show
import com.telvotia.live.map.geotag.gps.utils.SharePrefUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CurrentGPSDataFragment : BaseFragment<FragmentCurrentGpsDataBinding>(R.layout.fragment_current_gps_data),
    OnMapReadyCallback {
    /**
     * Created in initView, so the null-safe calls in initLocationGoogleMap and onDestroy do
     * nothing if it was never set.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Assigned in onMapReady; marker and camera calls made before that are skipped by the ?.
     * calls.
     */
    private var googleMap: GoogleMap? = null
    private var locationRequest: LocationRequest? = null
    private var geocoder: Geocoder? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Set on the first run of setMarkerAndZoomToCurrentLocation and never reset here, so later
     * updates leave the marker and panel as they are.
     */
    private var isAddressShown = false
    private var addressValue: String = ""
    /**
     * Compared in onMapReady against string resource ids such as R.string.satellite, so it holds a
     * resource id rather than a GoogleMap map-type constant.
     */
    private var mapType: Int = 0
    /**
     * Kept so onDestroy can unregister the same callback object that was passed to
     * requestLocationUpdates.
     */
    private var locationCallback: LocationCallback? = null

    override fun initView() {
        // The MapView must receive onCreate with the host activity's saved state before
        // getMapAsync; the cast throws ClassCastException if the host is any other activity.
        binding.mapView.onCreate((requireActivity() as GPSDataActivity).savedInstance)
        binding.mapView.getMapAsync(this)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        // Balanced-power priority with a 1000 ms interval asks for roughly one fix per second.
        locationRequest = LocationRequest.create()
            .apply {
                priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                interval = 1000
            }
        geocoder = Geocoder(requireActivity())
        mapType =
            SharePrefUtils.getInstance(requireActivity())
                .getTypeMap()
    }

    /**
     * Reverse-geocodes one coordinate pair and returns the first match, or null when there is none
     * or the lookup throws. The work runs on Dispatchers.IO; on API 33+ the coroutine suspends
     * until the listener resumes it, while below 33 the blocking call completes inside
     * suspendCoroutine and resumes at once.
     */
    private suspend fun getAddress(
        geocoder: Geocoder,
        latitude: Double,
        longitude: Double
    ): Address? {
        return withContext(Dispatchers.IO) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    suspendCoroutine<Address?> { continuation ->
                        geocoder.getFromLocation(latitude, longitude, 1) { addresses ->
                            continuation.resume(addresses.firstOrNull())
                        }
                    }
                } else {
                    suspendCoroutine<Address?> { continuation ->
                        @Suppress("DEPRECATION")
                        val address = geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull()
                        continuation.resume(address)
                    }
                }
            } catch (e: Exception) {
                // Geocoder failures, such as an IOException or an IllegalArgumentException for
                // out-of-range coordinates, come back as null, which the caller treats as no
                // address.
                null
            }
        }
    }

    /**
     * The explicit ACCESS_FINE_LOCATION check below gates both the last-location read and the
     * update subscription; without that permission, nothing is shown or requested.
     */
    @SuppressLint("MissingPermission")
    private fun initLocationGoogleMap() {
        if (ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // lastLocation can deliver null, for example when no fix is cached, and then no
            // provisional marker is placed.
            fusedLocationClient?.lastLocation?.addOnSuccessListener { location: Location? ->
                location?.let {
                    val currentLatLng = LatLng(location.latitude, location.longitude)
                    // The drawable is rasterized at 150 by 150 pixels before being wrapped for the
                    // marker icon.
                    val markerIcon =
                        ContextCompat.getDrawable(requireActivity(), R.drawable.ic_marker)
                            ?.toBitmap(150, 150)
                    val resizedMarkerIcon =
                        Bitmap.createScaledBitmap(markerIcon!!, 150, 150, true)
                    val customMarkerDrawable =
                        BitmapDrawable(resources, resizedMarkerIcon)
                    val markerOptions = MarkerOptions()
                        .position(currentLatLng)
                        .title("You are here")
                        .icon(getMarkerIconFromDrawable(customMarkerDrawable))

                    googleMap?.addMarker(markerOptions)
                    // Jumps to zoom 14 without animation, unlike the animated move used for
                    // geocoded results.
                    googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 14f))
                }
            }
            // With a null looper, updates arrive on the calling thread's looper, here the main
            // thread because onMapReady runs there. They keep coming until onDestroy removes the
            // callback.
            locationRequest?.let { locationRequest ->
                fusedLocationClient?.requestLocationUpdates(
                    locationRequest,
                    object : LocationCallback() {
                        // A batch may carry several locations; each gets its own lookup, and each
                        // lookup that finds an address calls setMarkerAndZoomToCurrentLocation,
                        // which acts only the first time.
                        override fun onLocationResult(locationResult: LocationResult) {
                            super.onLocationResult(locationResult)
                            var address: Address? = null
                            // Shared by every lookup in this batch; each result overwrites them
                            // just before they are used.
                            var latLng = LatLng(0.0, 0.0)
                            // On API 33+ the geocoder answers through a callback on another
                            // thread, so address and latLng are set later, on the main thread, and
                            // the next location in the batch may start its lookup before the
                            // previous one is answered.
                            for (location in locationResult.locations) {
                                geocoder?.let { geocoder ->
                                    try {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                            geocoder.getFromLocation(
                                                location.latitude,
                                                location.longitude,
                                                1
                                            ) { addresses ->
                                                activity?.runOnUiThread {
                                                    address = addresses.firstOrNull()
                                                    // The marker goes to the coordinates of the geocoded
                                                    // address, not to the raw fix.
                                                    latLng = LatLng(
                                                        address?.latitude ?: 0.0,
                                                        address?.longitude ?: 0.0
                                                    )
                                                    address?.let {
                                                        setMarkerAndZoomToCurrentLocation(
                                                            latLng,
                                                            it
                                                        )
                                                    }
                                                }
                                            }
                                        } else {
                                            // The blocking lookup on older APIs runs on the IO
                                            // dispatcher through getAddress. It returns at most
                                            // one address.
                                            lifecycleScope.launch {
                                                // The coroutine belongs to the fragment's
                                                // lifecycleScope, so its result is dropped once the
                                                // fragment is destroyed.
                                                address = getAddress(
                                                    geocoder,
                                                    location.latitude,
                                                    location.longitude
                                                )
                                                latLng = LatLng(
                                                    address?.latitude ?: 0.0,
                                                    address?.longitude ?: 0.0
                                                )

                                                address?.let {
                                                    setMarkerAndZoomToCurrentLocation(latLng, it)
                                                }
                                            }
                                        }
                                    } catch (e: Exception) {
                                        // Catches exceptions thrown while a lookup is being
                                        // started; failures inside getAddress are already turned
                                        // into null there.
                                        Log.e("iiiiii_GoogleMap_Error", "Something Error")
                                    }
                                }
                            }
                        }
                    }.also { locationCallback = it },
                    null
                )
            }
        }
    }

    @SuppressLint("RemoteViewLayout", "SetTextI18n")
    private fun setMarkerAndZoomToCurrentLocation(latLng: LatLng, address: Address?) {
        // Only the first resolved address places the marker and fills the bottom panel
        if (!isAddressShown) {
            // Clearing removes the provisional marker from lastLocation before the geocoded marker
            // is added.
            googleMap?.clear()
            val markerIcon =
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_marker)
                    ?.toBitmap(150, 150)
            val resizedMarkerIcon = Bitmap.createScaledBitmap(markerIcon!!, 150, 150, true)
            val customMarkerDrawable =
                BitmapDrawable(resources, resizedMarkerIcon)
            val markerOptions = MarkerOptions()
                .position(latLng)
                .title("You are here")
                .icon(getMarkerIconFromDrawable(customMarkerDrawable))
            googleMap?.addMarker(markerOptions)
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f))
            // Set before the panel is filled, so even if filling the panel throws, later updates
            // do not try again.
            isAddressShown = true
            try {
                binding.loBottomLocation.show()
                if (requireActivity() != null) {
                    binding.loBottomLocation.startAnimation(
                        AnimationUtils.loadAnimation(
                            requireActivity(),
                            R.anim.side_slide
                        )
                    )
                }

                // An address without a first line leaves both the location text and the city text
                // empty, since splitting "" yields one empty part.
                addressValue = address?.getAddressLine(0) ?: ""
                binding.layoutBottomLocation?.tvLocation?.text =
                    addressValue
                // Coordinates use Double's default string plus a degree sign; for example, 48.8584
                // is shown as 48.8584°.
                binding.layoutBottomLocation?.tvLat?.text =
                    "${address?.latitude}°"
                binding.layoutBottomLocation?.tvLong?.text =
                    "${address?.longitude}°"
                // The city line is the last two comma-separated parts, e.g. "12 Main St,
                // Springfield, USA" gives "Springfield, USA". An address line with no comma, such
                // as "France", is the city.
                val addressParts = addressValue.split(",")
                for (i in addressParts.indices) {
                    binding.layoutBottomLocation?.tvCity?.text =
                        addressParts.takeLast(2).joinToString(", ") { it.trim() }
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Draws the drawable at its intrinsic size onto a new ARGB_8888 bitmap and wraps it as a
     * marker icon. setBounds is needed because a drawable paints only within its bounds, which are
     * empty until set.
     */
    private fun getMarkerIconFromDrawable(drawable: Drawable): BitmapDescriptor {
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(bitmap)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }


    /**
     * Each lifecycle override forwards to the MapView, which does not follow the fragment
     * lifecycle on its own.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
        // Removing the stored callback stops the per-second updates; otherwise the client would
        // keep delivering them after the fragment is gone.
        locationCallback?.let { fusedLocationClient?.removeLocationUpdates(it) }
    }

    override fun initData() {

    }

    override fun onMapReady(gMap: GoogleMap) {
        googleMap = gMap
        // Any value other than the four listed resource ids falls back to the normal map.
        when (mapType) {
            R.string.satellite -> gMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
            R.string.normal -> gMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            R.string.hybrid -> gMap.mapType = GoogleMap.MAP_TYPE_HYBRID
            R.string.terrain -> gMap.mapType = GoogleMap.MAP_TYPE_TERRAIN
            else -> gMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        }

        // Location work starts only here, after googleMap is assigned, so the first marker always
        // has a map to be drawn on.
        initLocationGoogleMap()

    }
}
