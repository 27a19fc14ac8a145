/*
 * Lets the user pick a manual location on a Google map by geocoding a typed or earlier searched
 * place name, marking it, and showing its address, city and coordinates in a bottom panel. The map
 * view gets its lifecycle calls from this activity, and once the map is ready it marks either a
 * saved manual coordinate or the device's last known fix. Each successful search is appended to a
 * JSON list in preferences, and that list is reloaded into the suggestion list on resume and after
 * every search. The chosen place is held in companion fields between a search and the Done click,
 * which writes them to preferences; being in the companion, they outlive this instance within the
 * process.
 */
package com.telvotia.live.map.geotag.gps.ui.map

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.base.BaseActivity
import com.telvotia.live.map.geotag.gps.databinding.ActivityChangeLocationBinding
import com.telvotia.live.map.geotag.gps.databinding.LayoutBottomLocationBinding
import com.telvotia.live.map.geotag.gps.extension.getPref
import com.telvotia.live.map.geotag.gps.extension.hide
import com.telvotia.live.map.geotag.gps.extension.hideKeyboard
import com.telvotia.live.map.geotag.gps.extension.setPref
import com.telvotia.live.map.geotag.gps.extension.show
import com.telvotia.live.map.geotag.gps.ui.home.CallBack
import com.telvotia.live.map.geotag.gps.utils.SharePrefUtils
import java.lang.reflect.Type
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangeLocationActivity :
    BaseActivity<ActivityChangeLocationBinding>(R.layout.activity_change_location),
    OnMapReadyCallback {
    var savedInstance: Bundle? = null
    private var googleMap: GoogleMap? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null
    private lateinit var locationCallback: LocationCallback
    /**
     * Filled from SharePrefUtils and compared in onMapReady against string resource ids; any other
     * value gives the normal map type.
     */
    private var mapType = 0
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private var geocoder: Geocoder? = null
    /**
     * First address line of the last geocoded match, or "" when the match has none.
     */
    private var addressValue: String = ""
    /**
     * The query sent to the geocoder, also used as the marker title and stored with the search
     * history; it follows the search field's text.
     */
    private var searchLocation: String = ""
    /**
     * Search history; getListSearch replaces it with the list parsed from preferences, and each
     * search appends one entry.
     */
    private var listSearch: MutableList<ManualGPSDataFragment.Search> = ArrayList()
    /**
     * Created on first use in bindEvent and reused each time initRecyclerViewSearch rebinds the
     * list.
     */
    private val searchAdapter: SearchAdapter by lazy {
        SearchAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Kept before super.onCreate, which runs initView and so bindComponent's mapView.onCreate.
        savedInstance = savedInstanceState
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        bindComponent()
        bindEvent()
    }

    private fun bindComponent() {
        // MapView needs its onCreate before getMapAsync; onResume, onLowMemory and onDestroy below
        // forward the rest of the lifecycle to it.
        binding.mapView.onCreate(savedInstance)
        binding.mapView.getMapAsync(this)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Balanced-power updates every 1000 ms, requested in initLocationGoogleMap once the
        // permission check passes.
        locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY).setInterval(1000)
        mapType = SharePrefUtils.getInstance(this).getTypeMap()
        geocoder = Geocoder(this@ChangeLocationActivity)
        // The callback overrides nothing, so delivered updates change nothing here; the same
        // object is passed to both requestLocationUpdates and removeLocationUpdates so the pair
        // match.
        locationCallback = object : LocationCallback() {}

    }

    private fun bindEvent() {
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // The suggestion list is visible only while the field has text, so the setText("") in
            // onResume hides it.
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                searchLocation = text.toString()
                binding.recyclerView.visibility =
                    if (text.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(text: Editable) {
            }
        })
        binding.btnSearch.setOnClickListener {
            searchLocationFromString()
        }

        // Tapping a history entry puts its text in the field, which through the watcher also shows
        // the list, then searches; the search hides the list again when it succeeds.
        searchAdapter.callBackSearch(
            object : CallBack.CallBackSearch {
                override fun callBackSearch(search: String) {
                    searchLocation = search
                    binding.edtSearch.setText(search)
                    searchLocationFromString()
                }

            }
        )

        // A place chosen by a search (companion city and lat non-empty) is saved; otherwise
        // earlier saved manual values are written back unchanged if a city exists, else the manual
        // flag is turned off. The screen then closes either way.
        binding.btnDone.setOnClickListener {
            if (city.isNotEmpty() && lat.isNotEmpty()) {
                this.setPref("SET_MANUAL_LOCATION", true)
                this.setPref("MANUAL_CITY", city)
                this.setPref("MANUAL_LOCATION", location)
                this.setPref("MANUAL_LAT", lat)
                this.setPref("MANUAL_LON", lon)
            } else {
                val city = this.getPref("MANUAL_CITY", "")
                if (!city.isNullOrEmpty()) {
                    this.setPref("SET_MANUAL_LOCATION", true)
                    this.setPref("MANUAL_CITY", this.getPref("MANUAL_CITY", "").toString())
                    this.setPref("MANUAL_LOCATION", this.getPref("MANUAL_LOCATION", "").toString())
                    this.setPref("MANUAL_LAT", this.getPref("MANUAL_LAT", "").toString())
                    this.setPref("MANUAL_LON", this.getPref("MANUAL_LON", "").toString())
                } else {
                    this.setPref("SET_MANUAL_LOCATION", false)
                }
            }
            this.onBackPressed()
        }

    }

    /**
     * Runs in lifecycleScope, so leaving the screen cancels a pending lookup; the returned Job is
     * not kept.
     */
    private fun searchLocationFromString() = lifecycleScope.launch {
        hideKeyboard()
        try {
            val geocoder = this@ChangeLocationActivity.geocoder
            if (geocoder != null) {
                // At most one match is asked for, off the main thread since the lookup goes over
                // the network. A null result leaves foundAddress null and puts the marker at 0.0,
                // 0.0. An empty list makes address[0] throw into the catch below.
                val address = withContext(Dispatchers.IO) { geocoder.getFromLocationName(searchLocation, 1) }
                var foundAddress: Address? = null
                if (address != null) {
                    foundAddress = address[0]
                }
                val latS = foundAddress?.latitude ?: 0.0
                val lonS = foundAddress?.longitude ?: 0.0
                val latLngS = LatLng(latS, lonS)
                // Removes earlier markers, including the "You are here" one, so only the searched
                // place stays marked.
                googleMap?.clear()
                val logoMarker = ContextCompat.getDrawable(this@ChangeLocationActivity, R.drawable.ic_marker)

                // The vector or bitmap marker is rendered at 150 by 150 pixels before it is
                // wrapped and turned into a map icon.
                var bmp = logoMarker?.toBitmap(150, 150)
                bmp = Bitmap.createScaledBitmap(bmp!!, 150, 150, true)
                val bitDes = getMarkerIconFromDrawable(BitmapDrawable(this@ChangeLocationActivity.resources, bmp))
                googleMap?.addMarker(
                    MarkerOptions()
                        .position(latLngS)
                        .title(searchLocation)
                        .icon(bitDes)
                )
                googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngS, 14f))
                // The bottom panel is shown and slid in with the side_slide animation each time a
                // search succeeds.
                binding.loBottomLocation.show()
                val anim = AnimationUtils.loadAnimation(this@ChangeLocationActivity, R.anim.side_slide)
                binding.loBottomLocation.startAnimation(anim)
                addressValue = address?.get(0)?.getAddressLine(0) ?: ""
                binding.layoutBottomLocation?.tvLocation?.text = addressValue
                binding.layoutBottomLocation?.tvLat?.text = address?.get(0)?.latitude.toString() + "°"
                binding.layoutBottomLocation?.tvLong?.text = address?.get(0)?.longitude.toString() + "°"
                // These companion values are what the Done button later stores as the manual
                // location.
                location = addressValue
                lat = address?.get(0)?.latitude.toString()
                lon = address?.get(0)?.longitude.toString()
                // Worked example: "12 Main St, Springfield, USA" splits into three parts, and city
                // becomes "Springfield, USA", taken from the last two. An address line with no
                // comma, such as "France", gives one part, which is the city.
                val splitValueAddress = addressValue.split(",")
                // Each pass writes the same text, so the result matches a single assignment.
                for (item in splitValueAddress) {
                    binding.layoutBottomLocation?.tvCity?.text =
                        splitValueAddress.takeLast(2).joinToString(", ") { part -> part.trim { it <= ' ' } }
                    ChangeLocationActivity.city =
                        splitValueAddress.takeLast(2).joinToString(", ") { part -> part.trim { it <= ' ' } }
                }
                var addressLine = address?.get(0)?.getAddressLine(0)
                if (addressLine == null) {
                    addressLine = ""
                }
                // The query is appended even if it is already in the history, and the whole list
                // is written to LIST_SEARCH as JSON; getListSearch then reads it back and rebinds
                // the suggestions.
                listSearch.add(ManualGPSDataFragment.Search(searchLocation, addressLine))
                setPref("LIST_SEARCH", Gson().toJson(listSearch))
                getListSearch()
                binding.recyclerView.hide()
            }
        } catch (e: CancellationException) {
            // The screen was left during the lookup: nothing is shown.
            throw e
        } catch (e: Exception) {
            // Any other failure, such as an I/O error from the geocoder or an empty result list,
            // shows a short "location not found" toast; an empty list fails before the map is
            // cleared, so the map keeps its previous marker.
            Toast.makeText(this@ChangeLocationActivity, getString(R.string.location_not_found), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Called from onMapReady, so googleMap is set. Without the fine location grant nothing
     * happens: no marker, default camera and no location updates.
     */
    private fun initLocationGoogleMap() {
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fusedLocationClient?.lastLocation?.addOnSuccessListener { location: Location? ->
                if (location != null) {
                    // A saved manual latitude wins over the device fix, but only when the device
                    // returned a last location at all; for example MANUAL_LAT "48.85" with
                    // MANUAL_LON "2.35" marks 48.85, 2.35.
                    val latLng: LatLng = if (!getPref("MANUAL_LAT", "").isNullOrEmpty()) {
                        LatLng(
                            getPref("MANUAL_LAT", "")?.toDouble() ?: 0.0,
                            getPref("MANUAL_LON", "")?.toDouble() ?: 0.0
                        )
                    } else {
                        LatLng(location.latitude, location.longitude)
                    }
                    val logoMarker = ContextCompat.getDrawable(this@ChangeLocationActivity, R.drawable.ic_marker)
                    val bitmap = logoMarker?.toBitmap(150, 150)
                    val bitmapScale = Bitmap.createScaledBitmap(bitmap!!, 150, 150, true)
                    val bitDes = getMarkerIconFromDrawable(BitmapDrawable(this@ChangeLocationActivity.resources, bitmapScale))
                    googleMap?.addMarker(
                        MarkerOptions()
                            .position(latLng)
                            .title("You are here")
                            .icon(bitDes)
                    )
                    // Jumps without animation at zoom 10, while a search animates to zoom 14.
                    googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10f))
                }
            }
            // A null looper delivers callbacks on the calling thread's looper, here the main
            // thread.
            locationRequest?.let { fusedLocationClient?.requestLocationUpdates(it, locationCallback, null) }
        }
    }

    /**
     * Draws the drawable at its intrinsic size into a new ARGB_8888 bitmap and wraps it for the
     * map; the intrinsic width and height must be positive, since createBitmap rejects zero or
     * negative sizes.
     */
    private fun getMarkerIconFromDrawable(drawable: Drawable): BitmapDescriptor {
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(bitmap)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Fills a separate sheet binding and the companion values the same way a search does, for
     * example "a, b, c" gives city "b, c". Needs a non-empty list and an address line with at
     * least one comma, since the last two parts are read by index.
     */
    private fun clickOpenBottomSheetLocation(addresses: List<Address>?) {
        bottomSheetDialog = BottomSheetDialog(this, R.style.SheetDialog)
        val sheetBinding = LayoutBottomLocationBinding.inflate(LayoutInflater.from(this))
        bottomSheetDialog.setContentView(sheetBinding.root)
        bottomSheetDialog.hideNavigation()
        if (addresses != null) {
            addressValue = addresses[0].getAddressLine(0)
            sheetBinding.tvLocation.text = addressValue
            sheetBinding.tvLat.text = addresses[0].latitude.toString()
            sheetBinding.tvLong.text = addresses[0].longitude.toString()
            location = addressValue
            lat = addresses[0].latitude.toString()
            lon = addresses[0].longitude.toString()
            val splitValue = addressValue.split(",")
            for (item in splitValue) {
                sheetBinding.tvCity.text = splitValue[splitValue.size - 2].trim { it <= ' ' } + ", " + splitValue[splitValue.size - 1].trim { it <= ' ' }
                city = splitValue[splitValue.size - 2].trim { it <= ' ' } + ", " + splitValue[splitValue.size - 1].trim { it <= ' ' }
            }
        }
        bottomSheetDialog.show()
    }

    /**
     * Hides the navigation bar while the dialog is shown; the sticky immersive flag lets a swipe
     * reveal it briefly without clearing the flags.
     */
    private fun BottomSheetDialog.hideNavigation() {
        this.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * Each return to the screen clears the field, which hides the suggestions through the watcher,
     * and reloads the history from preferences.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        binding.edtSearch.setText("")
        getListSearch()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
        // Stops the updates registered with the same callback object in initLocationGoogleMap.
        fusedLocationClient?.removeLocationUpdates(locationCallback)
    }

    /**
     * The map becomes usable only here, so marking the location has to wait for this call.
     */
    override fun onMapReady(gMap: GoogleMap) {
        googleMap = gMap
        initLocationGoogleMap()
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
    }

    /**
     * Reports keyboard show and hide by comparing the root height with the visible frame. The
     * threshold is 100 dp, plus 48 from Lollipop on, so 148 dp, which is 444 px at density 3.0; a
     * 2400 px root with a 1500 px visible frame gives 900, reported as shown. Only changes are
     * reported, since repeat layouts with the same state return early.
     */
    private fun setKeyboardVisibilityListener(onKeyboardVisibilityListener: CallBack.OnKeyboardVisibilityListener) {
        val parentView = binding.root
        parentView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            private var alreadyOpen = false
            private val defaultKeyboardHeightDP = 100
            private val EstimatedKeyboardDP =
                defaultKeyboardHeightDP + if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 48 else 0
            private val rect = Rect()
            override fun onGlobalLayout() {
                val estimatedKeyboardHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    EstimatedKeyboardDP.toFloat(),
                    parentView.resources.displayMetrics
                ).toInt()
                parentView.getWindowVisibleDisplayFrame(rect)
                val heightDiff = parentView.rootView.height - (rect.bottom - rect.top)
                val isShown = heightDiff >= estimatedKeyboardHeight
                if (isShown == alreadyOpen) {
                    return
                }
                alreadyOpen = isShown
                onKeyboardVisibilityListener.onVisibilityChanged(isShown)
            }
        })
    }

    /**
     * A missing or unparsable LIST_SEARCH leaves the list empty rather than failing, and the
     * suggestions are rebound either way.
     */
    private fun getListSearch() {
        listSearch.clear()
        val type: Type = object : TypeToken<ArrayList<ManualGPSDataFragment.Search>>() {}.type
        try {
            val list = this.getPref("LIST_SEARCH", "")
            if (!list.isNullOrEmpty()) {
                listSearch = Gson().fromJson(list, type)
            }
        } catch (_: Exception) {
        }
        initRecyclerViewSearch()
    }

    /**
     * A new layout manager is set and the adapter reattached on each call, which happens after
     * every reload of the history.
     */
    private fun initRecyclerViewSearch() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        searchAdapter.addAll(listSearch)
        binding.recyclerView.adapter = searchAdapter
    }

    /**
     * Shared by every instance in the process; empty strings mean no place has been chosen, which
     * sends the Done button to its fallback branch.
     */
    companion object {
        var city = ""
        var location = ""
        var lat = ""
        var lon = ""
    }
}
