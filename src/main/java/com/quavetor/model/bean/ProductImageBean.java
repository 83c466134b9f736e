/*
 * Holds one gallery image's id and path, as listed in ProductBean's image list.
 */
package com.quavetor.model.bean;

public class ProductImageBean {

    //商品图id
    public String productImageId;

    //商品图路径
    public String productImagePath;
}
