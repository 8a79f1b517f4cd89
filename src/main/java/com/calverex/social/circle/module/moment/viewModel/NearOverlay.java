/*
 * Places map markers for each NearRec on an AMap and routes marker taps to detail screens. The two
 * addToMap methods build each marker from a layout, often after an asynchronous Glide image load,
 * tag it with its NearRec and record it in mPoiMarks; removeFromMap deletes everything recorded
 * there and bumps a generation counter so loads still in flight add nothing afterwards. zoomToSpan
 * frames the camera over the same list, and the constructor makes this overlay the map's marker
 * click listener, which reads the tagged NearRec back to choose a screen.
 */
package com.calverex.social.circle.module.moment.viewModel;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.mzule.activityrouter.router.Routers;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.utils.ContextHolder;
import com.calverex.social.circle.module.moment.viewModel.receive.NearRec;
import com.netease.nim.uikit.api.DrawableTintUtil;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示周边poi的overlay
 */
public class NearOverlay implements AMap.OnMarkerClickListener {

    private AMap mAMap;
    /**
     * Held by reference; the indices used by getTitle, getPoiIndex and getPoiItem refer to this
     * list.
     */
    private List<NearRec> mPois;
    /**
     * Every marker this overlay adds, including both markers of a non-society hot event;
     * removeFromMap empties it.
     */
    private ArrayList<Marker> mPoiMarks = new ArrayList<Marker>();
    // Bumped by removeFromMap so icon loads started earlier add no markers.
    private int mGeneration;


    public NearOverlay(AMap map, List<NearRec> pois) {
        mAMap = map;
        mPois = pois;
        // Replaces the map's marker click listener, so taps on any marker of this map reach
        // onMarkerClick.
        mAMap.setOnMarkerClickListener(this);
    }

    /**
     * 添加Marker到地图中。
     */
    public void addToMapPeople() {
        try {
            // Captured once for the whole pass and compared in each callback. Example: loads start
            // at generation 0, removeFromMap raises it to 1, so an icon arriving later sees 0 != 1
            // and adds nothing.
            final int generation = mGeneration;
            for (int i = 0; i < mPois.size(); i++) {
                final int j = i;
                final LatLng position = getPosition(i);
                // Entries whose coordinates fail to parse are skipped, so one bad entry does not
                // stop the rest.
                if (position == null) {
                    continue;
                }
                // Markers are added as each icon finishes loading, so they appear in load order
                // rather than list order, and an entry whose image never loads gets no marker.
                Glide.with(ContextHolder.getContext()).load(getIcon(i)).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (generation != mGeneration) {
                            return;
                        }
                        // A fresh view is inflated per marker because its rendered bitmap becomes
                        // that marker's icon.
                        View view = View.inflate(ContextHolder.getContext(), R.layout.near_people_view, null);
                        TextView title = (TextView) view.findViewById(R.id.title);
                        LinearLayout location_info = view.findViewById(R.id.location_info);
                        CircleImageView imgHead = (CircleImageView) view.findViewById(R.id.img_head);
                        title.setText(getTitle(j));
                        imgHead.setImageDrawable(resource);
                        location_info.setBackground(DrawableTintUtil.tintDrawable(ContextHolder.getContext().getResources().getDrawable(R.drawable.marker_info_bg), Color.parseColor("#D0ea804d")));
                        Bitmap bitmap = convertViewToBitmap(view);

                        MarkerOptions markerOptions = new MarkerOptions();
                        // Anchor (0.5, 1.0) puts the bottom centre of the bitmap on the position,
                        // so the marker sits above the point.
                        markerOptions.anchor(0.5f, 1.0f);
                        markerOptions.position(position);
                        markerOptions.draggable(false);
                        markerOptions.title(getTitle(j));
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));

                        Marker marker = mAMap.addMarker(markerOptions);
                        // This NearRec tag is what onMarkerClick and getPoiIndex read back.
                        marker.setObject(mPois.get(j));
                        mPoiMarks.add(marker);
                    }
                });
            }
        } catch (Throwable e) {
            // An exception while starting loads ends the pass, but loads already started can still
            // add their markers.
            e.printStackTrace();
        }
    }

    /**
     * Same pass as addToMapPeople, split by type: a society entry gets a Glide-loaded image marker
     * with a tinted background, while every other entry gets two markers at once, an animated one
     * above the point and a text label below it.
     */
    public void addToMapHotEvent() {
        try {
            final int generation = mGeneration;
            for (int i = 0; i < mPois.size(); i++) {
                final int j = i;
                final LatLng position = getPosition(i);
                if (position == null) {
                    continue;
                }
                if ("society".equalsIgnoreCase(mPois.get(i).getType())) {
                    Glide.with(ContextHolder.getContext()).load(getIcon(i)).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (generation != mGeneration) {
                                return;
                            }
                            View view = View.inflate(ContextHolder.getContext(), R.layout.near_action_view, null);
                            TextView title = (TextView) view.findViewById(R.id.title);
                            ImageView imgHead = (ImageView) view.findViewById(R.id.img_head);

                            // The two random colours are mixed with ratio 0.8, so each channel is
                            // 20% start and 80% end; channels 0 and 100 give 80.
                            int start = Color.parseColor(DrawableTintUtil.getRandColor());
                            int end = Color.parseColor(DrawableTintUtil.getRandColor());

                            view.setBackground(DrawableTintUtil.tintDrawable(ContextHolder.getContext().getResources().getDrawable(R.drawable.shape_near_event), ColorUtils.blendARGB(start, end, 0.8f)));

                            title.setText(getTitle(j));
                            imgHead.setImageDrawable(resource);

                            Bitmap bitmap = convertViewToBitmap(view);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.anchor(0.5f, 1.0f);
                            markerOptions.position(position);
                            markerOptions.draggable(false);

                            markerOptions.title(getTitle(j));
                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));


                            Marker marker = mAMap.addMarker(markerOptions);
                            marker.setObject(mPois.get(j));
                            mPoiMarks.add(marker);

                        }
                    });
                } else try {
                    // This try covers only the current entry, so a failure here leaves other
                    // entries' markers untouched, though the animated marker may already have been
                    // added if the label fails.
                    View view = View.inflate(ContextHolder.getContext(), R.layout.near_event_view, null);
                    TextView title = (TextView) view.findViewById(R.id.title);
                    title.setText(getTitle(j));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.anchor(0.5f, 1.0f);
                    markerOptions.position(position);
                    markerOptions.draggable(false);

                    // The marker cycles through the nine frames from loadBD with period 8.
                    markerOptions.period(8);
                    markerOptions.title(getTitle(j));
                    markerOptions.icons(loadBD());

                    Marker marker = mAMap.addMarker(markerOptions);
                    marker.setObject(mPois.get(j));
                    mPoiMarks.add(marker);

                    MarkerOptions markerOptions1 = new MarkerOptions();
                    // Anchor (0.5, 0.0) hangs the label by its top centre on the same position, so
                    // it shows beneath the animated marker anchored at its bottom.
                    markerOptions1.anchor(0.5f, 0.0f);
                    markerOptions1.position(position);
                    markerOptions1.draggable(false);

                    markerOptions1.title(getTitle(j));
                    // fromView renders the label directly, without going through
                    // convertViewToBitmap.
                    markerOptions1.icon(BitmapDescriptorFactory.fromView(view));

                    Marker markerT = mAMap.addMarker(markerOptions1);
                    markerT.setObject(mPois.get(j));
                    mPoiMarks.add(markerT);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The frames are returned in this order, which is the order the event marker animates through.
     */
    private ArrayList<BitmapDescriptor> loadBD() {
        ArrayList<BitmapDescriptor> icons = new ArrayList<>();
        icons.add(BitmapDescriptorFactory.fromResource(R.drawable.event_fire_01));
        icons.add(BitmapDescriptorFactory.fromResource(R.drawable.event_fire_03));
        icons.add(BitmapDescriptorFactory.fromResource(R.drawable.event_fire_05));
        icons.add(BitmapDescriptorFactory.fromResource(R.drawable.event_fire_07));
        icons.add(BitmapDescriptorFactory.fromResource(R.drawable.event_fire_09));
        icons.add(BitmapDescriptorFactory.fromResource(R.drawable.event_fire_11));
        icons.add(BitmapDescriptorFactory.fromResource(R.drawable.event_fire_13));
        icons.add(BitmapDescriptorFactory.fromResource(R.drawable.event_fire_15));
        icons.add(BitmapDescriptorFactory.fromResource(R.drawable.event_fire_17));
        return icons;
    }

    /**
     * 去掉本overlay添加到地图上的所有Marker。
     */
    public void removeFromMap() {
        // Bumped before the markers go, so an icon load finishing after this call is dropped by
        // its generation check instead of re-adding a marker.
        mGeneration++;
        for (Marker mark : mPoiMarks) {
            mark.remove();
        }
        // Once cleared, getPoiIndex returns -1 for the removed markers.
        mPoiMarks.clear();
    }

    /**
     * 移动镜头到当前的视角。
     */
    public void zoomToSpan() {
        try {
            // A null or empty list leaves the camera where it is.
            if (mPois != null && mPois.size() > 0) {
                if (mAMap == null)
                    return;
                // One entry is centred at zoom level 16 instead of being fitted as a bounds box.
                if (mPois.size() == 1) {
                    double lat = Double.parseDouble(mPois.get(0).getLatitude());
                    double lng = Double.parseDouble(mPois.get(0).getLongitude());
                    mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 16));
                } else {
                    LatLngBounds bounds = getLatLngBounds();
                    // With several entries the camera fits all of them with 30 pixels of padding.
                    mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 30));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike getPosition, a single unparsable coordinate here throws; zoomToSpan catches it and
     * the camera does not move.
     */
    private LatLngBounds getLatLngBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < mPois.size(); i++) {
            double lat = Double.parseDouble(mPois.get(i).getLatitude());
            double lng = Double.parseDouble(mPois.get(i).getLongitude());
            b.include(new LatLng(lat, lng));
        }
        return b.build();
    }


    /**
     * 返回第index的poi的名称。
     *
     * @param index 第几个poi。
     * @return poi的名称。
     */
    protected String getTitle(int index) {
        return mPois.get(index).getName();
    }


    /**
     * The index-th poi's coordinate, or null when its latitude or longitude, which arrive as
     * strings, is missing or not a number; such a poi gets no marker.
     */
    private LatLng getPosition(int index) {
        try {
            return new LatLng(Double.parseDouble(mPois.get(index).getLatitude()),
                    Double.parseDouble(mPois.get(index).getLongitude()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    protected String getDistance(int index) {
        return mPois.get(index).getDistanceStr();
    }

    protected String getIcon(int index) {
        return mPois.get(index).getIcon();
    }

    protected String getId(int index) {
        return mPois.get(index).getId();
    }


    protected String getSnippet(int index) {
        return "";
    }

    /**
     * 从marker中得到poi在list的位置。
     *
     * @param marker 一个标记的对象。
     * @return 返回该marker对应的poi在list的位置。
     */
    public int getPoiIndex(Marker marker) {
        // Matches by equals and returns the position of its NearRec within mPois, or -1 when this
        // overlay did not add the marker.
        for (int i = 0; i < mPoiMarks.size(); i++) {
            if (mPoiMarks.get(i).equals(marker)) {
                // Both markers of a non-society event carry the same NearRec, so either gives the
                // same index.
                return mPois.indexOf(mPoiMarks.get(i).getObject());
            }
        }
        return -1;
    }

    /**
     * 返回第index的poi的信息。
     *
     * @param index 第几个poi。
     * @return poi的信息，越界时返回null。
     */
    public NearRec getPoiItem(int index) {
        if (index < 0 || index >= mPois.size()) {
            return null;
        }
        return mPois.get(index);
    }

    private static Bitmap convertViewToBitmap(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED lets the view take its wrap size, and the layout call then
        // gives it that size so the drawing cache holds the whole view.
        view.measure(w, h);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        // Hiding the info window and returning true keeps the map's default click handling from
        // running.
        marker.hideInfoWindow();

        // Casts without a check, so every marker on this map is expected to carry a NearRec as its
        // object.
        NearRec nr = (NearRec) marker.getObject();
        // Types compare case-insensitively: a person opens a circle detail with position -1, a
        // society opens its detail page, an event passes the fixed type 2 with its content type,
        // and any other type opens nothing.
        if ("people".equalsIgnoreCase(nr.getType())) {
            Routers.open(ContextHolder.getContext(), RouterUrl.getRouterUrl(String.format("Moment/SingleFriendCircleDetails?id=%1$s&position=%2$s", nr.getId(), -1)));
        } else if ("society".equalsIgnoreCase(nr.getType())) {
            Routers.open(ContextHolder.getContext(), RouterUrl.getRouterUrl(String.format("Moment/ShoolCircleDetails?id=%1$s", nr.getId())));
        } else if ("event".equalsIgnoreCase(nr.getType())) {
            Routers.open(ContextHolder.getContext(), RouterUrl.getRouterUrl(String.format("appCommon/HotNetDetails?id=%1$s&type=%2$s&code=%3$s", nr.getId(), "2", nr.getContentType())));
        }
        return true;

    }

}
