/*
 * Builds and keeps the map markers for a set of nearby items. Each pass removes the old markers,
 * projects every item to screen pixels and joins it to the first existing group whose anchor lies
 * within clusterSize pixels. It then adds one marker per group with a bitmap drawn here. Each
 * marker stores its group as its object, so a click can reach the items again. A pass runs on
 * construction, when a renderer is set and when the zoom changes; onDestroy detaches this object
 * from the map.
 */
package com.calverex.social.circle.module.moment.cluster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.calverex.social.circle.chatroom.fragment.CircleFragment;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.module.moment.viewModel.receive.NearRec;
import com.github.mzule.activityrouter.router.Routers;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图点聚合：按当前缩放级别把屏幕距离在 clusterSize 像素内的点合成一个标记，标记上写点数（单个点写名称）。
 * 缩放结束后重新聚合，并把镜头变化交给 CircleFragment（由它决定是否重新拉取附近数据）。
 * 点标记：有 ClusterClickListener 时交给它；否则单个点按类型打开详情，多个点放大到能分开为止。
 */
public class ClusterOverlay implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    private final AMap aMap;
    /**
     * A copy of the caller's list, so later changes to that list are not seen here; onDestroy
     * empties this copy.
     */
    private final List<ClusterItem> points;
    private final int clusterSize;
    private final Context context;
    private final CircleFragment frag;
    /**
     * Groups from the latest pass; assignClusters clears and rebuilds them, and they are the only
     * link from markers back to their items.
     */
    private final List<Cluster> clusters = new ArrayList<>();
    private ClusterRender clusterRender;
    private ClusterClickListener clusterClickListener;
    /**
     * Zoom of the last pass, -1 before any pass; camera moves that keep this zoom reuse the
     * existing markers instead of regrouping.
     */
    private float clusteredZoom = -1;

    /**
     * 同一个聚合点里的元素，位置取第一个元素
     */
    private static class Cluster {
        final List<ClusterItem> items = new ArrayList<>();
        /**
         * Screen position of the first item at grouping time; later items are measured against
         * this fixed point, not against a moving centre.
         */
        final Point screen;
        Marker marker;

        Cluster(ClusterItem first, Point screen) {
            items.add(first);
            this.screen = screen;
        }
    }

    /**
     * Registers this object as the map's camera and marker-click listener, replacing any listener
     * set earlier, then groups at once with no renderer, so groups use the default circles until
     * setClusterRenderer runs another pass.
     */
    public ClusterOverlay(AMap aMap, List<RegionItem> items, int clusterSize, Context context, CircleFragment frag) {
        this.aMap = aMap;
        this.points = new ArrayList<ClusterItem>(items);
        this.clusterSize = clusterSize;
        this.context = context;
        this.frag = frag;
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(this);
        assignClusters();
    }

    /**
     * Runs a fresh pass so that existing markers are redrawn with the new renderer's backgrounds.
     */
    public void setClusterRenderer(ClusterRender render) {
        this.clusterRender = render;
        assignClusters();
    }

    /**
     * When set, marker clicks go only to this listener and the built-in open-or-zoom behaviour is
     * skipped.
     */
    public void setOnClusterClickListener(ClusterClickListener listener) {
        this.clusterClickListener = listener;
    }

    /**
     * Grouping is greedy and depends on list order. With clusterSize 100 and items at screen
     * points (0,0), (60,80) and (150,0): the second is exactly 100 px from the first and joins it,
     * because the test is inclusive, while the third is 150 px away and starts a new group.
     */
    private void assignClusters() {
        clearMarkers();
        Projection projection = aMap.getProjection();
        clusteredZoom = aMap.getCameraPosition().zoom;
        for (ClusterItem item : points) {
            Point p = projection.toScreenLocation(item.getPosition());
            Cluster near = null;
            for (Cluster c : clusters) {
                double dx = c.screen.x - p.x, dy = c.screen.y - p.y;
                // Squared distances avoid a square root; the cast makes the product a double
                // multiplication.
                if (dx * dx + dy * dy <= (double) clusterSize * clusterSize) {
                    near = c;
                    break;
                }
            }
            if (near == null) {
                clusters.add(new Cluster(item, p));
            } else {
                near.items.add(item);
            }
        }
        for (Cluster c : clusters) {
            MarkerOptions options = new MarkerOptions()
                    .position(c.items.get(0).getPosition())
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(icon(c)));
            // Attaching the group lets onMarkerClick recover its items from the clicked marker.
            c.marker = aMap.addMarker(options);
            c.marker.setObject(c);
        }
    }

    /**
     * Converts dp to pixels with the display density and truncates; at density 3, dp(13) gives 39.
     */
    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
    }

    /**
     * Matching ignores case; any other type, including null, gets the red default.
     */
    private static int typeColor(String type) {
        if ("people".equalsIgnoreCase(type)) {
            return Color.parseColor("#fa754c");
        } else if ("society".equalsIgnoreCase(type)) {
            return Color.parseColor("#4c8bfa");
        }
        return Color.parseColor("#e94b4b");
    }

    /**
     * 多个点：圆形写数量（有 ClusterRender 时用它给的背景）；单个点：按类型着色的标签写名称
     */
    private Bitmap icon(Cluster c) {
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(Color.WHITE);
        text.setTextSize(dp(13));
        text.setTextAlign(Paint.Align.CENTER);
        int count = c.items.size();
        if (count > 1) {
            // Badge size grows with the number of digits: 7 items give 36dp, 25 give 42dp, and 150
            // or more give 48dp.
            int size = dp(count < 10 ? 36 : count < 100 ? 42 : 48);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // A renderer may return null for a count, which falls back to the plain type-coloured
            // circle.
            Drawable drawable = clusterRender == null ? null : clusterRender.getDrawAble(count);
            if (drawable != null) {
                drawable.setBounds(0, 0, size, size);
                drawable.draw(canvas);
            } else {
                Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
                bg.setColor(typeColor(c.items.get(0).getType()));
                bg.setAlpha(220);
                canvas.drawCircle(size / 2f, size / 2f, size / 2f, bg);
            }
            // Ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down until the digits sit centred on the middle.
            canvas.drawText(String.valueOf(count), size / 2f, size / 2f - (text.ascent() + text.descent()) / 2, text);
            return bitmap;
        }
        String label = name(c.items.get(0));
        // Label width is the measured text plus 16dp, 8dp of padding on each side.
        int width = (int) text.measureText(label) + dp(16);
        int height = dp(26);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
        bg.setColor(typeColor(c.items.get(0).getType()));
        // A corner radius of half the height gives the label rounded ends.
        canvas.drawRoundRect(new RectF(0, 0, width, height), height / 2f, height / 2f, bg);
        canvas.drawText(label, width / 2f, height / 2f - (text.ascent() + text.descent()) / 2, text);
        return bitmap;
    }

    /**
     * Items that are not RegionItem, or have an empty name, get "社圈". Names longer than 8
     * characters keep their first 8 plus "…", so a 10-character name shows as 8 characters and an
     * ellipsis.
     */
    private static String name(ClusterItem item) {
        String name = item instanceof RegionItem ? ((RegionItem) item).getNearRec().getName() : null;
        if (name == null || name.isEmpty()) {
            name = "社圈";
        }
        return name.length() > 8 ? name.substring(0, 8) + "…" : name;
    }

    /**
     * 去掉本层所有标记
     */
    public void clearMarkers() {
        for (Cluster c : clusters) {
            if (c.marker != null) {
                c.marker.remove();
            }
        }
        clusters.clear();
    }

    /**
     * After this the map no longer reports camera moves or clicks here, and since points is empty,
     * any later pass would draw nothing.
     */
    public void onDestroy() {
        clearMarkers();
        points.clear();
        aMap.setOnCameraChangeListener(null);
        aMap.setOnMarkerClickListener(null);
    }

    @Override
    public void onCameraChange(CameraPosition position) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        // Exact float comparison: any zoom change at all triggers a pass.
        if (position.zoom != clusteredZoom) {
            assignClusters();
        }
        // Forwarded on every finished move, pans included, so the fragment sees the new position
        // even when no regrouping happened.
        if (frag != null) {
            frag.onCameraChangeFinish(position);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers not made by this overlay return false, which leaves them to the map's default
        // click handling.
        if (!(marker.getObject() instanceof Cluster)) {
            return false;
        }
        Cluster cluster = (Cluster) marker.getObject();
        if (clusterClickListener != null) {
            clusterClickListener.onClick(marker, cluster.items);
            return true;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (ClusterItem item : cluster.items) {
            builder.include(item.getPosition());
        }
        LatLngBounds bounds = builder.build();
        // 单个点，或所有点在同一位置（放大也分不开）：打开第一个
        if (cluster.items.size() == 1 || bounds.southwest.equals(bounds.northeast)) {
            open(cluster.items.get(0));
        } else {
            // Fits all of the group's items with clusterSize pixels of padding; the resulting zoom
            // change then reaches onCameraChangeFinish and regroups them.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, clusterSize));
        }
        return true;
    }

    /**
     * 人 → 吐槽详情；社圈 → 社圈主页；事件 → 事件详情
     */
    private void open(ClusterItem item) {
        // Only RegionItem can be opened; an unknown type does nothing.
        if (!(item instanceof RegionItem)) {
            return;
        }
        NearRec nr = ((RegionItem) item).getNearRec();
        String type = item.getType();
        if ("people".equalsIgnoreCase(type)) {
            Routers.open(context, RouterUrl.getRouterUrl(String.format("Moment/SingleFriendCircleDetails?id=%1$s&position=%2$s", nr.getId(), -1)));
        } else if ("society".equalsIgnoreCase(type)) {
            Routers.open(context, RouterUrl.getRouterUrl(String.format("Moment/ShoolCircleDetails?id=%1$s", nr.getId())));
        } else if ("event".equalsIgnoreCase(type)) {
            Routers.open(context, RouterUrl.getRouterUrl(String.format("appCommon/HotNetDetails?id=%1$s&type=%2$s&code=%3$s", nr.getId(), "2", nr.getContentType())));
        }
    }
}
