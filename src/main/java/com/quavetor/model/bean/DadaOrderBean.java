/*
 * Holds one string linking a sale order to its delivery record.
 */
package com.quavetor.model.bean;

public class DadaOrderBean {
    public String saleOrderDeliveryDaDaId;
}
