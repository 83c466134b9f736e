/*
 * Holds the path of one image attached to a product review.
 */
package com.quavetor.model.bean;

public class ProductCommentImgBean {

    //评价图片路径
    public String saleOrderProductCommentImagePath;
}
