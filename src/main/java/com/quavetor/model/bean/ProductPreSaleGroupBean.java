/*
 * Groups a list of pre-sale products under one expiry label, given both as a week, month or day
 * string and as a deadline string.
 */
package com.quavetor.model.bean;

import java.util.List;

public class ProductPreSaleGroupBean {
    public List<ProductPreSaleBean> preSaleMobileV1ListResponseList;

    //周 月 日
    public String preSaleExpireTimeWeek;

    //截止日期
    public String preSaleExpireTimeStr;
}
