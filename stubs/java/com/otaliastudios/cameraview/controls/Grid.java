// Stand-in for com.otaliastudios.cameraview.controls.Grid of CameraView (it needs a camera device and OpenGL,
// which are not here): the guide lines drawn over the preview.
package com.otaliastudios.cameraview.controls;

public enum Grid {
    OFF,
    DRAW_3X3
}
