// Stand-in for com.otaliastudios.cameraview.VideoResult of CameraView (it needs a camera device and OpenGL,
// which are not here): a video recorded.
package com.otaliastudios.cameraview;

import java.io.File;

public final class VideoResult {
    private final File file;

    VideoResult(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
