/*
 * Room data-access interface whose only operation bulk-inserts users, replacing any stored row
 * that has a conflicting key.
 */
package com.telvotia.live.map.geotag.gps.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.telvotia.live.map.geotag.gps.model.User

@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(listUser: List<User>)
}
