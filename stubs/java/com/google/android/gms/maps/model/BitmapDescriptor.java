// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor of the Maps SDK (it needs the Google
// Play services app): a marker's image.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The image, for the stand-in's map renderer. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
