package com.quavetor.model.bean;

import java.util.List;

/**
 * Holds normal, activity, pre-sale, groupon and reward data in one object. Boxed fields (Integer,
 * Boolean) can be null and must be checked before unboxing. Primitive prices, times and flags read
 * 0 or false when never set. productType is a plain String. To match it to ProductType, use
 * getKey(), because name() gives forms like PRE_SALE.
 */
public class ProductBean {

    //商品ID
    public String productId;

    //商品图片
    public String productImagePath;

    //商品分享图片
    public String productShareImagePath;

    //商品分享描述
    public String productShareDescribe;

    //商品标题
    public String productTitle;

    //商品名称
    public String productName;

    //商品内容
    public String productContent;

    //售卖次数
    public Integer productSaleCount;

    //商品单价
    public float productPrice;

    //商品单位
    public String productUnit;

    //商品活动价
    public float productActivityPrice;

    //产地
    public String productBirthPlace;

    //商品重量
    public float productWeight;

    //商品图集
    public List<ProductImageBean> productImageList;

    //商品属性表
    public List<ProductSkuBean> productSkuList;

    //商品skuId
    public String productSkuId;

    //是否为活动商品（true：活动商品，false：非活动商品）
    public boolean productIsActivity;

    //商品样式
    public int productStyle;

    //商品分类id
    public String productCategoryId;

    //商品ID(ERP)
    public String erpProductId;

    //活动开始时间
    public long activityStartTime;

    //活动结束时间
    public long activityEndTime;

    //商品类型
    public String productType;

    //预售id
    public String preSaleId;

    //预售限购数量
    public Integer preSaleLimitQuantity;

    //预售数量
    public Integer preSaleQuantity;

    //预售到期时间
    public long preSaleExpireTime;

    //预售开始时间
    public long preSaleValidTime;

    //组团id
    public String grouponId;

    //成团人数
    public Integer grouponMemberLimit;

    //团拼价格
    public float grouponPrice;

    //组团到期时间
    public long grouponExpireTime;

    //组团开始时间
    public long grouponValidTime;

    //满减id
    public String rewardId;

    //满减开始时间
    public long rewardValidTime;

    //满减到期时间
    public long rewardExpireTime;

    //满减名称
    public String rewardName;

    //满减商品类型
    public String rewardProductType;

    //预售是否成团
    public Boolean preSaleIsComplete;

    //配送到期时间
    public long preSaleDeliveryTime;

    //发起组团的有效小时数
    public Integer grouponActiveExpireHour;
}
