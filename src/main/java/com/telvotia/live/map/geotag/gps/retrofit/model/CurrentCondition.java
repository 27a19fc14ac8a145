package com.telvotia.live.map.geotag.gps.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The weather service spells these keys with capitals, so the fields carry their JSON names.
 */
public class CurrentCondition {

    @SerializedName("FeelsLikeC")
    public String feelsLikeC;
    @SerializedName("FeelsLikeF")
    public String feelsLikeF;
    public ArrayList<WeatherDesc> weatherDesc;

    public CurrentCondition() {
    }

}
