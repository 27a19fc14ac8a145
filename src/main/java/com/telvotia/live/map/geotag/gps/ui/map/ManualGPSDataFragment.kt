/*
 * Lets the user type a place name, geocodes it, puts a marker on a Google map and fills a result
 * panel with the address, coordinates and city. It also copies those values into the companion
 * fields, where other code can read them. The map comes from getMapAsync in bindComponent;
 * onMapReady then sets the stored map type and drops a first marker at the saved manual
 * coordinates or the last device location. Each successful search is added to a history list and
 * saved as JSON under "LIST_SEARCH". That history is reloaded into the suggestion adapter, and
 * tapping a suggestion runs the search again. A global layout listener infers whether the keyboard
 * is open and switches between the suggestion list and the result panel.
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
import com.telvotia.live.map.geotag.gps.base.BaseFragment
import com.telvotia.live.map.geotag.gps.databinding.FragmentManualGpsDataBinding
import com.telvotia.live.map.geotag.gps.databinding.LayoutBottomLocationBinding
import com.telvotia.live.map.geotag.gps.extension.getPref
import com.telvotia.live.map.geotag.gps.extension.hide
import com.telvotia.live.map.geotag.gps.extension.hideKeyboard
import com.telvotia.live.map.geotag.gps.extension.setPref
import com.telvotia.live.map.geotag.gps.extension.show
import com.telvotia.live.map.geotag.gps.ui.home.CallBack
import com.telvotia.live.map.geotag.gps.utils.SharePrefUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements OnMapReadyCallback so getMapAsync can return the map, and the keyboard listener so
 * the layout listener in setKeyboardVisibilityListener can report to this fragment.
 */
class ManualGPSDataFragment : BaseFragment<FragmentManualGpsDataBinding>(
    R.layout.fragment_manual_gps_data
), OnMapReadyCallback, CallBack.OnKeyboardVisibilityListener {

    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Null until onMapReady runs, and every use goes through ?. so a search finished before the
     * map is ready still fills the panel but draws nothing.
     */
    private var googleMap: GoogleMap? = null
    private var locationRequest: LocationRequest? = null
    /**
     * Holds the value from SharePrefUtils, which onMapReady compares against string resource ids,
     * not against GoogleMap constants.
     */
    private var mapType = 0
    /**
     * Kept so that onDestroy removes the same callback instance that requestLocationUpdates
     * registered.
     */
    private var locationCallback: LocationCallback? = null
    private var geocoder: Geocoder? = null
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * First address line of the last successful search; while it is non-empty, onVisibilityChanged
     * brings the result panel back when the keyboard closes.
     */
    private var addressValue = ""
    /**
     * The current query, updated on each keystroke and when a suggestion is tapped; it is the
     * geocoder input and the marker title.
     */
    private var searchLocation = ""
    /**
     * One history entry; Gson uses these field names as JSON keys, so renaming them changes the
     * stored format and older saved lists would no longer map onto it.
     */
    class Search(var search: String, var location: String)
    private var listSearch = mutableListOf<Search>()
    /**
     * One adapter instance for the fragment's lifetime: it gets the tap callback once in bindEvent
     * and is reattached by each initRecyclerViewSearch.
     */
    private val searchAdapter: SearchAdapter by lazy {
        SearchAdapter()
    }

    override fun initView() {
        bindComponent()
        bindEvent()
    }

    private fun bindComponent() {
        // The cast requires the host activity to be GPSDataActivity, or it throws
        // ClassCastException; its saved state is handed to the MapView.
        binding.mapView.onCreate((requireActivity() as GPSDataActivity).savedInstance)
        binding.mapView.getMapAsync(this)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // Balanced-power priority with a 1000 ms interval; this request is only used by the update
        // registration in initLocationGoogleMap.
        locationRequest = LocationRequest.create()
        locationRequest?.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        locationRequest?.interval = 1000

        mapType = SharePrefUtils.getInstance(requireActivity()).getTypeMap()

        geocoder = Geocoder(requireContext())

    }

    private fun bindEvent() {
        setKeyboardVisibilityListener(this)
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Each keystroke stores the query, and the list shows only while the field holds text,
            // so clearing the field hides it.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                searchLocation = s.toString()
                binding.recyclerView.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        binding.btnSearch.setOnClickListener {
            searchLocationFromString()
        }
        // setText here fires onTextChanged again, which stores the same text and shows the list;
        // the search hides it again when it succeeds.
        searchAdapter.callBackSearch(object : CallBack.CallBackSearch {
            override fun callBackSearch(search: String) {
                searchLocation = search
                binding.edtSearch.setText(search)
                searchLocationFromString()
            }

        })
    }

    /**
     * Runs in the view lifecycle scope, so the lookup is cancelled if the view is destroyed while
     * it waits.
     */
    private fun searchLocationFromString() = viewLifecycleOwner.lifecycleScope.launch {
        requireActivity().hideKeyboard()
        try {
            // The geocoder lookup goes over the network, so it runs on the IO dispatcher. An empty
            // result makes get(0) throw, which the catch turns into the "location not found"
            // toast. A null geocoder leaves the address null, so the marker falls back to 0.0, 0.0.
            val locationAddress = withContext(Dispatchers.IO) { geocoder?.getFromLocationName(searchLocation, 1) }?.get(0)
            val latlng = LatLng(locationAddress?.latitude ?: 0.0, locationAddress?.longitude ?: 0.0)
            // Clears every marker, including the initial "You are here" one, so only the newest
            // result stays on the map.
            googleMap?.clear()

            val height = 150
            val width = 150
            // A 150 x 150 px bitmap of the marker drawable; if the drawable cannot be loaded, !!
            // throws and the catch shows the not-found toast.
            val b: Bitmap = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_marker
            )?.toBitmap(width, height)!!
            val smallMarker = Bitmap.createScaledBitmap(b, width, height, true)
            val smallMarkerIcon = getMarkerIconFromDrawable(
                BitmapDrawable(
                    resources,
                    smallMarker
                )
            )
            // The marker title is the typed query, not the geocoded address.
            googleMap?.addMarker(
                MarkerOptions()
                    .position(latlng)
                    .title(searchLocation)
                    .icon(smallMarkerIcon)
            )

            // Animates to zoom 14, closer than the zoom 10 used for the first marker.
            googleMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latlng,
                    14f
                )
            )
            binding.loBottomLocation.show()
            val slideUp =
                AnimationUtils.loadAnimation(requireContext(), R.anim.side_slide)
            binding.loBottomLocation.startAnimation(slideUp)
            addressValue = locationAddress?.getAddressLine(0) ?: ""
            binding.layoutBottomLocation.tvLocation.text =
                addressValue
            binding.layoutBottomLocation.tvLat.text =
                locationAddress?.latitude.toString() + "°"
            binding.layoutBottomLocation.tvLong.text =
                locationAddress?.longitude.toString() + "°"
            // Written to the companion fields, so the last search made in any instance is the one
            // other code reads.
            ManualGPSDataFragment.location =
                addressValue
            ManualGPSDataFragment.lat = locationAddress?.latitude.toString()
            ManualGPSDataFragment.lon = locationAddress?.longitude.toString()
            // The city label is built from the last two comma-separated parts, for example "a, b,
            // c, d" gives "c, d". An address line with no comma, such as "France", is the city.
            val addressParts = addressValue.split(",")
            addressParts.forEach { _ ->
                binding.layoutBottomLocation.tvCity.text =
                    addressParts.takeLast(2).joinToString(", ") { it.trim() }
                ManualGPSDataFragment.city =
                    addressParts.takeLast(2).joinToString(", ") { it.trim() }
            }
            // Appended with no duplicate check, so searching the same place twice stores two
            // entries.
            listSearch.add(
                Search(
                    searchLocation,
                    locationAddress?.getAddressLine(0) ?: ""
                )
            )
            // The list is saved before getListSearch, which clears it and reparses this JSON, so
            // the in-memory list becomes the parsed copy.
            requireContext().setPref("LIST_SEARCH", Gson().toJson(listSearch))
            getListSearch()
            // Hidden only after the reload, so the list closes even though the text field still
            // holds the query.
            binding.recyclerView.hide()
        } catch (e: CancellationException) {
            // The screen was left during the lookup: nothing is shown.
            throw e
        } catch (e: Exception) {
            // Any failure (empty geocoder result, missing drawable, geocoder error) ends here; UI
            // steps already done before the throw stay as they are.
            Toast.makeText(
                requireContext(),
                getString(R.string.location_not_found),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Without the fine location permission this does nothing: no marker, no camera move, no update
     * request.
     */
    private fun initLocationGoogleMap() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The last known location can be null, for example when the device has no recent fix;
            // then no first marker is placed.
            fusedLocationClient?.lastLocation?.addOnSuccessListener { location: Location? ->
                if (location != null) {
                    var currentLatLng = LatLng(0.0, 0.0)

                    if (requireContext().getPref(
                            "MANUAL_LAT",
                            ""
                        )?.isNotEmpty() == true
                    ) {
                        currentLatLng = LatLng(
                            requireContext().getPref(
                                "MANUAL_LAT",
                                ""
                            )?.toDouble() ?: 0.0,
                            requireContext().getPref(
                                "MANUAL_LON",
                                ""
                            )?.toDouble() ?: 0.0
                        )
                    } else {
                        currentLatLng = LatLng(location.latitude, location.longitude)
                    }

                    val height = 150
                    val width = 150
                    val b: Bitmap = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_marker
                    )?.toBitmap(width, height)!!
                    val smallMarker = Bitmap.createScaledBitmap(b, width, height, true)
                    val smallMarkerIcon = getMarkerIconFromDrawable(
                        BitmapDrawable(
                            resources,
                            smallMarker
                        )
                    )
                    googleMap?.addMarker(
                        MarkerOptions()
                            .position(currentLatLng)
                            .title("You are here")
                            .icon(smallMarkerIcon)
                    )
                    // Jumps without animation to zoom 10 so the first view shows the surrounding
                    // area.
                    googleMap?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            currentLatLng,
                            10.0f
                        )
                    )
                }
            }
            // The registered callback has an empty body, so the updates are not read here; the
            // reference is stored for removal in onDestroy.
            locationRequest?.let {
                fusedLocationClient?.requestLocationUpdates(
                    it,
                    object : LocationCallback() {}.also { locationCallback = it },
                    null
                )
            }
        }
    }

    /**
     * Draws the drawable onto an ARGB_8888 bitmap of its intrinsic width and height and wraps it
     * for the Maps API; a drawable with no intrinsic size (-1) would make createBitmap throw.
     */
    private fun getMarkerIconFromDrawable(drawable: Drawable): BitmapDescriptor {
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(bitmap)
        drawable.setBounds(
            0,
            0,
            drawable.intrinsicWidth,
            drawable.intrinsicHeight
        )
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Builds a new dialog on each call and fills it from the first address, which it expects to
     * exist; a null list shows an empty sheet. Like the search, it also writes the companion
     * fields.
     */
    private fun clickOpenBottomSheetLocation(addresses: List<Address>?) {
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)

        val bottomSheet =
            LayoutBottomLocationBinding.inflate(LayoutInflater.from(requireContext()))
        bottomSheetDialog.setContentView(bottomSheet.root)
        hideNavigation(bottomSheetDialog)
        if (addresses != null) {
            val address: Address = addresses[0]
            addressValue = address.getAddressLine(0)
            bottomSheet.tvLocation.text = addressValue
            bottomSheet.tvLat.text = address.latitude.toString()
            bottomSheet.tvLong.text = address.longitude.toString()
            location = addressValue
            lat = address.latitude.toString()
            lon = address.longitude.toString()
            val addressParts = addressValue.split(",")
            addressParts.forEach { _ ->
                bottomSheet.tvCity.text =
                    "${addressParts[addressParts.size - 2].trim()}, ${addressParts[addressParts.size - 1].trim()}"
                city =
                    "${addressParts[addressParts.size - 2].trim()}, ${addressParts[addressParts.size - 1].trim()}"
            }
        }
        bottomSheetDialog.show()
    }

    /**
     * Hides the navigation bar on the dialog window; sticky immersive mode brings it back only
     * briefly after a swipe.
     */
    private fun hideNavigation(bottomSheetDialog: BottomSheetDialog) {
        bottomSheetDialog.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    /**
     * MapView needs its host to forward lifecycle calls; this method, onResume and onDestroy
     * forward theirs.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Clearing the field fires onTextChanged, which empties the query and hides the suggestion
        // list; the history is then reloaded from preferences.
        binding.edtSearch.setText("")
        getListSearch()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
        // Stops the updates started in initLocationGoogleMap; if permission was never granted the
        // callback is null and nothing is removed.
        locationCallback?.let { fusedLocationClient?.removeLocationUpdates(it) }
    }

    /**
     * The first marker is placed before the map type is set. A stored value that matches none of
     * the four string ids gives the normal map.
     */
    override fun onMapReady(gMap: GoogleMap) {
        googleMap = gMap
        initLocationGoogleMap()
        when (mapType) {
            R.string.hybrid -> googleMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
            R.string.normal -> googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
            R.string.satellite -> googleMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
            R.string.terrain -> googleMap?.mapType = GoogleMap.MAP_TYPE_TERRAIN
            else -> googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        }
    }

    private fun setKeyboardVisibilityListener(listener: CallBack.OnKeyboardVisibilityListener) {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            private val defaultKeyboardHeightDP = 100
            // 100 dp plus 48 dp on Lollipop and later, so 148 dp on current devices.
            private val EstimatedKeyboardDP = defaultKeyboardHeightDP + (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 48 else 0)
            private val rect = Rect()
            private var alreadyOpen = false
            override fun onGlobalLayout() {
                // The keyboard counts as open when the visible frame shrinks by at least the estimated keyboard height
                val estimatedKeyboardHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    EstimatedKeyboardDP.toFloat(),
                    binding.root.resources.displayMetrics
                ).toInt()
                binding.root.getWindowVisibleDisplayFrame(rect)
                // Example: a root view 2000 px tall with a visible frame of 1200 px gives a
                // difference of 800. At density 3 the threshold is 148 × 3 = 444 px, so the
                // keyboard counts as open.
                val heightDiff: Int = binding.root.rootView.height - (rect.bottom - rect.top)
                val isShown = heightDiff >= estimatedKeyboardHeight
                // Only changes are reported, so the listener does not run on every layout pass.
                if (isShown == alreadyOpen) {
                    return
                }
                alreadyOpen = isShown
                listener.onVisibilityChanged(isShown)
            }
        })
    }

    /**
     * Clears first, so if parsing fails or nothing is saved the adapter still gets an empty list.
     */
    private fun getListSearch() {
        listSearch.clear()
        val type = object : TypeToken<ArrayList<Search>>() {}.type
        try {
            if (requireContext().getPref(
                    "LIST_SEARCH",
                    ""
                )!!.isNotEmpty()
            ) {
                // Replaces the list object with the parsed ArrayList rather than filling the
                // cleared one.
                listSearch = Gson().fromJson(requireContext().getPref("LIST_SEARCH", ""), type)
            }

        } catch (e: Exception) {

        }
        initRecyclerViewSearch()
    }

    private fun initRecyclerViewSearch() {
        // A new layout manager is set on each call; the adapter then gets the whole reloaded list
        // through addAll.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        searchAdapter.addAll(listSearch)
        binding.recyclerView.adapter = searchAdapter
    }

    override fun initData() {}

    /**
     * While the keyboard is up, the suggestion list (with text in the field) replaces the result
     * panel. When the keyboard closes, the panel comes back if a search has filled it, and the
     * list hides.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        binding.loBottomLocation.visibility =  if (!visible && addressValue.isNotEmpty()) View.VISIBLE else View.GONE
        binding.recyclerView.visibility =  if (!visible || searchLocation.isEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * Process-wide strings shared by all instances; they stay empty until a search or the
         * bottom sheet fills them, and the last write wins.
         */
        var city = ""
        var location = ""
        var lat = ""
        var lon = ""
    }

}
