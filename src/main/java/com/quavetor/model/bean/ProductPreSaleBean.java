package com.quavetor.model.bean;

/**
 * Pre-sale list item. Unlike ProductBean, the limit and quantity fields are int and
 * preSaleIsComplete is boolean. So a missing value cannot be told apart from 0 or false.
 */
public class ProductPreSaleBean extends ProductBaseBean {

    //预售id
    public String preSaleId;

    //商品skuId
    public String productSkuId;

    //商品图片id
    public String productImageId;

    //预售类别ID
    public String productCategoryId;

    //品类名称
    public String productCategoryName;

    //商品品牌id
    public String productBrandId;

    //商品编码
    public String productCode;

    //商品品牌名称
    public String productBrandName;

    //城市名称
    public String cityName;

    //商品副标题
    public String productSubtitle;

    //预售限购数量
    public int preSaleLimitQuantity;

    //预售数量
    public int preSaleQuantity;

    //预售到期时间
    public long preSaleExpireTime;

    //预售开始时间
    public long preSaleValidTime;

    //配送到期时间
    public long preSaleDeliveryTime;

    //是否成团
    public boolean preSaleIsComplete;



}
