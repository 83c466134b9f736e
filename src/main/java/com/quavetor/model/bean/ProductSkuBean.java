/*
 * Holds one variant of a product: its price and market price, int stock and weight, name, unit,
 * and a flag marking the variant selected by default.
 */
package com.quavetor.model.bean;

public class ProductSkuBean {
    public String productSkuId;

    public float productSkuPrice;

    public float productSkuMarketPrice;

    public int productSkuStock;

    public int productSkuWeight;

    public String productSkuName;

    public String productSkuUnit;

    //是否默认选中（true：是，false：否）
    public boolean productSkuIsDefault;
}
