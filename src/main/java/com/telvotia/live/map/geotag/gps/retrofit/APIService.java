package com.telvotia.live.map.geotag.gps.retrofit;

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
     * slash.
     */
    APIService apiService = new Retrofit.Builder()
            .baseUrl("https://wttr.in/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(APIService.class);

    /**
     * city is URL-encoded into the path segment.
     */
    @GET("{city}?format=j1")
    Call<Root> rootWeather(@Path("city") String city);
}
