/*
 * Holds the id and path of one image attached to an order refund.
 */
package com.quavetor.model.bean;

public class SaleOrderRefundImageBean {
    //退货图片id
    public String saleOrderRefundImageId;

    //路径
    public String saleOrderRefundImagePath;
}
