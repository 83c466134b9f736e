/*
 * An event pairing a payment channel code, WEIXIN_PAY or ALIPAY, with an untyped payload.
 */
package com.quavetor.event;

public class PayEvent {
	public static final int WEIXIN_PAY = 0;
	public static final int ALIPAY = 1;
	
    public int eventAction;
    public Object data;

    public PayEvent(int eventAction, Object data) {
        this.eventAction = eventAction;
        this.data = data;
    }
}
