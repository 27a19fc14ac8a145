/*
 * Holds an optional name and img, both nullable ints, with a mutable active flag.
 */
package com.telvotia.live.map.geotag.gps.model

/**
 * Java callers see the getter as isActive(), and img stays private behind getImage().
 */
class MapType(val name:Int? = null,private val img:Int? = null,@get:JvmName("isActive") var active:Boolean){
    fun getImage(): Int? = img
}
