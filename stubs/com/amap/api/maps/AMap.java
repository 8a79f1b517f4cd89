// Stand-in for AMap's AMap (com.amap.api.maps; the served 3dmap needs its native Android engine, which this host
// lacks): the map model behind a MapView. It keeps the camera (target and zoom, default Beijing at zoom 10, zoom
// clamped to 3..max), the markers, the "my location" fed by a LocationSource, and the listeners. Camera changes made
// in code apply at once and are reported (onCameraChange, then onCameraChangeFinish) on the next pass of the main
// loop; gestures on the MapView report as they go. A tap on a marker goes to the marker-click listener (which, when it
// returns false or is absent, lets the marker show its title); a tap elsewhere goes to the map-click listener.
package com.amap.api.maps;

import android.graphics.Point;
import android.graphics.RectF;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private static final float MIN_ZOOM = 3;
    private final MapView view;
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable redraw;
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private float maxZoom = 20;
    private OnMapLoadedListener mapLoadedListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private LatLng myLocation;

    AMap(final MapView view) {
        this.view = view;
        redraw = new Runnable() {
            @Override
            public void run() {
                view.postInvalidate();
            }
        };
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, view.mapWidth(), view.mapHeight());
    }

    /** Metres per screen pixel at the camera target. */
    public float getScalePerPixel() {
        double circumference = 2 * Math.PI * 6378137 * Math.cos(Math.toRadians(camera.target.latitude));
        return (float) (circumference / Projection.worldSize(camera.zoom));
    }

    public void setMaxZoomLevel(float zoom) {
        maxZoom = zoom;
        setCamera(camera);
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.apply(camera, view.mapWidth(), view.mapHeight()));
        final CameraPosition position = camera;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (cameraChangeListener == null) return;
                cameraChangeListener.onCameraChange(position);
                cameraChangeListener.onCameraChangeFinish(position);
            }
        });
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, redraw, options);
        markers.add(marker);
        view.postInvalidate();
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
        view.postInvalidate();
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    /** Enabling activates the location source, whose locations move the "my location" dot; disabling deactivates it. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;
        if (locationSource == null) return;
        if (enabled) {
            locationSource.activate(new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (!myLocationEnabled || location == null) return;
                    myLocation = new LatLng(location.getLatitude(), location.getLongitude());
                    view.postInvalidate();
                }
            });
        } else {
            locationSource.deactivate();
            myLocation = null;
            view.postInvalidate();
        }
    }

    // ---- used by MapView ----

    void setCamera(CameraPosition position) {
        float zoom = Math.max(MIN_ZOOM, Math.min(maxZoom, position.zoom));
        camera = new CameraPosition(position.target, zoom, position.tilt, position.bearing);
        view.postInvalidate();
    }

    void cameraMoved(boolean finished) {
        if (cameraChangeListener == null) return;
        if (finished) cameraChangeListener.onCameraChangeFinish(camera);
        else cameraChangeListener.onCameraChange(camera);
    }

    List<Marker> markers() {
        return markers;
    }

    LatLng myLocation() {
        return myLocation;
    }

    void mapLoaded() {
        if (mapLoadedListener != null) mapLoadedListener.onMapLoaded();
    }

    void tap(float x, float y) {
        Projection projection = getProjection();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            RectF bounds = marker.bounds(projection.toScreenLocation(marker.getPosition()));
            if (bounds.contains(x, y)) {
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) marker.showInfoWindow();
                return;
            }
        }
        for (Marker marker : new ArrayList<>(markers)) {
            if (marker.isInfoWindowShown()) marker.hideInfoWindow();
        }
        if (mapClickListener != null) mapClickListener.onMapClick(projection.fromScreenLocation(new Point((int) x, (int) y)));
    }
}
