/*
 * Plain mutable holder that pairs a name string with a format string.
 */
package com.telvotia.live.map.geotag.gps.model

class DateTime(var name:String,var format:String)
