package com.quavetor.model.bean;

/**
 * Describes one product listed under an ingredient category, with image, name, store price, an
 * on-sale flag and a nullable style code.
 */
public class IngredientProductBean {
    public String ingredientsCategoryId;
    public String productId;
    public String productImagePath;
    public boolean productIsOnSale;
    public String productName;
    public float productStorePrice;
    public Integer productStyle;
}
