/*
 * Counts orders per stage: unpaid, awaiting delivery, awaiting receipt, awaiting review and
 * returns. Each count is boxed and may be null.
 */
package com.quavetor.model.bean;

public class OrderStatusCountBean {
    public Integer saleOrderUnpayCount;
    public Integer saleOrderUnDeliveryCount;
    public Integer saleOrderUnReceivedCount;
    public Integer saleOrderUnevaluateCount;
    public Integer saleOrderBackCount;
}
