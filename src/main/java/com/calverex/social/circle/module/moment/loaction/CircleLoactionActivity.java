/*
 * Treats the map centre as the chosen point. Each finished camera move stores the new target,
 * shows its raw coordinates and starts a reverse-geocode query, whose answer replaces the text
 * only while it still matches the centre. A one-shot location fix moves the camera once, which
 * feeds the same path. confirm() takes the typed name, or the geocoded address when that is blank,
 * and either builds the circle payload or returns a PoiItem; only the name extra decides which.
 */
package com.calverex.social.circle.module.moment.loaction;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.location.helper.NimGeocoder;
import com.calverex.social.circle.location.model.NimLocation;
import com.calverex.social.circle.module.moment.ui.CreateCircle3Act;
import com.calverex.social.circle.module.moment.viewModel.submit.CreateMemberCircleSub;
import com.github.mzule.activityrouter.annotation.Router;

/**
 * 在地图上选位置：地图中心即所选位置（先移到当前定位），可填地点名称。
 * 由路由打开时把所选位置作为 PoiItem（extra "poiItem"）返回；创建社圈时（带 logoUrl/name/type/subType）
 * 用所选位置组成 CreateMemberCircleSub，进入创建第三步（CreateCircle3Act，extra "cmcsub"）。
 */
@Router("Moment/CircleCreateMapLoaction")
public class CircleLoactionActivity extends BaseActivity implements AMap.OnCameraChangeListener, AMapLocationListener {

    private MapView mapView;
    private AMap aMap;
    private AMapLocationClient locationClient;
    private NimGeocoder geocoder;
    private EditText etName;
    private TextView tvAddress;
    private LatLng center;
    private String address;
    /**
     * Missing extras leave these fields null; of the four, only name chooses between the two
     * modes.
     */
    private String logoUrl, name, type, subType;

    @Override
    public void onHandleIntent(Intent intent) {
        logoUrl = intent.getStringExtra("logoUrl");
        name = intent.getStringExtra("name");
        type = intent.getStringExtra("type");
        subType = intent.getStringExtra("subType");
    }

    /**
     * A null or empty name means plain location picking.
     */
    private boolean isCreatingCircle() {
        return !TextUtils.isEmpty(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moment_act_location);
        etName = findView(R.id.et_name);
        tvAddress = findView(R.id.tv_address);
        ((TextView) findView(R.id.title)).setText(isCreatingCircle() ? "社圈位置" : "选择位置");
        ((TextView) findView(R.id.submit)).setText(isCreatingCircle() ? "下一步" : "确定");
        findView(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findView(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        mapView = findView(R.id.map_view);
        // The MapView needs every lifecycle call forwarded, here and in the overrides below,
        // starting with the saved state.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setOnCameraChangeListener(this);
        geocoder = new NimGeocoder(this, new NimGeocoder.NimGeocoderListener() {
            @Override
            public void onGeoCoderResult(NimLocation location) {
                // 只认最近一次查询的结果
                if (center == null || center.latitude != location.getLatitude() || center.longitude != location.getLongitude()) {
                    return;
                }
                // A result without an address clears address, so the label falls back to
                // coordinates and confirm() then needs a typed name.
                address = location.hasAddress() ? location.getAddrStr() : null;
                tvAddress.setText(address != null ? address : coordinates(center));
            }
        });
        // Seeds the centre from the current camera, so confirm() has a point even if no camera
        // move ever finishes.
        center = aMap.getCameraPosition().target;
        tvAddress.setText(coordinates(center));

        locationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        // A single fix is requested, so the camera moves at most once and then stays wherever the
        // user drags it.
        option.setOnceLocation(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    /**
     * Locale.ROOT keeps a dot as the decimal separator on every device; 31.2304, 121.4737 becomes
     * "31.230400, 121.473700".
     */
    private static String coordinates(LatLng latLng) {
        return String.format(java.util.Locale.ROOT, "%.6f, %.6f", latLng.latitude, latLng.longitude);
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Error code 0 means success; on any failure the map stays where it started.
        if (location != null && location.getErrorCode() == 0) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16));
        }
    }

    @Override
    public void onCameraChange(CameraPosition position) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        center = position.target;
        // Clearing the address before the new query stops confirm() from pairing the old address
        // with the new point.
        address = null;
        tvAddress.setText(coordinates(center));
        geocoder.queryAddressNow(center.latitude, center.longitude);
    }

    /**
     * A typed name wins; if the name is blank the geocoded address is used; if both are empty, a
     * toast is shown and the screen stays open.
     */
    private void confirm() {
        String title = etName.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            title = address;
        }
        if (TextUtils.isEmpty(title)) {
            ToastUtil.toast("请输入地点名称");
            return;
        }
        if (isCreatingCircle()) {
            CreateMemberCircleSub cmcsub = new CreateMemberCircleSub();
            cmcsub.setName(name);
            cmcsub.setLogoUrl(logoUrl);
            cmcsub.setType(type);
            cmcsub.setTypeSub(subType);
            cmcsub.setAddress(title);
            // Concatenation writes the doubles in Java's default text form, not the six fixed
            // decimals shown in the label.
            cmcsub.setLatitude("" + center.latitude);
            cmcsub.setLongitude("" + center.longitude);
            // Fixed values for the new circle; this screen offers no choice for either.
            cmcsub.setIsVisitorSee("1");
            cmcsub.setValidateType(0);
            Intent i = new Intent(this, CreateCircle3Act.class);
            i.putExtra("cmcsub", cmcsub);
            startActivity(i);
        } else {
            // The PoiItem gets an empty id, the chosen name as title, and the address as snippet,
            // or "" when there is none.
            PoiItem poiItem = new PoiItem("", new LatLonPoint(center.latitude, center.longitude), title,
                    address == null ? "" : address);
            Intent data = new Intent();
            data.putExtra("poiItem", poiItem);
            setResult(RESULT_OK, data);
        }
        // Runs in both modes, so in creation mode this screen is gone from the back stack once the
        // next step opens.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client; the single fix may or may not have arrived by then.
        locationClient.onDestroy();
        mapView.onDestroy();
    }
}
