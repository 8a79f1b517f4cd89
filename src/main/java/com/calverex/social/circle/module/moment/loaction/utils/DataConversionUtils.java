/*
 * Static converters between AMap location types: a POI search result becomes an AMapLocation, and
 * a reverse-geocoding result or an AMapLocation becomes a PoiItem. Each returns null when given
 * null. Each also returns null when any exception is thrown while copying fields, after printing
 * its stack trace, so callers must check for null. Both PoiItem conversions pick the title by a
 * fallback chain ending in the placeholder [位置]. Street and business area are mapped onto each
 * other between the AMapLocation conversions.
 */
package com.calverex.social.circle.module.moment.loaction.utils;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.BusinessArea;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.calverex.social.circle.module.moment.utils.CommonUtils;

/**
 *  数据格式转换
 */

public class DataConversionUtils {

    /**
     * PoiSearch 的数据 PoiItem 转换为 AMapLocation
     * @param poiItem 待转换的PoiItem
     * @return 转换的结果
     */
    public static AMapLocation changeToAMapLocation(PoiItem poiItem) {
        AMapLocation loc = null;
        if (poiItem != null) {
            try {
                loc = new AMapLocation("lbs");
                loc.setAdCode(poiItem.getAdCode());
                // Parts are joined with no separator, e.g. province A, city B, district C and
                // snippet D give ABCD; Java string concatenation writes a null part as the text
                // null.
                loc.setAddress(poiItem.getProvinceName() + poiItem.getCityName() +
                        poiItem.getAdName() + poiItem.getSnippet());    // 获取完整的地址
                loc.setCity(poiItem.getCityName());
                loc.setCityCode(poiItem.getCityCode());
                loc.setDistrict(poiItem.getAdName());
                // A POI without a LatLonPoint throws here, and the catch below turns that into a
                // null result.
                loc.setLatitude(poiItem.getLatLonPoint().getLatitude());
                loc.setLongitude(poiItem.getLatLonPoint().getLongitude());
                loc.setPoiName(poiItem.getTitle());
                loc.setProvince(poiItem.getProvinceName());
                // The business area is stored as the street; the AMapLocation-to-PoiItem
                // conversion maps street back to business area.
                loc.setStreet(poiItem.getBusinessArea());
            } catch (Exception e) {
                e.printStackTrace();
                // Discards the partly filled object, so a failure never returns half-copied data.
                loc = null;
            }
        }
        return loc;
    }

    /**
     * 逆地理编码中的数据 RegeocodeResult 转换为 PoiItem
     * @param regeocodeResult 待转换的 RegeocodeResult
     * @return 转换的结果
     */
    public static PoiItem changeToPoiItem(RegeocodeResult regeocodeResult) {
        PoiItem poi = null;

        if (regeocodeResult != null) {
            try {
                // The title falls back from building to neighborhood to township to the
                // placeholder; e.g. an empty building and a neighborhood of X give the title X.
                String title = regeocodeResult.getRegeocodeAddress().getBuilding();
                if (TextUtils.isEmpty(title)) {
                    title = regeocodeResult.getRegeocodeAddress().getNeighborhood();
                }
                if (TextUtils.isEmpty(title)) {
                    title = regeocodeResult.getRegeocodeAddress().getTownship();
                }
                if (TextUtils.isEmpty(title)) {
                    title = "[位置]";
                }

                // The building value is passed as the first constructor argument even when it is
                // empty, and the point comes from the original query rather than from the address.
                poi = new PoiItem(regeocodeResult.getRegeocodeAddress().getBuilding(),
                        regeocodeResult.getRegeocodeQuery().getPoint(), title,
                        regeocodeResult.getRegeocodeAddress().getFormatAddress());
                poi.setAdCode(regeocodeResult.getRegeocodeAddress().getAdCode());
                poi.setAdName(regeocodeResult.getRegeocodeAddress().getDistrict());
                // Only the first business area is kept; when there is none, it is left unset.
                if (!CommonUtils.isListEmpty(regeocodeResult.getRegeocodeAddress().getBusinessAreas())) {
                    poi.setBusinessArea(((BusinessArea) regeocodeResult.getRegeocodeAddress().getBusinessAreas().get(0)).getName());
                }
                poi.setCityCode(regeocodeResult.getRegeocodeAddress().getCityCode());
                poi.setCityName(regeocodeResult.getRegeocodeAddress().getCity());
                poi.setProvinceName(regeocodeResult.getRegeocodeAddress().getProvince());
            }catch (Exception e) {
                e.printStackTrace();
                poi = null;
            }
        }

        return poi;
    }


    /**
     * AMapLocation 的数据转换为 PoiItem
     * @param aMapLocation 待转换的 AMapLocation
     * @return 转换的结果
     */
    public static PoiItem changeToPoiItem(AMapLocation aMapLocation) {
        PoiItem poi = null;
        if (aMapLocation != null) {
            try {
                // The title falls back from location detail to POI name to street to the
                // placeholder.
                String title = aMapLocation.getLocationDetail();
                if(TextUtils.isEmpty(title)) {
                    title = aMapLocation.getPoiName();
                }
                if(TextUtils.isEmpty(title)) {
                    title = aMapLocation.getStreet();
                }
                if(TextUtils.isEmpty(title)) {
                    title = "[位置]";
                }

                // The building id fills the first constructor argument and the full address the
                // last, beside a LatLonPoint built from the coordinates.
                poi = new PoiItem(aMapLocation.getBuildingId(), new LatLonPoint(aMapLocation.getLatitude(),
                        aMapLocation.getLongitude()), title, aMapLocation.getAddress());
                poi.setAdCode(aMapLocation.getAdCode());
                poi.setAdName(aMapLocation.getDistrict());
                poi.setBusinessArea(aMapLocation.getStreet());
                poi.setCityCode(aMapLocation.getCityCode());
                poi.setCityName(aMapLocation.getCity());
                poi.setProvinceName(aMapLocation.getProvince());


            }catch (Exception e) {
                e.printStackTrace();
                poi = null;
            }
        }
        return  poi;

    }

}
