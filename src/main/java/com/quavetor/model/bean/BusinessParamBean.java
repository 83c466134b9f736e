/*
 * A key/value parameter that also carries an id and an explanation string.
 */
package com.quavetor.model.bean;

public class BusinessParamBean {
	public String businessParamId;
	public String businessParamExplain;
	public String businessParamKey;
	public String businessParamValue;
	
}
