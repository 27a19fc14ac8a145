/*
 * Room entity whose only column, idUser, is its primary key, defaulting to 0.
 */
package com.telvotia.live.map.geotag.gps.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class User (@PrimaryKey var idUser:Int = 0)
