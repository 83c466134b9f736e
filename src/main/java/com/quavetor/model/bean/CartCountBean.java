/*
 * Holds only the cart product count, as an int.
 */
package com.quavetor.model.bean;

public class CartCountBean {
	    public int cartProductCount;
}
