/*
 * Gson fills type and query from JSON keys named exactly like the fields.
 */
package com.telvotia.live.map.geotag.gps.retrofit.model;

public class Request {

    public String type;
    public String query;

    public Request() {
    }

}
