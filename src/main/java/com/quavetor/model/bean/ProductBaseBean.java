/*
 * Holds the shared fields of a product: prices, unit and weight, style code, activity price and
 * name, sale type, stock counts as strings, and a product type string. getProductIsActivity reads
 * the activity flag, which is typed Object, and reduces a Boolean or an Integer value to a
 * boolean. writeToParcel and CREATOR move the product fields in one fixed order, and CREATOR
 * builds ProductBaseBean instances.
 */
package com.quavetor.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** 商品基础信息类 */
public class ProductBaseBean implements Parcelable {

    /** ERP系统商品ID */
    public String erpProductId;

    /** 商品ID */
    public String productId;

    /** 商品图片 */
    public String productImagePath;

    /** 题材活动商品图片 */
    public String subjectProductImagePath;

    /** 是否内购价（true：内购 / false：原价） */
    public Object productIsActivity;

    /** 商品名称 */
    public String productName;

    /**
     * Label text, written to the parcel between productStyle and productActivityPrice.
     */
    public String productLabel;

    /** 商品原价 */
    public float productMarketPrice;

    /** 商品价格 */
    public float productPrice;

    /** 商品标题 */
    public String productTitle;

    /** 商品单位 */
    public String productUnit;

    /** 商品重量单位 */
    public float productWeight;

    /** 1:固定价格（最小下单数无限制）、2:活动价格（最小下单数1）、3:称重-总量称重、4:称重-区间称重 */
    public int productStyle;

    /** 限时抢购活动价格 */
    public float productActivityPrice;

    /* 限时抢购活动名称 */
    public String activityName;

    /* 商品现售类型 preSale / normal / groupon / nextDay / mixed */
    public String productCashType;

    /** 商品库存 */
    public String productSaleSystemCount;

    /** 人为控制的商品库存 */
    public String productSaleArtificialCount;

    /** 商品类型 */
    public String productType = ProductType.NORMAL.getKey();

    /**
     * A Boolean passes through unchanged. An Integer counts as true only above zero, so 1 gives
     * true while 0 or -1 give false. Null, a Double or a String such as "true" all fail both
     * instanceof checks and give false.
     */
    public boolean getProductIsActivity() {
        if (productIsActivity instanceof Boolean) {
            return (boolean) productIsActivity;
        } else if (productIsActivity instanceof Integer) {
            return ((int) productIsActivity)>0 ? true : false;
        }
        return false;
    }

    @Override
    public int describeContents() {
        // Zero, as the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order differs from the declaration order, with productId before erpProductId.
        // createFromParcel reads in this exact order, so reorder both methods or neither.
        parcel.writeString(productId);
        parcel.writeString(erpProductId);
        parcel.writeString(productName);
        parcel.writeString(productImagePath);
        parcel.writeFloat(productMarketPrice);
        parcel.writeFloat(productPrice);
        parcel.writeString(productTitle);
        parcel.writeString(productUnit);
        parcel.writeFloat(productWeight);
        parcel.writeInt(productStyle);
        parcel.writeString(productLabel);
        parcel.writeFloat(productActivityPrice);
        parcel.writeString(activityName);
        parcel.writeString(productCashType);
        parcel.writeString(productSaleSystemCount);
        parcel.writeString(productSaleArtificialCount);
        parcel.writeString(productType);
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling.
     */
    public static final Parcelable.Creator<ProductBaseBean> CREATOR = new Parcelable.Creator<ProductBaseBean>() {
        @Override
        public ProductBaseBean createFromParcel(Parcel source) {
            // Fields not read below, such as productIsActivity, stay null on the rebuilt object,
            // so getProductIsActivity returns false for it.
            ProductBaseBean data = new ProductBaseBean();
            data.productId = source.readString();
            data.erpProductId = source.readString();
            data.productName = source.readString();
            data.productImagePath = source.readString();
            data.productMarketPrice = source.readFloat();
            data.productPrice = source.readFloat();
            data.productTitle = source.readString();
            data.productUnit = source.readString();
            data.productWeight = source.readFloat();
            data.productStyle = source.readInt();
            data.productLabel = source.readString();
            data.productActivityPrice = source.readFloat();
            data.activityName = source.readString();
            data.productCashType = source.readString();
            data.productSaleSystemCount = source.readString();
            data.productSaleArtificialCount = source.readString();
            data.productType = source.readString();
            return data;
        }

        @Override
        public ProductBaseBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, for reading arrays from a
            // parcel.
            return new ProductBaseBean[size];
        }
    };
}
