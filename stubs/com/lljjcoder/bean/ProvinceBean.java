// Stand-in for the unserved library com.lljjcoder (ProvinceBean), written from the app's calls:
// a province of CityPickerView's data file, with its cities.
package com.lljjcoder.bean;

import java.util.List;

public class ProvinceBean {

    private String name;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    /** The name, as the picker's wheel shows it. */
    @Override
    public String toString() {
        return name;
    }
}
