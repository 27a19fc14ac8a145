// Stand-in for com.google.android.gms.location.LocationCallback of Play services location (it needs
// the Google Play services app): receives the updates FusedLocationProviderClient delivers.
package com.google.android.gms.location;

public class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
