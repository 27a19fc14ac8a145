package com.telvotia.live.map.geotag.gps.model

/**
 * idUser defaults to 0 when no argument is given.
 */
class User (var idUser:Int = 0)
