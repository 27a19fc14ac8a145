/*
 * Immutable data class of img, name and key, where equality compares all three fields.
 */
package com.telvotia.live.map.geotag.gps.model

data class Language (val img: Int, val name: String, val key:String)
