/*
 * An event identifying a clicked product through productId, erpProductId and productType, all
 * passed to the constructor as strings.
 */
package com.quavetor.event;

public class ProductClickEvent {
	public String productId;
    public String erpProductId;
    public String productType;

    public ProductClickEvent(String productId, String erpProductId, String productType){
        this.productId = productId;
        this.erpProductId = erpProductId;
        this.productType = productType;
    }
}
