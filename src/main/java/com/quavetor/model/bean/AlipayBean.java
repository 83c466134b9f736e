package com.quavetor.model.bean;

/**
 * Wraps a single string field, body, and contains no logic.
 */
public class AlipayBean {
	public String body;
}
