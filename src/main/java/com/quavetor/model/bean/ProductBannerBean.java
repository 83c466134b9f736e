/*
 * Describes one product banner: image, title, content and link, the city it belongs to, and the
 * navigation entry and parent category it points to.
 */
package com.quavetor.model.bean;

public class ProductBannerBean {
    public String productBannerImagePath;
    public String productBannerTitle;
    public String cityId;
    public String productBannerLink;
    public String cityName;
    public String productBannerNavigationId;
    public String productBannerContent;
    public String productCategoryParentId;
    public String productBannerId;
    public String productCategoryParentName;
}
