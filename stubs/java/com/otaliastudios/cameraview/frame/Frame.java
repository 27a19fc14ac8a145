// Stand-in for com.otaliastudios.cameraview.frame.Frame of CameraView (it needs a camera device and OpenGL,
// which are not here): one frame of the sensor, handed to frame processors; its content is
// not exposed, as no caller reads it.
package com.otaliastudios.cameraview.frame;

public final class Frame {
    public Frame() {
    }
}
