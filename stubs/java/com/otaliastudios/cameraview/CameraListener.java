// Stand-in for com.otaliastudios.cameraview.CameraListener of CameraView (it needs a camera device and OpenGL,
// which are not here): told of the camera's events, on the main looper.
package com.otaliastudios.cameraview;

import android.graphics.PointF;

public abstract class CameraListener {
    public void onCameraOpened(CameraOptions options) {
    }

    public void onCameraError(CameraException exception) {
    }

    public void onPictureTaken(PictureResult result) {
    }

    public void onVideoTaken(VideoResult result) {
    }

    public void onVideoRecordingStart() {
    }

    public void onVideoRecordingEnd() {
    }

    /** The device turned; orientation in degrees. No orientation sensor here, so never told. */
    public void onOrientationChanged(int orientation) {
    }

    /** A pinch changed the zoom; there is no pinch gesture here, so never told. */
    public void onZoomChanged(float newValue, float[] bounds, PointF[] fingers) {
    }

    /** A scroll changed the exposure correction; there is no such gesture here, so never told. */
    public void onExposureCorrectionChanged(float newValue, float[] bounds, PointF[] fingers) {
    }
}
