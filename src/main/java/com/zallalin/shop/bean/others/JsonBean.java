/*
 * Holds one top-level region read from JSON: its name and its cities, each city with a name and a
 * list of area names. It supplies the region name as the text a PickerView row shows.
 */
package com.zallalin.shop.bean.others;

import com.alibaba.fastjson.annotation.JSONField;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public  class JsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> city;

    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }




    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    /**
     * Without this annotation, fastjson would bind this setter to a property named cityList; the
     * annotation maps the JSON key city here instead.
     */
    @JSONField(name = "city")
    public void setCityList(List<CityBean> cityList) {
        this.city = cityList;
    }

    // 实现 IPickerViewData 接口，
    // 这个用来显示在PickerView上面的字符串，
    // PickerView会通过IPickerViewData获取getPickerViewText方法显示出来。
    @Override
    public String getPickerViewText() {
        return this.name;
    }
}
