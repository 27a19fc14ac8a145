/*
 * Fragment version of the base screen: onCreateView inflates the layout resource with DataBinding,
 * ties it to the view's lifecycle, and calls initView and then initData before returning the root
 * view. Its permission checks work like the activity's but go through the host activity.
 */
package com.telvotia.live.map.geotag.gps.base

import android.Manifest
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<VB : ViewDataBinding>(private val resId: Int) : Fragment() {
    /**
     * Assigned again each time onCreateView runs, so it always points at the current view.
     */
    protected lateinit var binding: VB
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, resId, container, false)
        // Uses the view's lifecycle, not the fragment's, so layout observers stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        initView()
        // initData runs after initView, so it can rely on views that are already set up.
        initData()
        return binding.root
    }

    abstract fun initView()
    abstract fun initData()

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    fun checkPermissionCamera(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun checkPermissionNotification(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun checkPermissionAccessFineLocation(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    @SuppressLint("InlinedApi")
    fun checkPermissionStorage(): Boolean {
        // Same split as the activity: API 33 and up checks READ_MEDIA_IMAGES, older versions check
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            return ContextCompat.checkSelfPermission(
                requireActivity(),
                READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            return ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }

    }


}
