/*
 * An event describing a cart change: an action code from the constants below, the affected cart
 * product id and a float count.
 */
package com.quavetor.event;

public class CartChangeEvent {
	public static final int PRODUCT_DETAIL_ADD = 0;
	public static final int CART_CHANGE_NUM = 1;
	public static final int CART_CHANGE_ACTIVE = 2;
	public static final int CART_CHANGE_ALL_ACTIVE = 3;
	public static final int CART_DELETE = 4;
	public static final int CART_CLEAR_NOT_OPEN = 5;
	
	public String cartProductId;
    public int eventAction;
    /**
     * This is a float, so fractional counts can be expressed, matching the float quantities in
     * CartItemBean.
     */
    public float changeCount;

    public CartChangeEvent(int eventAction, String cartProductId, float changeCount) {
        this.eventAction = eventAction;
        this.cartProductId = cartProductId;
        this.changeCount = changeCount;
    }
}
