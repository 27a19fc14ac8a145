package com.telvotia.live.map.geotag.gps.di

import com.google.gson.GsonBuilder
import com.telvotia.live.map.geotag.gps.core.HttpRequestInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Dagger Module providing network dependencies such as OkHttpClient and Retrofit.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Provides a singleton instance of OkHttpClient with a custom interceptor.
     * @return OkHttpClient instance
     */
    @Singleton
    @Provides
    fun provideOkHttpClient(): OkHttpClient {
        // Every request made through the Retrofit instance below passes through
        // HttpRequestInterceptor.
        val client = OkHttpClient.Builder()
            .addInterceptor(HttpRequestInterceptor())
            .build()
        return client
    }

    /**
     * Provides a singleton instance of Retrofit with a predefined base URL and Gson converter.
     * @param okHttpClient The OkHttpClient instance to be used by Retrofit.
     * @return Retrofit instance
     */
    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Uses the singleton client, so all generated services share one connection pool and the
        // same interceptor.
        return Retrofit.Builder()
            .client(okHttpClient)
            // Set the API URL
            .baseUrl("demo.com")
            // Use Gson converter to handle JSON serialization/deserialization
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()
    }
}
