// Stand-in for the unserved library com.lljjcoder (DistrictBean), written from the app's calls:
// a district of CityPickerView's data file.
package com.lljjcoder.bean;

public class DistrictBean {

    private String name;

    public String getName() {
        return name;
    }

    /** The name, as the picker's wheel shows it. */
    @Override
    public String toString() {
        return name;
    }
}
