// Stand-in for com.otaliastudios.cameraview.CameraOptions of CameraView (it needs a camera device and OpenGL,
// which are not here): what the opened camera supports, told to CameraListener.onCameraOpened;
// no caller reads it.
package com.otaliastudios.cameraview;

public final class CameraOptions {
    CameraOptions() {
    }
}
