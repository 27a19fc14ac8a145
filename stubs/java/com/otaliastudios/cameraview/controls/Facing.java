// Stand-in for com.otaliastudios.cameraview.controls.Facing of CameraView (it needs a camera device and OpenGL,
// which are not here): which camera the view uses.
package com.otaliastudios.cameraview.controls;

public enum Facing {
    BACK,
    FRONT
}
