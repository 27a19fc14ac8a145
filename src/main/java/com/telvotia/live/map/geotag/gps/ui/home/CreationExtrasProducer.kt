/*
 * Supplies the CreationExtras for a ViewModel lookup: the caller's producer is used when it exists
 * and returns non-null, and otherwise the activity's default extras are used.
 */
package com.telvotia.live.map.geotag.gps.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras: CreationExtras
        if (extrasProducer != null) {
            // A null result falls through to the activity default instead of being returned.
            val produced = extrasProducer.invoke() as CreationExtras?
            if (produced != null) {
                extras = produced
                return extras
            }
        }

        extras = activity.defaultViewModelCreationExtras
        return extras
    }
}
