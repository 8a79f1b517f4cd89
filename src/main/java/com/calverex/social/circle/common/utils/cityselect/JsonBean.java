/*
 * Data model for one province entry of the province list JSON: a province name with its cities,
 * each city holding its area names as plain strings; the province name is also the text the picker
 * shows for the entry.
 */
package com.calverex.social.circle.common.utils.cityselect;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省份（province.json 的一项）：省名与其下的城市、区县
 */
public class JsonBean implements IPickerViewData {
    private String name;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    /**
     * 选择器第一级显示的文字
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * One city of a province, with its area names kept as a list of strings.
     */
    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
