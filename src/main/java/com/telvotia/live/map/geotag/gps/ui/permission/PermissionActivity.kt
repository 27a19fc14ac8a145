/*
 * Shows one switch each for camera, storage, notification and location access, lets the user
 * request each permission by tapping its row, and leads on to HomeActivity. Each request method
 * either sets its switch from the current grant state or fires a runtime request.
 * onRequestPermissionsResult then sets the switch from the answer, and offers the app's settings
 * page when a denial leaves no rationale to show. onResume re-reads all four grants, so changes
 * made in settings are picked up, and it relabels the continue button. showGoToSetting runs in
 * initView so that the lateinit alert exists before any answer arrives.
 */
package com.telvotia.live.map.geotag.gps.ui.permission

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.base.BaseActivity
import com.telvotia.live.map.geotag.gps.databinding.PermissionActivityBinding
import com.telvotia.live.map.geotag.gps.extension.onClick
import com.telvotia.live.map.geotag.gps.extension.setPref
import com.telvotia.live.map.geotag.gps.extension.showActivity
import com.telvotia.live.map.geotag.gps.ui.home.HomeActivity
import com.nlbn.ads.util.AppOpenManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class PermissionActivity : Hilt_PermissionActivity<PermissionActivityBinding>(R.layout.permission_activity) {

    /**
     * Built once by showGoToSetting and shown from onRequestPermissionsResult. It is not
     * cancelable, so it closes only through its single positive button.
     */
    private lateinit var alert: AlertDialog
    private lateinit var builder: AlertDialog.Builder

    override fun initView() {
        bindComponent()
        bindEvent()
    }

    private fun bindComponent() {
        showGoToSetting()
        // The notification row is shown only from API 33, the level where POST_NOTIFICATIONS is a
        // runtime permission. Below that level, requestPermissionNotification simply turns the
        // switch on.
        binding.loNotification.visibility = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) View.VISIBLE else View.GONE
    }

    private fun bindEvent() {

        binding.viewCamera.setOnClickListener {
            requestPermissionCamera()
        }
        binding.viewStorage.setOnClickListener {
            requestPermissionStorage()
        }

        binding.viewnotification.setOnClickListener {
            requestPermissionNotification()
        }

        binding.viewLocation.setOnClickListener {
            requestPermissionLocation()
        }

        // Continuing is allowed whether or not any permission was granted. setPref stores true
        // under the PERMISSION key, HomeActivity is opened, and this activity finishes so that
        // back does not return here.
        binding.tvGo.onClick(0L) {
            setPref("PERMISSION", true)
            showActivity(HomeActivity::class.java)
            finish()
        }
    }

    private fun requestPermissionCamera() {
        // Below API 23 permissions are granted at install time, so the switch is just turned on.
        // Otherwise the switch stays off until onRequestPermissionsResult reports a grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkPermissionCamera()) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_CAMERA)
                binding.cameraSwitch.isChecked = false
            } else {
                binding.cameraSwitch.isChecked = true
            }
        } else {
            binding.cameraSwitch.isChecked = true
        }
    }

    //Storage
    private fun requestPermissionStorage() {
        // From API 33, image and video read permissions are requested together, but only
        // READ_MEDIA_IMAGES is checked. From API 23 to 32, write and read external storage are
        // requested and only the write grant is checked. Below API 23 neither branch runs, and the
        // switch keeps the value onResume gave it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_MEDIA_IMAGES
                )
                !=
                PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    ), REQUEST_CODE_STORAGE
                )
                binding.storageSwitch.isChecked = false
            } else {
                binding.storageSwitch.isChecked = true
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                !=
                PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), REQUEST_CODE_STORAGE
                )
                binding.storageSwitch.isChecked = false
            } else {
                binding.storageSwitch.isChecked = true
            }
        }
    }

    private fun requestPermissionNotification() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            if (!checkPermissionNotification()) {
                requestPermissions(
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    REQUEST_CODE_NOTIFICATION
                )
                binding.notificationSwitch.isChecked = false
            } else {
                binding.notificationSwitch.isChecked = true
            }
        } else {
            binding.notificationSwitch.isChecked = true
        }
    }

    /**
     * When checkTurnOnLocation returns false, only openPopUpLocationSetting is called and no
     * permission is requested here. A RESULT_OK answer under REQUEST_CODE_DEFFAULT in
     * onActivityResult then makes the fine-location request.
     */
    private fun requestPermissionLocation() {
        if (!checkTurnOnLocation()) {
            openPopUpLocationSetting(this)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Only ACCESS_FINE_LOCATION is asked for, and its grant alone drives the location
                // switch.
                if (!checkPermissionAccessFineLocation()) {
                    requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        REQUEST_CODE_LOCATION
                    )
                    binding.locationSwitch.isChecked = false
                } else {
                    binding.locationSwitch.isChecked = true
                }
            } else {
                binding.locationSwitch.isChecked = true
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only REQUEST_CODE_DEFFAULT is handled, and any other request code does nothing
            // beyond super. RESULT_OK repeats the fine-location step of requestPermissionLocation
            // and shows a toast. RESULT_CANCELED only shows a toast and leaves the switch as it
            // was.
            REQUEST_CODE_DEFFAULT -> when (resultCode) {
                Activity.RESULT_OK -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!checkPermissionAccessFineLocation()) {
                            requestPermissions(
                                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                REQUEST_CODE_LOCATION
                            )
                            binding.locationSwitch.isChecked = false
                        } else {
                            binding.locationSwitch.isChecked = true
                        }
                    } else {
                        binding.locationSwitch.isChecked = true
                    }

                    Toast.makeText(
                        this,
                        getString(R.string.gps_is_turn_on),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                Activity.RESULT_CANCELED -> Toast.makeText(
                    this,
                    getString(R.string.gps_is_required_to_use_this_app),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Each branch reads only the first entry of grantResults, which belongs to the first
        // permission asked for. For storage on API 33 that entry is READ_MEDIA_IMAGES, so the
        // video answer does not affect the switch. An empty array, which the platform sends when
        // the request is interrupted, changes nothing.
        when (requestCode) {
            REQUEST_CODE_CAMERA -> {
                try {
                    if (grantResults.isNotEmpty()) {
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            binding.cameraSwitch.isChecked = true
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // After a denial, a false result here means the system will no longer
                            // show its own prompt, so alert offers the settings page instead. For
                            // example, a first plain denial returns true and only turns the switch
                            // off, while a denial with the do-not-ask-again choice returns false
                            // and shows the dialog.
                            if (!shouldShowRequestPermissionRationale(permissions[0])) {
                                alert.show()
                            }
                            binding.cameraSwitch.isChecked = false
                        }
                    }
                } catch (ignored: Exception) {
                }
            }

            REQUEST_CODE_LOCATION -> {
                try {
                    if (grantResults.isNotEmpty()) {
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            binding.locationSwitch.isChecked = true
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (!shouldShowRequestPermissionRationale(permissions[0])) {
                                alert.show()
                            }
                            binding.locationSwitch.isChecked = false
                        }
                    }
                } catch (ignored: Exception) {
                }
            }

            REQUEST_CODE_STORAGE -> {
                try {
                    if (grantResults.isNotEmpty()) {
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            binding.storageSwitch.isChecked = true
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (!shouldShowRequestPermissionRationale(permissions[0])) {
                                alert.show()
                            }
                            binding.storageSwitch.isChecked = false
                        }
                    }
                } catch (ignored: Exception) {
                }
            }

            REQUEST_CODE_NOTIFICATION -> {
                try {
                    if (grantResults.isNotEmpty()) {
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            binding.notificationSwitch.isChecked = true
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (!shouldShowRequestPermissionRationale(permissions[0])) {
                                alert.show()
                            }
                            binding.notificationSwitch.isChecked = false
                        }
                    }
                } catch (ignored: Exception) {
                }
            }
        }
    }

    /**
     * Runs on every resume. For example, after granting only camera and location, the other two
     * switches stay off and the button reads continue_without_permission; only all four checks
     * passing give _continue.
     */
    private fun checkStatePermission() {
        binding.cameraSwitch.isChecked = checkPermissionCamera()
        binding.storageSwitch.isChecked = checkPermissionStorage()
        binding.notificationSwitch.isChecked = checkPermissionNotification()
        binding.locationSwitch.isChecked = checkPermissionAccessFineLocation()

        if (checkPermissionCamera() && checkPermissionStorage()
            && checkPermissionNotification() && checkPermissionAccessFineLocation())
            binding.tvGo.text = getString(R.string._continue)
        else binding.tvGo.text = getString(R.string.continue_without_permission)
    }

    private fun showGoToSetting() {
        builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.go_to_setting)
        builder.setMessage(R.string.please_grant_all_permissions)
        builder.setCancelable(false)
        // The positive button first turns off AppOpenManager's app-resume handling for this
        // activity class. It then opens the app details settings page through a package URI built
        // from packageName. onResume turns that handling back on once the user returns.
        builder.setPositiveButton(
            R.string.go_to_setting
        ) { _: DialogInterface?, _: Int ->
            AppOpenManager.getInstance().disableAppResumeWithActivity(javaClass)
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        alert = builder.create()
    }

    override fun onResume() {
        super.onResume()
        checkStatePermission()
        AppOpenManager.getInstance().enableAppResumeWithActivity(javaClass)
    }

    /**
     * The four runtime request codes are distinct, so each permission answer reaches its own
     * branch in onRequestPermissionsResult. REQUEST_CODE_DEFFAULT is read only in
     * onActivityResult.
     */
    private companion object {
        const val REQUEST_CODE_CAMERA = 1111
        const val REQUEST_CODE_STORAGE = 1222
        const val REQUEST_CODE_NOTIFICATION = 1333
        const val REQUEST_CODE_LOCATION = 1444

        // Result of the location settings pop-up
        const val REQUEST_CODE_DEFFAULT = 1555
    }
}
