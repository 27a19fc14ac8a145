/*
 * Holds one day's date text and its astronomy list in public fields.
 */
package com.telvotia.live.map.geotag.gps.retrofit.model;

import java.util.ArrayList;

public class Weather {

    public ArrayList<Astronomy> astronomy;
    public String date;

    public Weather() {
    }

}
