// Stand-in for com.otaliastudios.cameraview.size.SizeSelector of CameraView (it needs a camera device and OpenGL,
// which are not here): picks, from the sizes the sensor offers, those to use.
package com.otaliastudios.cameraview.size;

import java.util.List;

public interface SizeSelector {
    List<Size> select(List<Size> source);
}
