// Stand-in for com.google.android.gms.maps.OnMapReadyCallback of the Maps SDK (it needs the Google Play
// services app).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
