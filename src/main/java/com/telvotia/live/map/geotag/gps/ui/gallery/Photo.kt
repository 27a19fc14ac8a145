/*
 * Describes one gallery image; two Photo objects are equal when their paths match, whatever their
 * other fields hold.
 */
package com.telvotia.live.map.geotag.gps.ui.gallery

import android.graphics.drawable.Drawable

data class Photo(
    var name: String,
    var path: String,
    var size: Long,
    var dateModify: Long,
    var isSelected: Boolean = false,
    var isExample: Boolean = false,
    var drawable: Drawable? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Photo
        // Only the path is compared, so hashCode uses the path alone to stay consistent with this
        // equality.
        if (path != other.path) return false
        return true
    }

    override fun hashCode(): Int {
        return path.hashCode()
    }
}
