/*
 * An event pairing an order action code, taken from the constants below, with an untyped payload
 * that receivers must cast according to the action.
 */
package com.quavetor.event;

public class OrderEvent {
	public static final int ORDER_BUY_AGAIN = 0;
	public static final int ORDER_WARN = 1;
	public static final int ORDER_PAY = 2;
	public static final int ORDER_CANCLE = 3;
	public static final int ORDER_CONFRIM_REVICE = 4;
	public static final int ORDER_PICK = 5;
	
    public int eventAction;
    public Object data;

    public OrderEvent(int eventAction, Object data) {
        this.eventAction = eventAction;
        this.data = data;
    }
}
