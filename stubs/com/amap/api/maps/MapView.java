// Stand-in for AMap's MapView (com.amap.api.maps; the served 3dmap renders with a native Android engine that this
// host lacks). A plain view over an AMap model: it draws a tile grid for the camera (no map imagery), the markers, the
// "my location" dot and, when enabled, a scale bar. Dragging pans, pinching or double-tapping zooms, a tap goes to
// AMap (marker or map click). The map counts as loaded once the view has a size. The lifecycle calls keep the camera
// across onSaveInstanceState/onCreate and deactivate the location source on onDestroy.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;

public class MapView extends FrameLayout {
    private static final String KEY_CAMERA = "com.amap.api.maps.MapView.camera";
    private final AMap map;
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaler;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean loaded, resumed, moved;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BitmapDescriptorFactory.init(context);
        setWillNotDraw(false);
        map = new AMap(this);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scaler.isInProgress()) return false;
                LatLng target = map.getProjection().fromScreenLocation(new Point((int) (mapWidth() / 2f + dx), (int) (mapHeight() / 2f + dy)));
                CameraPosition camera = map.getCameraPosition();
                map.setCamera(new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing));
                moved = true;
                map.cameraMoved(false);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                map.tap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomBy(1);
                map.cameraMoved(true);
                return true;
            }
        });
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy((float) (Math.log(detector.getScaleFactor()) / Math.log(2)));
                moved = true;
                map.cameraMoved(false);
                return true;
            }
        });
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(KEY_CAMERA);
        if (camera != null) map.setCamera(new CameraPosition(new LatLng(camera[0], camera[1]), (float) camera[2], 0, 0));
    }

    public void onResume() {
        resumed = true;
        invalidate();
    }

    public void onPause() {
        resumed = false;
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        outState.putDoubleArray(KEY_CAMERA, new double[]{camera.target.latitude, camera.target.longitude, camera.zoom});
    }

    public void onDestroy() {
        resumed = false;
        map.setMyLocationEnabled(false);
        map.clear();
    }

    int mapWidth() {
        return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    }

    int mapHeight() {
        return getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
    }

    private void zoomBy(float delta) {
        CameraPosition camera = map.getCameraPosition();
        map.setCamera(new CameraPosition(camera.target, camera.zoom + delta, camera.tilt, camera.bearing));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The map counts as loaded as soon as the view first gets a non-zero size, with no map
        // data to wait for, unlike the AMap view, which waits for its map to finish loading.
        if (!loaded && w > 0 && h > 0) {
            loaded = true;
            post(new Runnable() {
                @Override
                public void run() {
                    map.mapLoaded();
                }
            });
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaler.onTouchEvent(event);
        gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && moved) {
            moved = false;
            map.cameraMoved(true);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth(), height = getHeight();
        CameraPosition camera = map.getCameraPosition();
        // Only a background colour and a tile grid are drawn, with no map imagery, roads or labels
        // such as the AMap view renders.
        canvas.drawColor(0xFFF5F3EF);

        // Tile grid: lines every tile edge of the current zoom level, moving with the camera.
        float tile = (float) (256 * Math.pow(2, camera.zoom - Math.floor(camera.zoom)));
        double originX = Projection.worldX(camera.target.longitude, camera.zoom) - width / 2.0;
        double originY = Projection.worldY(camera.target.latitude, camera.zoom) - height / 2.0;
        paint.setColor(0xFFE0DCD5);
        paint.setStrokeWidth(1);
        for (float x = (float) (-(originX % tile)); x < width; x += tile) canvas.drawLine(x, 0, x, height, paint);
        for (float y = (float) (-(originY % tile)); y < height; y += tile) canvas.drawLine(0, y, width, y, paint);

        Projection projection = map.getProjection();
        long now = SystemClock.uptimeMillis();
        boolean animated = false;
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        for (Marker marker : new ArrayList<>(map.markers())) {
            if (marker.getPosition() == null) continue;
            marker.draw(canvas, projection.toScreenLocation(marker.getPosition()), now, paint);
            animated |= marker.isAnimated();
        }

        LatLng me = map.myLocation();
        if (me != null) {
            Point p = projection.toScreenLocation(me);
            float radius = 8 * getResources().getDisplayMetrics().density;
            paint.setColor(Color.WHITE);
            canvas.drawCircle(p.x, p.y, radius, paint);
            paint.setColor(0xFF3D8BFF);
            canvas.drawCircle(p.x, p.y, radius * 0.7f, paint);
        }

        if (map.getUiSettings().scaleControlsEnabled) drawScale(canvas);
        if (animated && resumed) postInvalidateDelayed(50);
    }

    /** A bar of a round length (1, 2 or 5 times a power of ten metres) of at most 100 dp, bottom left. */
    private void drawScale(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float metresPerPixel = map.getScalePerPixel();
        double metres = 1;
        while (true) {
            double next = metres * (String.valueOf((long) metres).startsWith("2") ? 2.5 : 2);
            if (next / metresPerPixel > 100 * density) break;
            metres = next;
        }
        float length = (float) (metres / metresPerPixel), left = 12 * density, bottom = getHeight() - 12 * density;
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(2 * density);
        canvas.drawLine(left, bottom, left + length, bottom, paint);
        canvas.drawText(metres >= 1000 ? (long) (metres / 1000) + " 公里" : (long) metres + " 米", left, bottom - 4 * density, paint);
    }
}
