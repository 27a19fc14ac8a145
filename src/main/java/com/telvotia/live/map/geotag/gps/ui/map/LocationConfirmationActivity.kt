/*
 * Shows a map of the device's current location with its street address, and holds back the map
 * until the native ad slot is settled. Creating the view starts the ad load, which disables the
 * buttons; whichever way the ad ends, the MapView is created, which leads to onMapReady. The map
 * callback places a marker at the last known fix and asks for live updates. The first update batch
 * is reverse-geocoded into the address text and the marker, then updates stop. The lifecycle
 * overrides forward events to the MapView and remove location updates on destroy.
 */
package com.telvotia.live.map.geotag.gps.ui.map

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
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
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.base.BaseActivity
import com.telvotia.live.map.geotag.gps.databinding.ActivityLocationConfirmationBinding
import com.telvotia.live.map.geotag.gps.databinding.DialogTurnOnWifiBinding
import com.telvotia.live.map.geotag.gps.extension.hide
import com.telvotia.live.map.geotag.gps.extension.show
import com.telvotia.live.map.geotag.gps.utils.AdsNativeConfig
import com.telvotia.live.map.geotag.gps.utils.FirebaseAnalyticsEvent
import com.telvotia.live.map.geotag.gps.utils.NetUtils
import com.telvotia.live.map.geotag.gps.utils.RemoteConfig
import com.telvotia.live.map.geotag.gps.utils.SharePrefUtils
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.ConsentHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Uses the binding from BaseActivity; its onMapReady is registered through getMapAsync in
 * loadGoogleMapWhenLoadNativeAdsFinish.
 */
class LocationConfirmationActivity : BaseActivity<ActivityLocationConfirmationBinding>(R.layout.activity_location_confirmation), OnMapReadyCallback {
    private var googleMap: GoogleMap? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private lateinit var locationCallback: LocationCallback
    private var locationRequest: LocationRequest? = null
    private var geocoder: Geocoder? = null
    /**
     * Last address line written by setMarkerAndZoomToCurrentLocation; it starts empty until a
     * geocoded address arrives.
     */
    private var addressValue = ""
    /**
     * Holds a string resource id from SharePrefUtils, which onMapReady matches against
     * R.string.normal, satellite, terrain and hybrid.
     */
    private var mapType = 0
    /**
     * Becomes true only after the MapView has been created and resumed once, so onResume forwards
     * to it only from then on.
     */
    private var isMapOnResume = false
    private lateinit var dialogTurnOnWifi: Dialog
    /**
     * Kept so the MapView's onCreate, which runs later from an ad callback, still gets the
     * restored state.
     */
    var savedInstance: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?)  {
        // Stored before super.onCreate, since anything super triggers that creates the map reads
        // this field.
        savedInstance = savedInstanceState
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        bindComponent()
        bindEvent()
    }

    private fun bindComponent() {
        // loadNative runs first, but the map is ready only through an asynchronous callback, so
        // locationCallback below is assigned before initLocationGoogleMap can use it.
        loadNative()
        dialogTurnOnWifi = Dialog(this)
        // With no network, a dialog offers to open the system Wi-Fi settings; the rest of setup
        // still runs.
        if (!NetUtils.isNetworkAvailable(this)) {
            showPopupTurnOnWifi()
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            // Interval is in milliseconds, but the callback removes itself after its first batch,
            // so in practice one batch is handled.
            interval = 1000 // Update every second
        }
        geocoder = Geocoder(this)

        mapType = SharePrefUtils.getInstance(this).getTypeMap()


        // Each location in the batch starts its own reverse geocode, so for several locations the
        // text and marker end at whichever lookup finishes last.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)

                var address: Address? = null
                // The (0, 0) fallback is never drawn, because the marker is placed only when an
                // address was found.
                var latlng = LatLng(0.0, 0.0)

                // Iterate over all locations
                for (location in locationResult.locations) {
                    geocoder?.let { geocoder ->
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // On API 33 and above the listener form of getFromLocation does
                                // not block. Its result may come off the main thread, which is why
                                // the UI work is posted with runOnUiThread.
                                geocoder.getFromLocation(location.latitude, location.longitude, 1) { list ->
                                    address = list.firstOrNull()
                                    runOnUiThread {
                                        val addressLine = address?.getAddressLine(0) ?: ""
                                        binding.tvLocation.text = addressLine
                                    }
                                    // The marker goes at the geocoded address's coordinates, not
                                    // at the raw fix.
                                    latlng = LatLng(address?.latitude ?: 0.0, address?.longitude ?: 0.0)
                                    address?.let {
                                        runOnUiThread { setMarkerAndZoomToCurrentLocation(latlng, it) }
                                    }
                                }
                            } else {
                                // The older API blocks, so it runs on the IO dispatcher through
                                // getAddress; the rest goes on in the main thread's lifecycleScope.
                                lifecycleScope.launch {
                                    // getAddress switches to the IO dispatcher and returns null on
                                    // any exception. Assigning to address here moves the coroutine
                                    // back to the main dispatcher, so the binding can be touched
                                    // directly.
                                    address = getAddress(geocoder, location.latitude, location.longitude)
                                    val addressLine = address?.getAddressLine(0) ?: ""
                                    binding.tvLocation.text = addressLine
                                    latlng = LatLng(address?.latitude ?: 0.0, address?.longitude ?: 0.0)
                                    address?.let {
                                        runOnUiThread { setMarkerAndZoomToCurrentLocation(latlng, it) }
                                    }
                                }

                            }
                        } catch (e: Exception) {
                            // Logs a failure thrown while a lookup is being started; the location
                            // is then skipped.
                            Log.e("iiiiii_GoogleMap_Error", "Something Error")
                        }
                    }
                }

                // Stop location updates after processing the first result
                fusedLocationClient?.removeLocationUpdates(locationCallback)
            }
        }
    }

    private fun bindEvent() {
        binding.btnDone.setOnClickListener {
            onBackPressed()
        }
        binding.ivEdit.setOnClickListener {
            startActivity(Intent(this, ChangeLocationActivity::class.java))
            finish()
        }
    }

    /**
     * Wraps both geocoder forms in a suspend call that yields the first of at most one result, or
     * null for an empty list or any exception.
     */
    private suspend fun getAddress(geocoder: Geocoder, latitude: Double, longitude: Double): Address? {
        return withContext(Dispatchers.IO) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // suspendCoroutine turns the one-shot listener into a resumed value.
                    suspendCoroutine<Address?> { continuation ->
                        geocoder.getFromLocation(latitude, longitude, 1) { addresses ->
                            continuation.resume(addresses.firstOrNull())
                        }
                    }
                } else {
                    // The blocking call resumes at once; a null list also yields null.
                    suspendCoroutine<Address?> { continuation ->
                        continuation.resume(geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull())
                    }
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun initLocationGoogleMap() {

        // Without fine location permission, nothing happens: no marker, no updates, and the
        // address text stays as it was.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            // lastLocation can be null, for example when no fix has been cached; then only the
            // live updates below can place a marker.
            fusedLocationClient?.lastLocation?.addOnSuccessListener { location: Location? ->
                location?.let {
                    val latitude = it.latitude
                    val longitude = it.longitude
                    val currentLocation = LatLng(latitude, longitude)

                    // Add a marker at the current location
                    val drawable = ContextCompat.getDrawable(this, R.drawable.ic_marker)
                    val bitmap = drawable?.toBitmap(150, 150)

                    // The 150×150 bitmap is wrapped in a BitmapDrawable so
                    // getMarkerIconFromDrawable can redraw it at its intrinsic size.
                    val smallerMarker = Bitmap.createScaledBitmap(bitmap!!, 150, 150, true)
                    val smallMarkerIcon = getMarkerIconFromDrawable(BitmapDrawable(resources, smallerMarker))

                    googleMap?.addMarker(
                        MarkerOptions()
                            .position(currentLocation)
                            .title("You are here")
                            .icon(smallMarkerIcon)
                    )

                    // Move camera to the current location with a zoom level
                    googleMap?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            currentLocation,
                            14f
                        )
                    )
                }
            }

            locationRequest?.let {
                // A null Looper delivers callbacks on the calling thread's looper, which here is
                // the main thread, since onMapReady calls this.
                fusedLocationClient?.requestLocationUpdates(
                    it,
                    locationCallback,
                    null
                )
            }
        }
    }

    private fun setMarkerAndZoomToCurrentLocation(latLng: LatLng, address: Address) {
        // Clearing first removes the marker from the last known location, so only one marker
        // remains.
        googleMap?.clear()

        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_marker)
        val bitmap = drawable?.toBitmap(150, 150)

        val smallerMarker = Bitmap.createScaledBitmap(bitmap!!, 150, 150, true)
        val smallMarkerIcon = getMarkerIconFromDrawable(BitmapDrawable(resources, smallerMarker))


        googleMap?.addMarker(MarkerOptions().position(latLng).title("You are here").icon(smallMarkerIcon))
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f))
        // Only the first address line is shown; null becomes an empty string.
        try {
            val addressLine = address.getAddressLine(0) ?: ""
            addressValue = addressLine
            binding.tvLocation.text = addressValue

        } catch (ignored: Exception) {
        }
    }
    /**
     * Draws the drawable into a new bitmap of its intrinsic width and height. For example, a
     * 150×150 bitmap drawable gives a bitmap of its intrinsic size, which becomes the marker icon.
     */
    private fun getMarkerIconFromDrawable(drawable: Drawable): BitmapDescriptor {
        val canvas = Canvas()
        val bitmap = createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight)
        canvas.setBitmap(bitmap)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapReady(gMap: GoogleMap) {
        this.googleMap = gMap
        // Any stored value that is not one of the four ids, including the default 0, falls back to
        // the normal map type.
        when (mapType) {
            R.string.normal -> this.googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
            R.string.satellite -> this.googleMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
            R.string.terrain -> this.googleMap?.mapType = GoogleMap.MAP_TYPE_TERRAIN
            R.string.hybrid -> this.googleMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
            else -> this.googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        }
        initLocationGoogleMap()
    }
    private fun loadNative() {
        // Shows the loading frame and disables the buttons until one of the branches below
        // finishes.
        availableClickWhenLoadNativeAds(false)
        // Ads are tried only with network, ad consent and the remote flag all present. Every
        // branch ends by creating the map and enabling the buttons.
        if (NetUtils.isNetworkAvailable(this) && ConsentHelper.getInstance(this)
                .canRequestAds() && RemoteConfig.is_load_native_confirm) {
            // A native ad already held in AdsNativeConfig is reused instead of loading a new one.
            if (AdsNativeConfig.mNativeAdAll != null) {
                AdsNativeConfig.mNativeAdAll?.let {
                    pushAdsToView(it)
                    loadGoogleMapWhenLoadNativeAdsFinish()
                    availableClickWhenLoadNativeAds(true)
                }
            } else {
                Admob.getInstance().loadNativeAd(this,
                    getString(R.string.native_all),
                    object : NativeCallback() {
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            pushAdsToView(nativeAd)
                            loadGoogleMapWhenLoadNativeAdsFinish()
                            availableClickWhenLoadNativeAds(true)
                        }

                        // On failure the ad slot is collapsed, so the map is not left waiting for
                        // it.
                        override fun onAdFailedToLoad() {
                            binding.nativeAds.removeAllViews()
                            binding.nativeAds.visibility = View.GONE
                            loadGoogleMapWhenLoadNativeAdsFinish()
                            availableClickWhenLoadNativeAds(true)
                        }
                    })
            }
        } else {
            binding.nativeAds.removeAllViews()
            binding.nativeAds.visibility = View.GONE
            loadGoogleMapWhenLoadNativeAdsFinish()
            availableClickWhenLoadNativeAds(true)
            // Logs an analytics event named for the network being off, even when the branch was
            // taken for missing consent or the remote flag.
            FirebaseAnalyticsEvent().firebaseAnalyticsEvent(
                this,
                "LocationConfirmationActivity_isNetworkAvailable_OFF"
            )
        }
    }

    private fun pushAdsToView(nativeAd: NativeAd) {
        val inflater = LayoutInflater.from(this)
        // Inflated without a parent, then added to the cleared container, so only one ad view is
        // ever shown.
        val adView =
            inflater.inflate(R.layout.native_ads_permision, null) as NativeAdView
        binding.nativeAds.removeAllViews()
        binding.nativeAds.addView(adView)
        Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
    }

    private fun availableClickWhenLoadNativeAds(loadNativeAdsFinish: Boolean) {
        // A single flag drives the loading overlay and both controls, so the controls are enabled
        // exactly when the overlay is hidden.
        binding.frLoading.visibility = if (loadNativeAdsFinish) View.GONE else View.VISIBLE
        binding.vivEdit.isEnabled = loadNativeAdsFinish
        binding.btnDone.isEnabled = loadNativeAdsFinish
    }

    private fun loadGoogleMapWhenLoadNativeAdsFinish() {
        // MapView needs its lifecycle calls forwarded by hand. It gets onCreate and onResume here,
        // because by now the activity is already resumed.
        binding.mapView.onCreate(savedInstance)
        binding.mapView.getMapAsync(this)

        try {
            binding.mapView.onResume()
            isMapOnResume = true
        } catch (ignored: Exception){

        }

    }

    /**
     * Builds a new Dialog each time, replacing the one made in bindComponent.
     */
    private fun showPopupTurnOnWifi() {
        this@LocationConfirmationActivity.dialogTurnOnWifi = Dialog(this)
        hideNavigation(this@LocationConfirmationActivity.dialogTurnOnWifi)

        // KHUNG XML
        val dialogView = DialogTurnOnWifiBinding.inflate(LayoutInflater.from(this))

        this@LocationConfirmationActivity.dialogTurnOnWifi.setContentView(dialogView.root)
        // Set dialog width and height

        val window = this@LocationConfirmationActivity.dialogTurnOnWifi.window
        // Full width with a transparent background, so the inflated layout draws its own card.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.CENTER

        // SET EVENT

        dialogView.btnOk.setOnClickListener {
            // App resume is disabled for this activity class while the system Wi-Fi settings
            // screen is open; onResume enables it again.
            AppOpenManager.getInstance()
                .disableAppResumeWithActivity(this@LocationConfirmationActivity::class.java)
            this@LocationConfirmationActivity.dialogTurnOnWifi.dismiss()
            hideNavigation(this@LocationConfirmationActivity.dialogTurnOnWifi)
            binding.nativeAds.show()
            this.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
        this@LocationConfirmationActivity.dialogTurnOnWifi.setCancelable(true)
        // The ad container is hidden while the dialog is up and shown again when OK is pressed.
        binding.nativeAds.hide()
        // SHOW
        this@LocationConfirmationActivity.dialogTurnOnWifi.show()
    }
    private fun hideNavigation(dialog: Dialog) {
        val decorView = dialog.window?.decorView
        // Hides the navigation bar on the dialog's window with immersive sticky, so swiping brings
        // it back only briefly; it does nothing if the window is null.
        val uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        decorView?.systemUiVisibility = uiOptions
    }

    override fun onLowMemory() {
        super.onLowMemory()
        try {
            // Like the other MapView forwards, any exception is ignored.
            binding.mapView.onLowMemory()
        } catch (ignored: Exception){

        }
    }

    override fun onResume() {
        super.onResume()
        // Before the map exists, resume events are not forwarded, since the MapView has not had
        // onCreate yet.
        if (isMapOnResume) {
            try {
                binding.mapView.onResume()
            } catch (ignored: Exception){

            }
        }
        // Enabled on every resume, which undoes the disable done before opening the Wi-Fi
        // settings.
        AppOpenManager.getInstance().enableAppResumeWithActivity(this.javaClass)
    }

    override fun onPause() {
        super.onPause()
        try {
            // Forwarded even before the map has been created, with any exception ignored.
            binding.mapView.onPause()
        } catch (ignored: Exception){

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            binding.mapView.onDestroy()
            // Inside the try, so no failure here is raised, including the case where
            // locationCallback was never assigned.
            fusedLocationClient?.removeLocationUpdates(locationCallback)
        } catch (ignored: Exception){

        }
    }

}
