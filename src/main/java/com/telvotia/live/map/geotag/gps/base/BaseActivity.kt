/*
 * Base for data-bound screens, built around one layout resource id. onCreate styles the window and
 * sets immersive flags before super.onCreate, inflates the layout into binding, and only then
 * calls the subclass's initView. onResume, focus changes and a visibility listener keep hiding the
 * navigation bar, and attachBaseContext applies LocaleHelper's locale before any resources are
 * read. The class also offers permission checks, a GPS-on check and a system dialog that asks the
 * user to turn location on.
 */
package com.telvotia.live.map.geotag.gps.base

import android.Manifest
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.telvotia.live.map.geotag.gps.utils.LocaleHelper

/**
 * resId is the layout resource that onCreate inflates with DataBindingUtil.
 */
abstract class BaseActivity<VB : ViewDataBinding>(private val resId : Int): AppCompatActivity() {
    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException, and the
     * protected setter lets only subclasses replace it.
     */
    lateinit var binding : VB
        protected set
    protected var isLoad = false


    override fun onCreate(savedInstanceState: Bundle?) {
        // Window flags are applied before super.onCreate and setContentView so the first frame
        // already uses them.
        initWindow()
        fullScreenCall()
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,resId)
        // Lets LiveData used in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this
        // Runs once per creation, after binding exists, so subclasses can use views in initView.
        initView()
    }

    /**
     * Looks only at the GPS provider, so network-only location counts as off.
     */
    fun checkTurnOnLocation(): Boolean {
        return (getSystemService(LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun checkPermissionCamera(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun checkPermissionNotification(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun checkPermissionAccessFineLocation(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }
    @SuppressLint("InlinedApi")
    fun checkPermissionStorage(): Boolean {
        // SDK_INT > S_V2 (32) means API 33 and up, where READ_MEDIA_IMAGES is checked. Older versions
        // check WRITE_EXTERNAL_STORAGE instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            return ContextCompat.checkSelfPermission(
                this,
                READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            return ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }

    }
    /**
     * Checks the device settings against a high-accuracy request; if they pass, a toast is shown,
     * and if they can be fixed, a system dialog opens whose result arrives in context's
     * onActivityResult with request code 1555.
     */
    @SuppressLint("MissingPermission")
    fun openPopUpLocationSetting(context: Activity) {
        val mLocationRequest = LocationRequest.create()
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        // Interval values are milliseconds: updates every 5 seconds, never faster than every 2.
        mLocationRequest.setInterval(5000)
        mLocationRequest.setFastestInterval(2000)
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(mLocationRequest)

        // Asks the settings dialog to be shown even when it might otherwise be skipped.
        builder.setAlwaysShow(true)
        val task = LocationServices
            .getSettingsClient(applicationContext)
            .checkLocationSettings(builder.build())


        task.addOnCompleteListener { task1: Task<LocationSettingsResponse> ->
            try {
                val response: LocationSettingsResponse =
                    task1.getResult(ApiException::class.java)
                // All location settings are satisfied.
                Toast.makeText(context, "GPS is On", Toast.LENGTH_SHORT).show()
            } catch (exception: ApiException) {
                // Location settings are not satisfied, but the user can fix them in a dialog.
                if (exception.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED && exception is ResolvableApiException) {
                    // Show the dialog by calling startResolutionForResult(),
                    // and check the result in onActivityResult().
                    exception.startResolutionForResult(context, 1555)
                }
            } catch (e: Exception) {
            }
        }
    }
    /**
     * Open so subclasses can give their own window style; it runs before the layout is set.
     */
    open fun initWindow() {
        val window: Window = this@BaseActivity.window
        val background: Drawable = ColorDrawable(Color.parseColor("#FFFFFF"))
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = this.resources.getColor(android.R.color.black)
        window.setBackgroundDrawable(background)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Lets the window extend beyond the screen and system bar bounds.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
    }
    private fun fullScreenCall() {
        val decorView = window.decorView
        // This assignment replaces the flags set in initWindow with just these two.
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide navigation bar
    }


    /**
     * When the window gains focus again, for example after a dialog closes, the immersive flags
     * are put back.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) fullScreenImmersive(window)
    }

    /**
     * A null window is skipped; otherwise the decor view gets the flags.
     */
    private fun fullScreenImmersive(window: Window?) {
        if (window == null) return
        fullScreenImmersive(window.decorView)
    }

    private fun fullScreenImmersive(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // LAYOUT_STABLE and LAYOUT_FULLSCREEN make content lay out behind the bars, so showing
            // or hiding them does not resize it.
            view.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }

    }


    abstract fun initView()
    /**
     * On API 30 and up the controller comes from the decor view; older versions wrap the window
     * with binding.root. Navigation bars and system gestures are hidden, and a swipe only shows
     * them for a moment.
     */
    override fun onResume() {
        super.onResume()
        val insetsController: WindowInsetsControllerCompat?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            insetsController = ViewCompat.getWindowInsetsController(window.decorView)
        } else {
            insetsController = WindowInsetsControllerCompat(window, binding.root)
        }

        // A null controller also skips the listener set up below.
        if (insetsController == null) {
            return
        }
        insetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        insetsController.hide(WindowInsetsCompat.Type.navigationBars())
        insetsController.hide(WindowInsetsCompat.Type.systemGestures())

        // Hide the bars again a short while after they reappear.
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility: Int ->
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                Handler(Looper.getMainLooper()).postDelayed({
                    val insetsController:WindowInsetsControllerCompat?
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        insetsController = ViewCompat.getWindowInsetsController(this.window.decorView)
                    } else {
                        insetsController = WindowInsetsControllerCompat(this.window, this.binding.root)
                    }
                    insetsController?.hide(WindowInsetsCompat.Type.navigationBars())
                    insetsController?.hide(WindowInsetsCompat.Type.systemGestures())
                }, 1500)
            }
        }
    }

    /**
     * Wrapping the base context here means every later resource lookup uses the locale
     * LocaleHelper sets.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.setLocale(base))
    }

}
