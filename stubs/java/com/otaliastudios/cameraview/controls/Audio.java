// Stand-in for com.otaliastudios.cameraview.controls.Audio of CameraView (it needs a camera device and OpenGL,
// which are not here): whether videos record sound.
package com.otaliastudios.cameraview.controls;

public enum Audio {
    ON,
    OFF
}
