// Stand-in for the unserved library com.lljjcoder (CityBean), written from the app's calls:
// a city of CityPickerView's data file, with its districts.
package com.lljjcoder.bean;

import java.util.List;

public class CityBean {

    private String name;
    private List<DistrictBean> districtList;

    public String getName() {
        return name;
    }

    public List<DistrictBean> getDistrictList() {
        return districtList;
    }

    /** The name, as the picker's wheel shows it. */
    @Override
    public String toString() {
        return name;
    }
}
