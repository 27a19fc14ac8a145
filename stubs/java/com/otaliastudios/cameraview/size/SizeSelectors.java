// Stand-in for com.otaliastudios.cameraview.size.SizeSelectors of CameraView (it needs a camera device and OpenGL,
// which are not here).
package com.otaliastudios.cameraview.size;

import java.util.ArrayList;
import java.util.List;

public final class SizeSelectors {
    private SizeSelectors() {
    }

    /** Keeps the sizes of the smallest area. */
    public static SizeSelector smallest() {
        return source -> {
            List<Size> smallest = new ArrayList<>();
            long min = Long.MAX_VALUE;
            for (Size size : source) {
                long area = (long) size.getWidth() * size.getHeight();
                if (area < min) {
                    smallest.clear();
                    min = area;
                }
                if (area == min) {
                    smallest.add(size);
                }
            }
            return smallest;
        };
    }
}
