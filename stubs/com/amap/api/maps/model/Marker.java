// Stand-in for AMap's Marker (com.amap.api.maps.model, not usable without the native engine): a point on the map with
// an icon (animated when it has several frames), a title shown in an info window, and an attached object. AMap
// creates it; it draws itself at the screen point the map's projection gives.
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class Marker {
    private final List<Marker> owner;
    private final Runnable onChange;
    private LatLng position;
    private ArrayList<BitmapDescriptor> icons;
    private final int period;
    private final float anchorU, anchorV;
    private final String title;
    private Object object;
    private boolean infoWindowShown;

    /** Made by AMap.addMarker: owner is the map's marker list, onChange redraws the map. */
    public Marker(List<Marker> owner, Runnable onChange, MarkerOptions options) {
        this.owner = owner;
        this.onChange = onChange;
        position = options.position;
        icons = options.icons;
        period = options.period;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
        title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        onChange.run();
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(BitmapDescriptor icon) {
        icons = new ArrayList<>();
        if (icon != null) icons.add(icon);
        onChange.run();
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void showInfoWindow() {
        infoWindowShown = !TextUtils.isEmpty(title);
        onChange.run();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        onChange.run();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        owner.remove(this);
        onChange.run();
    }

    /** True when the icon has several frames, so the map has to keep redrawing. */
    public boolean isAnimated() {
        return icons.size() > 1;
    }

    private Bitmap frame(long uptimeMillis) {
        if (icons.isEmpty()) return null;
        long frameMillis = period * 1000L / 60;
        return icons.get((int) ((uptimeMillis / frameMillis) % icons.size())).getBitmap();
    }

    /** Where the icon lies on screen when the position is at the given screen point. */
    public RectF bounds(Point screen) {
        Bitmap bitmap = frame(0);
        float width = bitmap == null ? 0 : bitmap.getWidth(), height = bitmap == null ? 0 : bitmap.getHeight();
        float left = screen.x - anchorU * width, top = screen.y - anchorV * height;
        return new RectF(left, top, left + width, top + height);
    }

    /** Draws the icon's current frame and, when shown, the title window above it (paint's text size is used). */
    public void draw(Canvas canvas, Point screen, long uptimeMillis, Paint paint) {
        Bitmap bitmap = frame(uptimeMillis);
        RectF box = bounds(screen);
        if (bitmap != null) canvas.drawBitmap(bitmap, box.left, box.top, paint);
        if (infoWindowShown) {
            float width = paint.measureText(title) + 24, height = paint.getTextSize() + 20;
            RectF window = new RectF(screen.x - width / 2, box.top - height - 4, screen.x + width / 2, box.top - 4);
            paint.setColor(Color.WHITE);
            canvas.drawRoundRect(window, 8, 8, paint);
            paint.setColor(Color.BLACK);
            canvas.drawText(title, window.left + 12, window.bottom - 10 - paint.descent(), paint);
        }
    }
}
