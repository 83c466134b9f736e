/*
 * Holds the amounts worked out for an order: total, pay, coupon, point, reward, preferential and
 * express parts, plus member balance and its use.
 */
package com.quavetor.model.bean;

public class OrderCalAmount {
    public float memberBalance;
    public String memberPointUse;
    public float saleOrderCouponAmount;
    public String saleOrderId;
    public float saleOrderPayAmount;
    public float saleOrderPointAmount;
    public float saleOrderPreferentialTotalAmount;
    public float saleOrderRewardAmount;
    public float saleOrderTotalAmount;
    public float useMemberBalance;
    public boolean useIsMemberBalance;
    public float saleOrderExpressAmount;
}
