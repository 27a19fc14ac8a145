// Stand-in for com.google.android.gms.maps.CameraUpdate of the Maps SDK (it needs the Google Play
// services app): where the map's camera is to look.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
