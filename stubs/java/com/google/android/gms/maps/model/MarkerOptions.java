// Stand-in for com.google.android.gms.maps.model.MarkerOptions of the Maps SDK (it needs the Google
// Play services app): where a marker goes and how it looks.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    private LatLng position;
    private String title;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    /** The text of the marker's info window, shown when it is tapped. */
    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    /** The marker's image; null: the default marker. */
    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
