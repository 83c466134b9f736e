/*
 * Identifies a merchant store by its own id, an ERP-side id and its name.
 */
package com.quavetor.model.bean;

public class MerchantStoreBean {
    public String storeId;
    public String erpStoreId;
    public String storeName;
}
