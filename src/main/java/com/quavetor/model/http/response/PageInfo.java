/*
 * One result page: the overall item total and this page's items.
 */
package com.quavetor.model.http.response;

import java.util.List;

public class PageInfo<T> {

    public int total;

    public List<T> list;

}
