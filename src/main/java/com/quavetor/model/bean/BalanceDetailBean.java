/*
 * A balance transaction record. getPayPlatformStatusName maps the int status 0, 1 or 2 to a
 * pending, succeeded or failed label.
 */
package com.quavetor.model.bean;

public class BalanceDetailBean {
	public int memberTradeType;
	public long systemCreateTime;
	public float payAmount;
	public float balancePayAmount;
	public int payPlatformStatus;
	
	public String getPayPlatformStatusName(){
		String statusString = "";
		if(payPlatformStatus == 0){
			statusString = "待支付";
		}else if(payPlatformStatus == 1){
			statusString = "支付成功";
		}else if(payPlatformStatus == 2){
			statusString = "支付失败";
		}
		
		// Any other status value returns the empty string.
		return statusString;
	}
}
