/*
 * Declares UpdateEvent as an empty class with no members or state.
 */
package com.telvotia.live.map.geotag.gps.utils

class UpdateEvent
