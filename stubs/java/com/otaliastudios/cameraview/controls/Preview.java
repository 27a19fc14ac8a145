// Stand-in for com.otaliastudios.cameraview.controls.Preview of CameraView (it needs a camera device and OpenGL,
// which are not here): the kind of preview surface; the stand-in's drawn preview stands for the GL surface,
// the one video snapshots are recorded from.
package com.otaliastudios.cameraview.controls;

public enum Preview {
    GL_SURFACE
}
