// Stand-in for the unserved library com.lljjcoder (CityConfig), written from the app's calls:
// the title, button colours and first selection of CityPickerView.
package com.lljjcoder.citywheel;

public class CityConfig {

    private final String title;
    private final String cancelTextColor;
    private final String confirmTextColor;
    private final String province;
    private final String city;
    private final String district;

    private CityConfig(Builder builder) {
        title = builder.title;
        cancelTextColor = builder.cancelTextColor;
        confirmTextColor = builder.confirmTextColor;
        province = builder.province;
        city = builder.city;
        district = builder.district;
    }

    public String getTitle() {
        return title;
    }

    public String getCancelTextColor() {
        return cancelTextColor;
    }

    public String getConfirmTextColor() {
        return confirmTextColor;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public static class Builder {

        private String title = "选择地区";
        private String cancelTextColor = "#585858";
        private String confirmTextColor = "#0000ff";
        private String province;
        private String city;
        private String district;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /** A colour such as "#b5b5b5". */
        public Builder cancelTextColor(String color) {
            this.cancelTextColor = color;
            return this;
        }

        /** A colour such as "#ea6d6b". */
        public Builder confirTextColor(String color) {
            this.confirmTextColor = color;
            return this;
        }

        /** The province shown first, by name; the first one when absent or unknown. */
        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
