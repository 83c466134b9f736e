/*
 * A cart snapshot: current and next-day item lists, presale items grouped by a string key, and
 * totals held as floats.
 */
package com.quavetor.model.bean;

import java.util.ArrayList;
import java.util.Map;

public class CartBean {
	public String cartId;
    public ArrayList<CartItemBean> cartProductList;
    public ArrayList<CartItemBean> nextDayProductList;
    /**
     * Each key maps to its own list of CartItemBean entries.
     */
    public Map<String, ArrayList<CartItemBean>> preSaleProductList;
    public float cartTotalAmount;
    public float cartPayAmount;
    public float cartRewardAmount;
    public float cartExpressAmount;
    public float productActiveQuantity;
    public float productQuantity;
    public boolean cartIsActive;
}
