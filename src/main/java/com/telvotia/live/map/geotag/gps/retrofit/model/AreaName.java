/*
 * Gson fills value from the JSON key of the same name, using the empty constructor.
 */
package com.telvotia.live.map.geotag.gps.retrofit.model;

public class AreaName {

    public String value;

    public AreaName() {
    }

}
