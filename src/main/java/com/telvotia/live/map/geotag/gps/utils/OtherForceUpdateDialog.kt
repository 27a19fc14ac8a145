/*
 * Dialog in the BaseDialog style whose content is the inflated dialog_force_update layout. It
 * attaches no listeners and keeps no reference to the binding.
 */
package com.telvotia.live.map.geotag.gps.utils

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.databinding.DialogForceUpdateBinding

/**
 * Update dialog over dialog_force_update.
 */
class OtherForceUpdateDialog(activity: Activity) : Dialog(activity, R.style.BaseDialog) {
    init {
        setContentView(DialogForceUpdateBinding.inflate(LayoutInflater.from(activity)).root)
    }
}
