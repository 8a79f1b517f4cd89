/*
 * Shows nearby activities as markers on an AMap map. The constructor takes the map from the
 * binding, sets the camera to latitude 0, longitude 0 at zoom 13, and then requests nearby moments
 * with the login token and the current zoom. When the status is success, convertViewModel copies
 * the result list into NearRec items and hands them to a new NearOverlay, which replaces
 * everything on the map. Server error text is shown as a toast, and back finishes the hosting
 * activity.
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
import com.calverex.social.circle.databinding.ActAmapActionBinding;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.moment.viewModel.NearOverlay;
import com.calverex.social.circle.module.moment.viewModel.receive.NearActionRec;
import com.calverex.social.circle.module.moment.viewModel.receive.NearRec;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.entity.Data;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 附近活动地图界面控制器
 */

public class NearActionAmapCtrl {

    /**
     * Obtained once in init and then shared: the request reads its camera zoom, and
     * convertViewModel clears it and draws on it.
     */
    private AMap aMap;
    /**
     * Replaced on each non-empty load; the old overlay is simply dropped, because aMap.clear() has
     * already wiped the map.
     */
    private NearOverlay poiOverlay;
    private ActAmapActionBinding binding;
    public NearActionAmapCtrl(ActAmapActionBinding binding) {

        this.binding = binding;
        // init must run first, because addMinMarkersToMap reads aMap's camera zoom and aMap is
        // still null before init.
        init();
        addMinMarkersToMap();

    }

    private void init() {
        // aMap is always null when the constructor calls this, so the map comes from the binding's
        // MapView.
        if (aMap == null) {
            aMap = binding.mapView.getMap();
        }

        // Placeholder camera at latitude 0, longitude 0, zoom 13, kept until convertViewModel
        // calls zoomToSpan on the overlay.
        LatLonPoint latLonPoint = new LatLonPoint(0, 0);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                convertToLatLng(latLonPoint), 13));
    }

    /**
     * Click handler that finishes the activity owning the clicked view.
     */
    public void back(View view) {
        Util.getActivity(view).finish();
    }

    /**
     * 在地图上添加marker
     */
    private void addMinMarkersToMap() {

        // The float zoom is concatenated into text, so a zoom of 13 is sent as "13.0".
        Call<Data<List<NearActionRec>>> call = SCClient.getService(MomentService.class).getUserMomentsNearby(CommonUtils.getToken(), "" + aMap.getCameraPosition().zoom);
        call.enqueue(new RequestCallBack<Data<List<NearActionRec>>>() {
            @Override
            public void onSuccess(Call<Data<List<NearActionRec>>> call, Response<Data<List<NearActionRec>>> response) {
                // A null body does nothing. Status "1" means success; any other status toasts the
                // server's error text, but only if it is non-empty.
                if (response.body() != null) {
                    Data<List<NearActionRec>> rec = response.body();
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
            public void onFailed(Call<Data<List<NearActionRec>>> call, Response<Data<List<NearActionRec>>> response) {
                // Failures go only to RequestCallBack's base handling, so the map keeps its
                // placeholder camera and shows no markers.
                super.onFailed(call, response);
            }
        });

    }

    /**
     * 把结果数据转换为地图标记数据并显示
     */
    private void convertViewModel(List<NearActionRec> data){

        // An empty result returns before aMap.clear(), so markers from an earlier load stay on
        // screen.
        if (CommonUtils.isListEmpty(data))
            return;
        List<NearRec> nrList = new ArrayList<>();
        // Copies id, distance text, icon, name and coordinates into NearRec, the item type that
        // NearOverlay takes.
        for (NearActionRec npr : data){
            NearRec nr = new NearRec();
            nr.setId(npr.getId());
            nr.setDistanceStr(npr.getDistanceStr());
            nr.setIcon(npr.getIcon());
            nr.setName(npr.getName());
            nr.setLatitude(npr.getLatitude());
            nr.setLongitude(npr.getLongitude());
            nrList.add(nr);
        }

        // Clearing the whole map removes earlier markers and anything else drawn on aMap before
        // the new overlay is built.
        aMap.clear();
        poiOverlay = new NearOverlay(aMap, nrList);
        poiOverlay.removeFromMap();
        // Activities are drawn with addToMapHotEvent; the circle map draws the same NearRec type
        // with addToMapPeople.
        poiOverlay.addToMapHotEvent();
        poiOverlay.zoomToSpan();

    }

    /**
     * 经纬度转换
     */
    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        // Returns null for null input; otherwise latitude and longitude are copied in order, so
        // LatLonPoint(0, 0) becomes LatLng(0, 0).
        return latLonPoint == null ? null : new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }
}
