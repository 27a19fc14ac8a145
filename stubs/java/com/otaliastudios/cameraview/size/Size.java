// Stand-in for com.otaliastudios.cameraview.size.Size of CameraView (it needs a camera device and OpenGL,
// which are not here): a picture size in pixels.
package com.otaliastudios.cameraview.size;

public final class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
