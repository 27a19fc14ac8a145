// Stand-in for com.otaliastudios.cameraview.CameraView of CameraView (it needs a camera device and
// OpenGL, which are not here). Its "sensor" sees a plain scene: a dark field with a light band on its
// left third, in one tone for the back camera and another for the front, at the view's size (or
// 640x480 while the view is not laid out). Every frame passes through the current filter and is told
// to the frame processors; an open camera shows it as its preview, with the grid over it.
// takePictureSnapshot hands the frame as JPEG to the listeners; takeVideoSnapshot(file)
// then stopVideo writes the recording (the scene is still and there is no video encoder here: one JPEG
// frame) and hands it to the listeners. Listeners are told on the main looper, as a camera tells them.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class CameraView extends FrameLayout {
    private static final int DEFAULT_WIDTH = 640;
    private static final int DEFAULT_HEIGHT = 480;
    private static final int JPEG_QUALITY = 90;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<CameraListener> listeners = new ArrayList<>();
    private final List<FrameProcessor> frameProcessors = new ArrayList<>();
    private final Paint paint = new Paint();
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        switch (event) {
            case ON_RESUME:
                open();
                break;
            case ON_PAUSE:
                close();
                break;
            case ON_DESTROY:
                destroy();
                break;
            default:
                break;
        }
    };
    private final Preview preview = Preview.GL_SURFACE;
    private LifecycleOwner lifecycleOwner;
    private boolean opened;
    private Facing facing = Facing.BACK;
    private Flash flash = Flash.OFF;
    private Grid grid = Grid.OFF;
    private Mode mode = Mode.PICTURE;
    private Audio audio = Audio.ON;
    /** null: frames pass unchanged. */
    private Filter filter;
    /** null: pictures at the sensor's size. */
    private SizeSelector pictureSize;
    /** The file being recorded; null when no video is being taken. */
    private File videoFile;

    public CameraView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Opens the camera on the owner's resume, closes it on pause and destroys it on destroy. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    public void open() {
        if (opened) {
            return;
        }
        opened = true;
        invalidate();
        dispatch(listener -> listener.onCameraOpened(new CameraOptions()));
    }

    public boolean isOpened() {
        return opened;
    }

    /** Closes the camera; a video being taken is stopped first. */
    public void close() {
        stopVideo();
        opened = false;
        invalidate();
    }

    /** Closes the camera and lets go of the owner, listeners and processors. */
    public void destroy() {
        close();
        setLifecycleOwner(null);
        listeners.clear();
        frameProcessors.clear();
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public void addFrameProcessor(FrameProcessor processor) {
        frameProcessors.add(processor);
    }

    public Facing getFacing() {
        return facing;
    }

    public void setFacing(Facing facing) {
        this.facing = facing;
        invalidate();
    }

    public Flash getFlash() {
        return flash;
    }

    public void setFlash(Flash flash) {
        this.flash = flash;
    }

    public Grid getGrid() {
        return grid;
    }

    public void setGrid(Grid grid) {
        this.grid = grid;
        invalidate();
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setAudio(Audio audio) {
        this.audio = audio;
    }

    public Preview getPreview() {
        return preview;
    }

    public Filter getFilter() {
        return filter;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
        invalidate();
    }

    public void setPictureSize(SizeSelector selector) {
        pictureSize = selector;
    }

    /** Takes a picture of the preview, at the view's size. */
    public void takePictureSnapshot() {
        capture(sensorSize());
    }

    public void takeVideoSnapshot(File file) {
        if (!opened) {
            dispatch(listener -> listener.onCameraError(new CameraException("The camera is not open: no video")));
            return;
        }
        videoFile = file;
        dispatch(CameraListener::onVideoRecordingStart);
    }

    public boolean isTakingVideo() {
        return videoFile != null;
    }

    /** Ends the video being taken, if any, and writes its file. */
    public void stopVideo() {
        if (videoFile == null) {
            return;
        }
        File file = videoFile;
        videoFile = null;
        dispatch(CameraListener::onVideoRecordingEnd);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg(frame(sensorSize())));
        } catch (IOException e) {
            dispatch(listener -> listener.onCameraError(new CameraException(e)));
            return;
        }
        dispatch(listener -> listener.onVideoTaken(new VideoResult(file)));
    }

    private void capture(Size size) {
        if (!opened) {
            dispatch(listener -> listener.onCameraError(new CameraException("The camera is not open: no picture")));
            return;
        }
        byte[] jpeg = jpeg(frame(size));
        dispatch(listener -> listener.onPictureTaken(new PictureResult(jpeg)));
    }

    private Size sensorSize() {
        return getWidth() > 0 && getHeight() > 0 ? new Size(getWidth(), getHeight()) : new Size(DEFAULT_WIDTH, DEFAULT_HEIGHT);
    }

    /** One frame of the sensor at size, through the filter, told to the frame processors. */
    private Bitmap frame(Size size) {
        Bitmap frame = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        boolean back = facing == Facing.BACK;
        canvas.drawColor(back ? Color.rgb(0x37, 0x47, 0x4F) : Color.rgb(0x4E, 0x34, 0x2E));
        paint.setColor(back ? Color.rgb(0xB0, 0xBE, 0xC5) : Color.rgb(0xD7, 0xCC, 0xC8));
        canvas.drawRect(0, 0, size.getWidth() / 3f, size.getHeight(), paint);
        Bitmap filtered = filter != null ? filter.apply(frame) : frame;
        for (FrameProcessor processor : new ArrayList<>(frameProcessors)) {
            processor.process(new Frame());
        }
        return filtered;
    }

    private static byte[] jpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        return out.toByteArray();
    }

    private void dispatch(Consumer<CameraListener> event) {
        List<CameraListener> targets = new ArrayList<>(listeners);
        mainHandler.post(() -> {
            for (CameraListener listener : targets) {
                event.accept(listener);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!opened || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        canvas.drawBitmap(frame(sensorSize()), 0, 0, null);
        if (grid == Grid.DRAW_3X3) {
            paint.setColor(Color.argb(0x99, 0xFF, 0xFF, 0xFF));
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(getWidth() * i / 3f, 0, getWidth() * i / 3f, getHeight(), paint);
                canvas.drawLine(0, getHeight() * i / 3f, getWidth(), getHeight() * i / 3f, paint);
            }
        }
    }
}
