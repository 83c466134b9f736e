/*
 * An event carrying one product to add to the cart, and nothing else.
 */
package com.quavetor.event;

import com.quavetor.model.bean.ProductBaseBean;

public class IndexAddCartEvent {
	public ProductBaseBean productBaseBean;

    public IndexAddCartEvent(ProductBaseBean productBaseBean) {
        this.productBaseBean = productBaseBean;
    }
}
