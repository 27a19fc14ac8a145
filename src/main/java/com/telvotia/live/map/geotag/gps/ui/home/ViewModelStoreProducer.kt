/*
 * Returns the activity's own ViewModelStore, so ViewModels obtained through it stay scoped to that
 * activity.
 */
package com.telvotia.live.map.geotag.gps.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
