/*
 * An event carrying the product being added to the cart, plus a two-int array, imageLocation,
 * whose values start at zero.
 */
package com.quavetor.event;

import com.quavetor.model.bean.ProductBaseBean;

public class AddCartEvent {
	    public ProductBaseBean productBaseBean;
	    public int[] imageLocation = new int[2];

	    public AddCartEvent(ProductBaseBean productBaseBean) {
	        this.productBaseBean = productBaseBean;
	    }
}
