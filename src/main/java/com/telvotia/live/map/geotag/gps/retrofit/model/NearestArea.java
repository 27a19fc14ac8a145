/*
 * Gson maps lists of area, country and region wrappers, plus coordinates kept as strings, by field
 * name.
 */
package com.telvotia.live.map.geotag.gps.retrofit.model;

import java.util.ArrayList;

public class NearestArea {

    public ArrayList<AreaName> areaName;
    public ArrayList<Country> country;
    public ArrayList<Region> region;
    public String latitude;
    public String longitude;

    public NearestArea() {
    }


}
