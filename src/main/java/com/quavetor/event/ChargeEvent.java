/*
 * An event carrying a product type and a list of cart items. The constructor does not set
 * preSaleTime, so it stays null until assigned.
 */
package com.quavetor.event;

import com.quavetor.model.bean.CartItemBean;

import java.util.ArrayList;

public class ChargeEvent {
	public String preSaleTime;
    public String productType;
    public ArrayList<CartItemBean> beans;

    public ChargeEvent(String productType, ArrayList<CartItemBean> beans) {
        this.productType = productType;
        this.beans = beans;
    }
}
