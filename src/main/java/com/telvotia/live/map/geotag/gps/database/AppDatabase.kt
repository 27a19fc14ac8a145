/*
 * Room database at schema version 1 with a single User table, reached through its UserDao.
 */
package com.telvotia.live.map.geotag.gps.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.telvotia.live.map.geotag.gps.model.User

@Database(
    entities = [User::class],
    version = 1
)
abstract class AppDatabase : RoomDatabase()  {
    abstract fun userDao(): UserDao
}
