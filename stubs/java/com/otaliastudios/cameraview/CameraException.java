// Stand-in for com.otaliastudios.cameraview.CameraException of CameraView (it needs a camera device and OpenGL,
// which are not here): a camera failure, reported to CameraListener.onCameraError.
package com.otaliastudios.cameraview;

public class CameraException extends RuntimeException {
    CameraException(String message) {
        super(message);
    }

    CameraException(Throwable cause) {
        super(cause);
    }
}
