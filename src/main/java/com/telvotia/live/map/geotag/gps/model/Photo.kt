/*
 * Describes an image file by name, path, size and modification time, with selection and example
 * flags and an optional drawable.
 */
package com.telvotia.live.map.geotag.gps.model

import android.graphics.drawable.Drawable

data class Photo(
    var name: String,
    var path: String,
    var size: Long,
    var dateModify: Long,
    var isSelected: Boolean = false,
    var isExample: Boolean = false,
    var drawable: Drawable? = null
) {
    /**
     * Identity is the path alone, so two Photos with the same path are equal even when their
     * names, sizes or flags differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as Photo

        return path == other.path
    }

    /**
     * Hashes only path to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return path.hashCode()
    }
}
