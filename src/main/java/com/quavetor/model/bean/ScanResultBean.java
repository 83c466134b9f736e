/*
 * Pairs a member id with a sale order id as plain public strings.
 */
package com.quavetor.model.bean;

public class ScanResultBean {
    public String memberId;

    public String saleOrderId;
}
