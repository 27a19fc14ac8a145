// Stand-in for com.otaliastudios.cameraview.frame.FrameProcessor of CameraView (it needs a camera device and OpenGL,
// which are not here): told of each frame the sensor produces.
package com.otaliastudios.cameraview.frame;

public interface FrameProcessor {
    void process(Frame frame);
}
