/*
 * Builds one Room database from the unqualified Context that AppModule provides and exposes its
 * UserDao; both are singletons, so all injection sites share one database and one DAO.
 */
package com.telvotia.live.map.geotag.gps.di

import android.content.Context
import androidx.room.Room
import com.telvotia.live.map.geotag.gps.database.AppDatabase
import com.telvotia.live.map.geotag.gps.database.UserDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Singleton
    @Provides
    fun providesDeezerDatabase(context: Context): AppDatabase {
        // The database file is named after the package name; on a schema version change with no
        // migration, Room drops and recreates the tables, so stored users are lost.
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            context.packageName
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    @Singleton
    @Provides
    fun providesDeezerDao(appDatabase: AppDatabase): UserDao {
        return appDatabase.userDao()
    }
}
