/*
 * Holds everything shown for one order: the store, a single product's fields, the amounts, invoice
 * data, receiver address, delivery window and the list of order lines. Three methods turn stored
 * codes into Chinese display labels: pay type and order status from ints, and order type from a
 * string. Each starts with an empty string and returns it unchanged when no case matches.
 */
package com.quavetor.model.bean;

import java.util.ArrayList;

public class OrderDetailBean {
    public String dadaType;
    public String merchantStoreId;
    public String merchantStoreName;
    public String productId;
    public String productImageId;
    public String productImagePath;
    public String productName;
    public float productPrice;
    public String productSkuId;
    public String productTitle;
    public String productUnit;
    public float productWeight;
    public float grouponActivityPrice;
    public float saleOrderTotalAmount;
    public long preSaleDeliveryTime;
    public float saleOrderCouponAmount;
    public long saleOrderDistributionEndTime;
    public long saleOrderDistributionStartTime;
    public float saleOrderExpressAmount;
    public String saleOrderId;
    public String saleOrderInvoiceCompanyName;
    public String saleOrderInvoiceCompanyTax;
    public String saleOrderInvoiceContent;
    public String saleOrderInvoiceType;
    public String saleOrderInvoiceUserName;
    public float saleOrderPayAmount;
    public float saleOrderBalanceAmount;
    public int saleOrderPayType;
    public float saleOrderPointAmount;
    public String saleOrderProductId;
    /**
     * Each line is an OrderProductBean, so the list can be placed in a Parcel or Bundle.
     */
    public ArrayList<OrderProductBean> saleOrderProductList;
    public String saleOrderProductQty;
    public String saleOrderReceiveAddress;
    public String saleOrderReceiveArea;
    public String saleOrderReceiveCity;
    public String saleOrderReceiveMobile;
    public String saleOrderReceiveName;
    public String saleOrderReceiveProvince;
    public String saleOrderReceiveType;
    public float saleOrderRewardAmount;
    public int saleOrderStatus;
    public String saleOrderType;
    public long systemCreateTime;
    public String storeAddress;
    public String storeArea;
    public String storeCity;
    public String storeProvinces;
    public String storeTel;
    /**
     * Boxed, so an invoice flag that was never set stays null rather than reading as 0.
     */
    public Integer saleOrderIsInvoice;

    /**
     * Pay type codes run 1 to 5. An unset int holds 0, which matches no case and gives an empty
     * label.
     */
    public String getSaleOrderPayTypeName() {
        String name = "";
        switch (saleOrderPayType) {
            case 1:
                name = "微信小程序";
                break;
            case 2:
                name = "微信APP支付";
                break;
            case 3:
                name = "支付宝支付";
                break;
            case 4:
                name = "账户余额支付";
                break;
            case 5:
                name = "线下支付";
                break;
        }
        return name;
    }

    /**
     * Status codes 0 to 6 run from 待付款 to 已完成. OrderListBean.getOrderStatusName uses the same
     * table, so change both together.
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
     * Switching on a String throws NullPointerException when saleOrderType is null. Matching is
     * exact and case-sensitive: "PreSale" or any unknown text returns the empty string.
     */
    public String getOrderTypeName() {
        String name = "";
        switch (saleOrderType) {
            case "preSale": name = "预售订单"; break;
            case "nextDay": name = "次日达订单"; break;
            case "groupon": name = "团购订单"; break;
            case "normal": name = "普通订单"; break;
        }
        return name;
    }
}
