package com.telvotia.live.map.geotag.gps.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telvotia.live.map.geotag.gps.retrofit.model.Root;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface APIService {

    Gson gson = new GsonBuilder().create();

    /**
     * Built once when the interface initializes. Retrofit rejects a base URL without a trailing
     * slash. The base URL is the setting "weather.base.url" (a system property), https://wttr.in/
     * when unset. Callbacks run on the main looper, as Retrofit does on a phone, also where it
     * does not detect Android.
     */
    APIService apiService = new Retrofit.Builder()
            .baseUrl(System.getProperty("weather.base.url", "https://wttr.in/"))
            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(APIService.class);

    /**
     * city is URL-encoded into the path segment.
     */
    @GET("{city}?format=j1")
    Call<Root> rootWeather(@Path("city") String city);
}
