/*
 * Shows an AMap map centred on the device location and reloads nearby content through CircleCtrl
 * when the camera settles far enough from the last loaded centre. When a new map instance is
 * bound, the location client starts. Its first successful fix recentres the camera and is stored
 * in static fields. Camera results reach onCameraChangeFinish, which measures the distance moved,
 * checks it against a zoom-dependent threshold and then calls startLoadData. EventBus events for
 * released and deleted items and for bullet-comment messages are handled on the main thread
 * between onStart and onDestroy. Each reload plays an 800 ms pin bounce and posts the controller
 * call with the same 800 ms delay.
 */
package com.calverex.social.circle.chatroom.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.calverex.social.circle.R;
import com.calverex.social.circle.databinding.CircleFragBinding;
import com.calverex.social.circle.location.helper.NimGeocoder;
import com.calverex.social.circle.location.model.NimLocation;
import com.calverex.social.circle.module.danmu.DanmuBean;
import com.calverex.social.circle.module.moment.bus.DeleteEvent;
import com.calverex.social.circle.module.moment.bus.ReleaseEvent;
import com.calverex.social.circle.module.moment.viewCtrl.CircleCtrl;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.fragment.TFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleFragment extends TFragment implements CompoundButton.OnCheckedChangeListener, LocationSource, AMapLocationListener, AMap.OnMapLoadedListener, View.OnClickListener {

    private static final String TAG = CircleFragment.class.getSimpleName();
    private CircleFragBinding binding;
    private CircleCtrl viewCtrl;

    private boolean locating = true;
    private AMap aMap;
    private MapView mapView;
    private AMapLocationClient mLocationClient = null;
    private ObjectAnimator mTransAnimator;
    /**
     * Static, so every instance shares them. They hold the last camera centre used to measure
     * movement and to reload, and they stay at 0.0 until an event or a camera change sets them.
     */
    public static double currLat;
    public static double currLng;
    /**
     * Set only from the first successful fix after setUpMap; later fixes do not update them.
     */
    public static double myLat;
    public static double myLng;
    private OnLocationChangedListener mLocationListener;
    /**
     * True from setUpMap until the first successful fix, so the camera is recentred only once even
     * though the client keeps reporting every 2000 ms.
     */
    public  boolean isFirstLoc;
    /**
     * Keeps the fallback camera jump in onLocationChanged to at most one, even when every 2 s
     * attempt fails.
     */
    private boolean defaultCameraMoved;
    /**
     * Last zoom accepted by onCameraChangeFinish. It starts at 16, the zoom used for the first
     * camera move, so the first pan at that zoom is not taken for a zoom change.
     */
    float getZoomB = 16f;
    private NimGeocoder geocoder;
    /**
     * Results are matched against latitude/longitude by exact double equality, so a reply for an
     * older query is dropped. A match fills addressInfo, falling back to the unknown-address
     * string, and cancels the 20 s timeout posted by queryLatLngAddress.
     */
    private NimGeocoder.NimGeocoderListener geocoderListener = new NimGeocoder.NimGeocoderListener() {
        @Override
        public void onGeoCoderResult(NimLocation location) {
            // only accept the result for the most recently queried position
            if (latitude == location.getLatitude() && longitude == location.getLongitude()) {
                if (location.hasAddress()) {
                    addressInfo = location.getAddrStr();
                } else {
                    addressInfo = getString(R.string.location_address_unkown);
                }
                setPinInfoPanel(true);
                clearTimeoutHandler();
            }
        }
    };
    /**
     * The address together with latitude and longitude below describes the point last queried or
     * shown; queryLatLngAddress uses all three to skip a repeat query.
     */
    private String addressInfo;
    private double latitude;
    private double longitude;
    private String cacheAddressInfo;
    private double cacheLatitude = -1;
    private double cacheLongitude = -1;
    boolean loginJump;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void releaseReceive(ReleaseEvent event) {
        // The shared centre is overwritten only when both strings are non-empty; otherwise the
        // camera returns to the previous currLat/currLng.
        if (!TextUtils.isEmpty(event.getLat()) && !TextUtils.isEmpty(event.getLng())) {
            currLat = Double.parseDouble(event.getLat());
            currLng = Double.parseDouble(event.getLng());
        }

        // The target zoom is nudged by 0.01, for example from 16 to 16.01. When
        // onCameraChangeFinish then sees a zoom different from getZoomB, it stores the new value
        // and returns without loading, unless meLocation is set, so the reload is started
        // explicitly below.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currLat, currLng), getZoomB + 0.01f));

        // The upload is delayed by the animator's 800 ms so it runs once the pin bounce has
        // finished.
        startTransAnimator();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                viewCtrl.uploadLatLng(currLat, currLng);
            }
        }, 800);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delete(DeleteEvent event) {
       // A deletion keeps the centre unchanged and refreshes through the same controller call that
       // onResume forwards to.
       startTransAnimator();
       postDelayed(new Runnable() {
           @Override
           public void run() {
               viewCtrl.onResume();
           }
       }, 800);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void danmuReceive(DanmuBean db) {
        // The sender is matched to the logged-in account ignoring case; only the text colour
        // changes for the user's own messages, and the last colour argument is the same for both.
        boolean self = db.getAccid().equalsIgnoreCase(NimUIKit.getAccount());
        viewCtrl.addDanmaku(db.getContent(),db.getAccid(), self ? Color.parseColor("#fa754c") : Color.parseColor("#333333"),Color.parseColor("#fa754c"));
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible, but unregistration happens only in
        // onDestroy. Without this check, a second register call would make EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The controller is built from the binding before initView runs, because the fragment's
        // later callbacks all go through viewCtrl.
        binding = DataBindingUtil.inflate(inflater, R.layout.circle_frag, null, false);
        viewCtrl = new CircleCtrl(binding, this);
        binding.setViewCtrl(viewCtrl);
        initView(savedInstanceState);
        return binding.getRoot();
    }


    private void checkLocPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The client is null here if deactivate already destroyed it.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
        binding.map.onDestroy();
        viewCtrl.onDestroy();
    }


    private void initView(Bundle savedInstanceState) {
        // MapView.onCreate must come before getMap. setUpMap runs only when getMap returns an
        // instance other than the one already held.
        binding.map.onCreate(savedInstanceState);
        if (aMap != binding.map.getMap()) {
            aMap = binding.map.getMap();
            setUpMap();
        }
        // The pin moves 80 px up and back to 0 over 800 ms; that duration matches the upload
        // delays used with startTransAnimator.
        mTransAnimator = ObjectAnimator.ofFloat(binding.locationPin, "translationY", 0, -80, 0)
                .setDuration(800);
    }


    private void setUpMap() {

        // Registering the fragment as the location source makes the map call activate and
        // deactivate. activate supplies the listener that onLocationChanged needs before it
        // handles any fix.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.setMyLocationEnabled(true);

        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setCompassEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(true);//设置缩放比例尺
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setGestureScaleByMapCenter(true);// 设置以地图中心为中心点 进行手势缩放

        // The client runs continuously in high-accuracy mode, reporting every 2000 ms with
        // addresses, refusing mock locations and allowing cached fixes.
        mLocationClient = new AMapLocationClient(getActivity());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置持续定位
        mLocationOption.setOnceLocation(false);
        //设置强制刷新WIFI
        mLocationOption.setWifiScan(true);
        //设置不允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        mLocationOption.setLocationCacheEnable(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

        // Both flags are reset before startLocation so the first fix from this client recentres
        // the camera.
        isFirstLoc = true;
        defaultCameraMoved = false;
        mLocationClient.startLocation();
        // Capping zoom at 18 keeps the camera within the top bands of calcLoadData and
        // loadNewData.
        aMap.setMaxZoomLevel(18f);
        aMap.setOnMapLoadedListener(this);
        binding.locationPin.setOnClickListener(this);
        binding.locationInfo.setOnClickListener(this);
    }


    public void startTransAnimator() {
        // The animator is null until initView has run. A bounce already in progress is not
        // restarted, but the caller's delayed upload is still posted.
        if (null == mTransAnimator) return;
        if (!mTransAnimator.isRunning()) {
            mTransAnimator.start();
        }
    }


    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Until this runs, mLocationListener is null and onLocationChanged drops every fix.
        mLocationListener = onLocationChangedListener;
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // The client is stopped, destroyed and nulled, so onDestroyView skips it; location resumes
        // only if setUpMap runs again with a new map.
        mLocationListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }


    /**
     * 定位结果回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes arriving while the map has no active listener are dropped entirely, including
        // failures.
        if (mLocationListener != null && aMapLocation != null) {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                // Only the first successful fix moves the camera to zoom 16, shows the location
                // dot and fills myLat/myLng.
                if (isFirstLoc) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 16));
                    mLocationListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                    myLat = aMapLocation.getLatitude();
                    myLng = aMapLocation.getLongitude();
                    isFirstLoc = false;
                }
            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                // Before any successful fix, the first failure moves the camera once to a fixed
                // coordinate at zoom 16. isFirstLoc stays true, so a later successful fix still
                // recentres.
                if (isFirstLoc && !defaultCameraMoved) {
                    defaultCameraMoved = true;
                    LatLng latLng = new LatLng(34.619362, 119.337857);
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // viewCtrl.onResume is the same call that delete and fetchData use to refresh content.
        binding.map.onResume();
        viewCtrl.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.map.onPause();
        viewCtrl.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map state is saved into the bundle that initView later passes to MapView.onCreate.
        binding.map.onSaveInstanceState(outState);

    }


    @Override
    public void onDestroy() {
        // Pairs with the guarded registration in onStart.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // The map, the location client and the view controller are released in onDestroyView,
        // which always runs before this.
    }

    /**
     * Public refresh hook that goes through fetchData to viewCtrl.onResume.
     */
    public void onCurrent() {
        fetchData();
    }

    private void fetchData() {
        viewCtrl.onResume();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

    }

    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The distance is measured from the previous centre before currLat/currLng are
        // overwritten, so these steps must stay in this order. The centre is updated even when the
        // method returns early below.
        LatLng lastLatLng = new LatLng(currLat, currLng);
        LatLng currLatLng = new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude);
        float distance = AMapUtils.calculateLineDistance(currLatLng, lastLatLng);
        currLat = cameraPosition.target.latitude;
        currLng = cameraPosition.target.longitude;


        // calcLoadData's value appears only in this log line; the reload decision uses
        // loadNewData.
        Log.e("AMap Zoom       ", cameraPosition.zoom + "      distance " + distance + "  最小距离   " + calcLoadData(getZoomB));


        // A pending meLocation flag is consumed here and bypasses the zoom check, leaving getZoomB
        // unchanged. Otherwise a changed zoom is stored and the method returns, so zooming alone
        // never reloads. For example, zooming from 16 to 15.2 only stores 15.2; a later 2000 m pan
        // at 15.2 falls in the (15, 16] band, clears its 1500 m threshold and reloads.
        if (viewCtrl.meLocation) {
            viewCtrl.meLocation = false;
        } else {
            if (getZoomB != cameraPosition.zoom) {
                getZoomB = cameraPosition.zoom;
                return;
            }
        }

        if (loadNewData(getZoomB, distance)) {
            startLoadData(cameraPosition.target.latitude, cameraPosition.target.longitude);
        }
    }

    /**
     * The coordinates are captured by the runnable, so the upload uses this call's point even if
     * the centre changes during the 800 ms delay.
     */
    public void startLoadData(double lat, double lng) {
        startTransAnimator();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                viewCtrl.uploadLatLng(lat, lng);
            }
        }, 800);
    }


    @Override
    public void onMapLoaded() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.location_pin:
                // Requests the opposite of the current panel state; setPinInfoPanel decides the
                // final visibility.
                setPinInfoPanel(!isPinInfoPanelShow());
                break;
            case R.id.location_info:
                binding.locationInfo.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 地图缩放等级所对应的重新加载距离
     * 3-500㎞
     * 4-350㎞
     * 5-200㎞
     * 6-100㎞
     * 7-50㎞
     * 8-100㎞
     * 9-200㎞
     * 10-100㎞
     * 11-50㎞
     * 12-30㎞
     * 13-15㎞
     * 14-7.5㎞
     * 15-3㎞
     * 16-1.5㎞
     * 17-1㎞
     * 18-500m
     * 19-500m
     */

    private int calcLoadData(float zoom) {
        int minDistance = 0;
        // Checks run from the highest band down, and the first lower bound the zoom meets wins, so
        // 14.7 gives 2000 and 16.5 gives 800. Any zoom below 6 gives 0.
        minDistance = (zoom >= 18) ? 300
                : (zoom >= 17) ? 500
                : (zoom >= 16) ? 800
                : (zoom >= 15) ? 1200
                : (zoom >= 14) ? 2000
                : (zoom >= 13) ? 4000
                : (zoom >= 12) ? 8000
                : (zoom >= 11) ? 15000
                : (zoom >= 10) ? 30000
                : (zoom >= 9) ? 60000
                : (zoom >= 8) ? 120000
                : (zoom >= 7) ? 240000
                : (zoom >= 6) ? 480000

                : 0;
        return minDistance;
    }

    private boolean loadNewData(float zoom, float distance) {

        // Each band covers (lower, upper] and compares distance in metres, the unit
        // AMapUtils.calculateLineDistance returns. Zoom exactly 16 uses the 1500 m threshold,
        // while 16.01 falls in (16, 17] and uses 1000 m. No band matches above 19, so the result
        // there is false.
        boolean loadWorld = zoom <= 3 && (distance >= 500000 ? true : false);
        boolean loadChina1 = zoom > 3 && zoom <= 4 && (distance >= 350000 ? true : false);
        boolean loadChina2 = zoom > 4 && zoom <= 5 && (distance >= 200000 ? true : false);
        boolean loadChina3 = zoom > 5 && zoom <= 6 && (distance >= 100000 ? true : false);
        boolean loadChina4 = zoom > 6 && zoom <= 7 && (distance >= 50000 ? true : false);
        boolean loadChina5 = zoom > 7 && zoom <= 8 && (distance >= 100000 ? true : false);
        boolean loadChina6 = zoom > 8 && zoom <= 9 && (distance >= 200000 ? true : false);
        boolean loadProvince = zoom > 9 && zoom <= 10 && (distance >= 100000 ? true : false);
        boolean loadProvince1 = zoom > 10 && zoom <= 11 && (distance >= 50000 ? true : false);
        boolean loadCity = zoom > 11 && zoom <= 12 && (distance >= 30000 ? true : false);
        boolean loadCity1 = zoom > 12 && zoom <= 13 && (distance >= 15000 ? true : false);
        boolean loadCounty = zoom > 13 && zoom <= 14 && (distance >= 7500 ? true : false);
        boolean loadCounty1 = zoom > 14 && zoom <= 15 && (distance >= 3000 ? true : false);
        boolean loadTown = zoom > 15 && zoom <= 16 && (distance >= 1500 ? true : false);
        boolean loadTown1 = zoom > 16 && zoom <= 17 && (distance >= 1000 ? true : false);
        boolean loadVillage = zoom > 17 && zoom <= 18 && (distance >= 500 ? true : false);
        boolean loadVillage1 = zoom > 18 && zoom <= 19 && (distance >= 500 ? true : false);

        return loadWorld || loadChina1 || loadChina2
                || loadChina3 || loadChina4 || loadChina5
                || loadChina6 || loadProvince || loadProvince1
                || loadCity || loadCity1 || loadCounty
                || loadCounty1 || loadTown || loadTown1
                || loadVillage || loadVillage1;
    }

    private boolean isPinInfoPanelShow() {
        // The panel is treated as shown only when VISIBLE; INVISIBLE and GONE both count as
        // hidden.
        return binding.locationInfo.getVisibility() == View.VISIBLE;
    }

    private void setPinInfoPanel(boolean enable) {
        // the address panel is disabled, so it always stays hidden
        boolean valid = false && !TextUtils.isEmpty(addressInfo);
        if (valid) {
            binding.locationInfo.setVisibility(View.VISIBLE);
            binding.markerAddress.setText(addressInfo);
        } else {
            binding.locationInfo.setVisibility(View.GONE);
        }
    }

    private void queryLatLngAddress(LatLng latlng) {
        // A query is skipped only when an address is already held for exactly these coordinates.
        if (!TextUtils.isEmpty(addressInfo)
                && latlng.latitude == latitude
                && latlng.longitude == longitude) {
            return;
        }
        // 设置定时器, 20s内无结果, 放弃
        Handler handler = getHandler();
        // Removing the old callback first keeps a single pending 20 s timeout per query.
        handler.removeCallbacks(runable);
        handler.postDelayed(runable, 1000 * 20);
        // 开始查询
        geocoder.queryAddressNow(latlng .latitude, latlng .longitude);
        // The coordinates are recorded so geocoderListener can match the reply. Clearing
        // addressInfo lets a retry for the same point run after a failure.
        latitude = latlng .latitude;
        longitude = latlng .longitude;
        addressInfo = null;
        setPinInfoPanel(false);
    }

    private void clearTimeoutHandler() {
        Handler handler = getHandler();
        handler.removeCallbacks(runable);
    }

    /**
     * Runs when no matching geocoder result has cancelled it within 20 s, and shows the
     * unknown-address text.
     */
    private Runnable runable = new Runnable() {
        @Override
        public void run() {
            addressInfo = getString(R.string.location_address_unkown);
            setPinInfoPanel(true);
        }
    };

    private  void locationAddressInfo(double lat, double lng, String addressInfo){
        if (aMap != null) {
            // 动画移动到指定地点
            LatLng ll = new LatLng(lat, lng);
            // Zoom 15 with zero tilt and bearing. Recording the coordinates here lets a later
            // geocoder reply for the same point replace the address.
            CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(ll, 15, 0, 0));
            aMap.animateCamera(update);
            // 显示地址
            this.addressInfo = addressInfo;
            latitude = lat;
            longitude = lng;
            setPinInfoPanel(true);
        }
    }
}
