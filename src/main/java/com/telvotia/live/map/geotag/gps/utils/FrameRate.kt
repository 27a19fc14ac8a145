/*
 * Declares FrameRate as an enum type that lists no constants.
 */
package com.telvotia.live.map.geotag.gps.utils

enum class FrameRate
