/*
 * Hands out the activity's default ViewModel factory wherever the factory is supplied lazily as a
 * function.
 */
package com.telvotia.live.map.geotag.gps.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
