/*
 * A balance list record whose status is kept as a string. getPayPlatformStatusName compares that
 * string against "0", "1" and "2".
 */
package com.quavetor.model.bean;

public class BalanceListBean {
	public int memberTradeType;
	public long systemCreateTime;
	public String payPlatform;
	public float balancePayAmount;
	public String payPlatformStatus;
	
	public String getPayPlatformStatusName(){
		String statusString = "";
		if(payPlatformStatus.equals("0")){
			statusString = "待支付";
		}else if(payPlatformStatus.equals("1")){
			statusString = "支付成功";
		}else if(payPlatformStatus.equals("2")){
			statusString = "支付失败";
		}
		
		// Unmatched values such as "3" fall through all the branches and return the empty string.
		return statusString;
	}
}
