/*
 * Summarizes one order for a list view: amounts, pay expiry time, status, type, line items and
 * total quantity, plus the id, type and status of any refund. Its three label methods map the int
 * codes to Chinese text with the same tables as OrderDetailBean and ExitListBean. Each falls back
 * to an empty string for an unlisted code.
 */
package com.quavetor.model.bean;

import java.util.ArrayList;

public class OrderListBean {
    public float saleOrderBalanceAmount;
    public float saleOrderCouponAmount;
    public String saleOrderId;
    public float saleOrderPayAmount;
    public long saleOrderPayExpireTime;
    public int saleOrderPayType;
    public float saleOrderPointAmount;
    public ArrayList<OrderProductBean> saleOrderProductList;
    public String saleOrderReceiveType;
    public int saleOrderStatus;
    public String saleOrderType;
    public int saleOrderTotalQuantity;
    public float saleOrderExpressAmount;
    public int saleOrderRefundStatus;
    public String saleOrderRefundId;
    public int saleOrderRefundType;


    /**
     * Uses the same 0 to 6 table as OrderDetailBean. An order with status 4, for example, shows
     * 售后中.
     */
    public String getOrderStatusName() {
        String name = "";
        switch (saleOrderStatus) {
            case 0:
                name = "待付款";
                break;
            case 1:
                name = "待发货";
                break;
            case 2:
                name = "待收货";
                break;
            case 3:
                name = "待评价";
                break;
            case 4:
                name = "售后中";
                break;
            case 5:
                name = "已取消";
                break;
            case 6:
                name = "已完成";
                break;
        }
        return name;
    }

    /**
     * saleOrderRefundType is a primitive int, so an order whose refund type was never set reads 0
     * and still gets the label 仅退款.
     */
    public String getOrderRefundTypeName() {
        String name = "";
        switch (saleOrderRefundType) {
            case 0: name = "仅退款"; break;
            case 1: name = "退货退款"; break;
        }
        return name;
    }

    /**
     * For the same reason, an unset refund status reads 0 and maps to 待审核. Only 0 to 3 give a
     * label.
     */
    public String getOrderRefundStatusName() {
        String name = "";
        switch (saleOrderRefundStatus) {
            case 0: name = "待审核"; break;
            case 1: name = "退款中"; break;
            case 2: name = "退款成功"; break;
            case 3: name = "审核不通过"; break;
        }
        return name;
    }
}
