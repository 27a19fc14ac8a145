// Stand-in for com.google.android.gms.maps.GoogleMap of the Maps SDK (it needs the Google Play services
// app and its renderer). It keeps the map type, the markers and the camera, and draws them plainly: a
// background colour per map type, and each marker (its image, or a dot) placed by Web Mercator
// projection around the camera target at the camera zoom. Its MapView shows that picture.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    /** Snapshot size when the map view is not laid out. */
    private static final int DEFAULT_SIZE = 256;
    private static final float DOT_RADIUS = 12f;

    private final MapView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<MarkerOptions> markers = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mapType = MAP_TYPE_NORMAL;
    private LatLng target = new LatLng(0, 0);
    private float zoom;

    GoogleMap(MapView view) {
        this.view = view;
        dotPaint.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
        view.invalidate();
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
        view.invalidate();
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
        view.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
        view.invalidate();
    }

    /** Moves the camera; the plain picture has no frames in between. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** Draws the map at the map view's size into a bitmap, handed to callback on the main looper. */
    public void snapshot(SnapshotReadyCallback callback) {
        int width = view.getWidth() > 0 ? view.getWidth() : DEFAULT_SIZE;
        int height = view.getHeight() > 0 ? view.getHeight() : DEFAULT_SIZE;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap), width, height);
        mainHandler.post(() -> callback.onSnapshotReady(bitmap));
    }

    void draw(Canvas canvas, int width, int height) {
        canvas.drawColor(backgroundColor());
        double scale = 256 * Math.pow(2, zoom);
        double centerX = worldX(target) * scale;
        double centerY = worldY(target) * scale;
        for (MarkerOptions marker : markers) {
            LatLng position = marker.getPosition();
            float x = (float) (worldX(position) * scale - centerX + width / 2.0);
            float y = (float) (worldY(position) * scale - centerY + height / 2.0);
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
            if (icon != null) {
                // The image stands on the point, centred above it.
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
            } else {
                canvas.drawCircle(x, y, DOT_RADIUS, dotPaint);
            }
        }
    }

    private int backgroundColor() {
        switch (mapType) {
            case MAP_TYPE_SATELLITE:
                return Color.rgb(0x2E, 0x4A, 0x2E);
            case MAP_TYPE_TERRAIN:
                return Color.rgb(0xD9, 0xCB, 0xA3);
            case MAP_TYPE_HYBRID:
                return Color.rgb(0x3A, 0x46, 0x5A);
            default:
                return Color.rgb(0xEC, 0xE8, 0xDF);
        }
    }

    /** Web Mercator x of the point, 0..1 across the world. */
    private static double worldX(LatLng point) {
        return (point.longitude + 180) / 360;
    }

    /** Web Mercator y of the point, 0..1 from north to south. */
    private static double worldY(LatLng point) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, point.latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
