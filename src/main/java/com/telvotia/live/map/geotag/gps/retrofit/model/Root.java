/*
 * Gson builds this top-level object from each rootWeather response; every list maps a JSON array,
 * and a missing key leaves its field null.
 */
package com.telvotia.live.map.geotag.gps.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Root {

    @SerializedName("current_condition")
    public ArrayList<CurrentCondition> current_condition;
    public ArrayList<NearestArea> nearest_area;
    public ArrayList<Request> request;
    public ArrayList<Weather> weather;


}
