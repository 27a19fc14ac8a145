// Stand-in for com.otaliastudios.cameraview.BitmapCallback of CameraView (it needs a camera device and OpenGL,
// which are not here): receives a decoded picture.
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;

public interface BitmapCallback {
    /** bitmap is null when the picture could not be decoded. */
    void onBitmapReady(Bitmap bitmap);
}
