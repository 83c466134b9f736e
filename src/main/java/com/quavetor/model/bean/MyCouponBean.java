/*
 * Splits a member's coupons into those for all products and those for single products, each list
 * paired with its own size field.
 */
package com.quavetor.model.bean;

import java.util.List;

public class MyCouponBean {
    public List<CouponBean> allProductMemberCouponList;
    public int allProductMemberCouponSize;
    public List<CouponBean> singleProductMemberCouponList;
    public int singleProductMemberCouponSize;
}
