/*
 * Exercises the permission screen. Each row's click must request one fixed set of permissions
 * under its own request code, and a granted result must turn that row's switch on. The continue
 * button must then change its label, store the PERMISSION flag, open home and finish. Robolectric
 * records a permission request but does not answer it, so the tests feed results back by calling
 * onRequestPermissionsResult themselves. The second test shows that the app-settings dialog
 * appears only once the system would no longer show a rationale, and that its positive button
 * opens this app's details page.
 */
package com.telvotia.live.map.geotag.gps.ui.start

import com.telvotia.live.map.geotag.gps.freshProcess
import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.extension.getPref
import com.telvotia.live.map.geotag.gps.ui.home.HomeActivity
import com.telvotia.live.map.geotag.gps.ui.permission.PermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PermissionTest {
    @Before
    fun setUp() = freshProcess()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun eachRowAsksForItsPermissionAndContinueOpensHome() {
        // GPS is switched on before the screen is built, so the location row runs with a provider
        // available.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val controller = Robolectric.buildActivity(PermissionActivity::class.java).setup()
        val screen = controller.get()
        val b = screen.binding
        assertEquals(app.getString(R.string.continue_without_permission), b.tvGo.text.toString())
        // Rows are clicked in this order, and each captured request is granted and answered before
        // the next click; the collected code and permission pairs are compared below.
        val asked = listOf(b.viewCamera, b.viewStorage, b.viewnotification, b.viewLocation).map { row ->
            row.performClick()
            val request = shadowOf(screen).lastRequestedPermission
            // The grant is made in the shadow application as well as in the result array, so later
            // permission checks also see these permissions as granted.
            shadowOf(app).grantPermissions(*request.requestedPermissions)
            // A new IntArray is all zeros, and zero is PackageManager.PERMISSION_GRANTED, so every
            // permission is reported as granted.
            screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
            request.requestCode to request.requestedPermissions.toList()
        }
        assertEquals(listOf(
            1111 to listOf(Manifest.permission.CAMERA),
            1222 to listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO),
            1333 to listOf(Manifest.permission.POST_NOTIFICATIONS),
            1444 to listOf(Manifest.permission.ACCESS_FINE_LOCATION)), asked)
        assertEquals(listOf(true, true, true, true),
            listOf(b.cameraSwitch, b.storageSwitch, b.notificationSwitch, b.locationSwitch).map { it.isChecked })
        // The label is checked only after a pause and resume, so the test expects the screen to
        // refresh it on resume rather than on each result.
        controller.pause().resume()
        assertEquals(app.getString(R.string._continue), b.tvGo.text.toString())

        b.tvGo.performClick()
        assertTrue(getPref(app, "PERMISSION", false))
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aPermanentDenialOffersTheAppSettings() {
        val screen = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        val camera = arrayOf(Manifest.permission.CAMERA)
        val denied = intArrayOf(PackageManager.PERMISSION_DENIED)
        screen.binding.viewCamera.performClick()
        // A denial while a rationale may still be shown means the system can ask again, so no
        // dialog is expected yet.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        screen.onRequestPermissionsResult(1111, camera, denied)
        assertNull("the system may still ask: no settings offer", ShadowDialog.getLatestDialog())

        // A denial with no rationale is how Android reports a permanent refusal; only now must the
        // settings dialog appear.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false)
        screen.onRequestPermissionsResult(1111, camera, denied)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)!!.performClick()
        // Work posted by the button click runs before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val settings = shadowOf(screen).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The intent's data must be a package URI naming this app, so the settings page opens on
        // its details.
        assertEquals("package:${app.packageName}", settings.dataString)
    }
}
