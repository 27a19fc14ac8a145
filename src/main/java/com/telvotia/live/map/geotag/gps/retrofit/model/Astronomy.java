/*
 * Gson fills each astronomy string from the identically named JSON key; absent keys stay null.
 */
package com.telvotia.live.map.geotag.gps.retrofit.model;

public class Astronomy {

    public String sunrise;
    public String sunset;
    public String moonrise;
    public String moonset;
    public String moon_phase;
    public String moon_illumination;

    public Astronomy() {
    }

}
