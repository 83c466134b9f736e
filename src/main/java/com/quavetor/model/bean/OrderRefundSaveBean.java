/*
 * Reports whether saving a refund succeeded, together with the refund's id.
 */
package com.quavetor.model.bean;

public class OrderRefundSaveBean {
    public boolean result;
    public String saleOrderRefundId;
}
