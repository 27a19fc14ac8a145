// Stand-in for com.otaliastudios.cameraview.filter.Filter of CameraView (it needs a camera device and OpenGL,
// which are not here): an effect every frame of the sensor passes through before it is
// shown, taken as a picture or recorded (the real filters are OpenGL shaders; these work on bitmaps).
package com.otaliastudios.cameraview.filter;

import android.graphics.Bitmap;

public interface Filter {
    /** Returns the filtered frame: frame itself or a new bitmap of its size. */
    Bitmap apply(Bitmap frame);
}
