/*
 * Holds an order id together with the float amount to be paid for that order.
 */
package com.quavetor.model.bean;

public class SubmitOrderBean {

    //订单号
    public String saleOrderId;

    //订单金额
    public float saleOrderPayAmount;
}
