/*
 * Carries a single saleOrderId string and nothing else.
 */
package com.quavetor.model.bean;

public class CodePayResult {
	public String saleOrderId;
}
