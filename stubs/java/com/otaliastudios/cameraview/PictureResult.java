// Stand-in for com.otaliastudios.cameraview.PictureResult of CameraView (it needs a camera device and OpenGL,
// which are not here): a picture taken, held as JPEG.
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

public final class PictureResult {
    private final byte[] jpeg;

    PictureResult(byte[] jpeg) {
        this.jpeg = jpeg;
    }

    /** Decodes the JPEG; the bitmap is handed to callback on the main looper. */
    public void toBitmap(BitmapCallback callback) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        new Handler(Looper.getMainLooper()).post(() -> callback.onBitmapReady(bitmap));
    }
}
