/*
 * Generic page of review results, with a float rate and an int total beside a list of elements of
 * type T.
 */
package com.quavetor.model.bean;

import java.util.List;

public class ProductCommentPageInfoBean<T> {
    public float rate;

    public int total;

    public List<T> saleOrderProductCommentList;
}
