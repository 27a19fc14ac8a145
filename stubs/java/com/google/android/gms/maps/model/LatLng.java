// Stand-in for com.google.android.gms.maps.model.LatLng of the Maps SDK (it needs the Google Play
// services app): a point on the map, in degrees.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
