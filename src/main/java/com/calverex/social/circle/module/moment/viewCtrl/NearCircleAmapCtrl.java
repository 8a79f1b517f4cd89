/*
 * Shows nearby societies (circles) as markers on an AMap map. The constructor gets the map from
 * the binding, places the camera at 0,0 with zoom 13, and then asks the server for nearby
 * societies using only the login token. A success status sends the list through convertViewModel,
 * which maps each society to a NearRec, clears the map and draws a fresh NearOverlay. A
 * non-success status toasts the server's error text, and back closes the activity.
 */
package com.calverex.social.circle.module.moment.viewCtrl;

import android.text.TextUtils;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActAmapCircleBinding;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.moment.viewModel.NearOverlay;
import com.calverex.social.circle.module.moment.viewModel.receive.NearRec;
import com.calverex.social.circle.module.moment.viewModel.submit.CreateMemberCircleSub;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.entity.Data;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 附近社团地图界面控制器
 */

public class NearCircleAmapCtrl {

    /**
     * Set in init before the request starts; convertViewModel later clears it and passes it to the
     * overlay.
     */
    private AMap aMap;
    /**
     * Rebuilt on every non-empty response, after the map has already been cleared.
     */
    private NearOverlay poiOverlay;
    private ActAmapCircleBinding binding;
    /**
     * Holds the MapView that init reads aMap from.
     */
    public NearCircleAmapCtrl(ActAmapCircleBinding binding) {

        this.binding = binding;
        // Runs before the request so that aMap is ready when convertViewModel draws on it.
        init();
        addMinMarkersToMap();

    }

    private void init() {
        if (aMap == null) {
            aMap = binding.mapView.getMap();
        }

        // Zoom 13 at latitude 0, longitude 0 is only a starting view; zoomToSpan on the overlay
        // changes it once data arrives.
        LatLonPoint latLonPoint = new LatLonPoint(0, 0);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                convertToLatLng(latLonPoint), 13));
    }

    /**
     * Finishes the activity that contains the clicked view.
     */
    public void back(View view) {
        Util.getActivity(view).finish();
    }

    /**
     * 在地图上添加marker
     */
    private void addMinMarkersToMap() {

        // Unlike the activity map, this request sends no zoom level, only the token.
        Call<Data<List<CreateMemberCircleSub>>> call = SCClient.getService(MomentService.class).getSocietyNearby(CommonUtils.getToken());
        call.enqueue(new RequestCallBack<Data<List<CreateMemberCircleSub>>>() {
            @Override
            public void onSuccess(Call<Data<List<CreateMemberCircleSub>>> call, Response<Data<List<CreateMemberCircleSub>>> response) {
                // Requires a non-null body and status "1" before drawing; otherwise it shows the
                // non-empty error text as a toast.
                if (response.body() != null) {
                    Data<List<CreateMemberCircleSub>> rec = response.body();
                    if (rec.getStatus().equals("1")) {
                        if (rec.getData() != null) {
                            convertViewModel(rec.getData());
                        }
                    } else {
                        if (!TextUtils.isEmpty(rec.getErrorInfo()))
                            ToastUtil.toast(rec.getErrorInfo());
                    }
                }
            }

            @Override
            public void onFailed(Call<Data<List<CreateMemberCircleSub>>> call, Response<Data<List<CreateMemberCircleSub>>> response) {
                // Failure handling is left to the RequestCallBack base class; nothing is drawn.
                super.onFailed(call, response);
            }
        });

    }

    /**
     * 把结果数据转换为地图标记数据并显示
     */
    private void convertViewModel(List<CreateMemberCircleSub> data){

        // Returning early for an empty list leaves the current markers unchanged.
        if (CommonUtils.isListEmpty(data))
            return;
        List<NearRec> nrList = new ArrayList<>();
        // Each society becomes one NearRec; its logo URL takes the place of the icon field used
        // for activities.
        for (CreateMemberCircleSub npr : data){
            NearRec nr = new NearRec();
            nr.setId(npr.getId());
            nr.setDistanceStr(npr.getDistanceStr());
            nr.setIcon(npr.getLogoUrl());
            nr.setName(npr.getName());
            nr.setLatitude(npr.getLatitude());
            nr.setLongitude(npr.getLongitude());
            nrList.add(nr);
        }

        // Wipes all existing markers and overlays so that results are not duplicated across loads.
        aMap.clear();
        poiOverlay = new NearOverlay(aMap, nrList);
        poiOverlay.removeFromMap();
        // Societies reuse the people marker style, addToMapPeople.
        poiOverlay.addToMapPeople();
        poiOverlay.zoomToSpan();

    }

    /**
     * 经纬度转换
     */
    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        // A null point maps to null; otherwise the latitude and longitude are carried over
        // unchanged.
        return latLonPoint == null ? null : new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }
}
