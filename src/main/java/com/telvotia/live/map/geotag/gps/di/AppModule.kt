/*
 * Hilt singleton-scope bindings: the application context is re-exposed as a plain Context, so
 * modules such as DatabaseModule can inject it without a qualifier, and each repository is built
 * from its no-argument constructor.
 */
package com.telvotia.live.map.geotag.gps.di

import android.content.Context
import com.telvotia.live.map.geotag.gps.repository.GalleryRepository
import com.telvotia.live.map.geotag.gps.repository.HomeRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    // Hilt will automatically inject the application context
    @Provides
    @Singleton
    fun provideContext(@ApplicationContext appContext: Context): Context {
        return appContext
    }
    /**
     * Unscoped, so every injection site gets a new repository instance; the same holds for
     * GalleryRepository below.
     */
    @Provides
    fun provideHomeRepository(): HomeRepository {
        return HomeRepository()
    }

    @Provides
    fun provideGalleryRepository(): GalleryRepository {
        return GalleryRepository()
    }
}
