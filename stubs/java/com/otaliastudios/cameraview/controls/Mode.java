// Stand-in for com.otaliastudios.cameraview.controls.Mode of CameraView (it needs a camera device and OpenGL,
// which are not here): whether the camera is set up for pictures or videos.
package com.otaliastudios.cameraview.controls;

public enum Mode {
    PICTURE,
    VIDEO
}
