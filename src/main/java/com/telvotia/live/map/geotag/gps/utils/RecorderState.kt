/*
 * Lists the states a recorder can be in, from IDLE through RELEASED.
 */
package com.telvotia.live.map.geotag.gps.utils

enum class RecorderState { IDLE, INITIALIZED, PREPARED, RECORDING, ERROR, RELEASED }
