// Stand-in for com.otaliastudios.cameraview.controls.Flash of CameraView (it needs a camera device and OpenGL,
// which are not here): the flash setting; TORCH keeps it lit.
package com.otaliastudios.cameraview.controls;

public enum Flash {
    OFF,
    TORCH
}
