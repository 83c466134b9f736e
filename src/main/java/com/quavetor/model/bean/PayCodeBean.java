/*
 * Holds a payment code, how many seconds it stays valid, and the member's balance as a string.
 */
package com.quavetor.model.bean;

public class PayCodeBean {
    public String memberBalance;
    public String payCode;
    public int validSeconds;
}
