/*
 * Holds one member search keyword together with an int system version.
 */
package com.quavetor.model.bean;

public class SearchWordBean {

    //搜索词
    public String memberSearchKey;

    //系统版本
    public int systemVersion;
}
