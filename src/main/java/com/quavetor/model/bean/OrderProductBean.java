/*
 * Describes one product line inside an order: price, weight, quantity, style code and activity
 * data, plus review input made of text, a satisfaction score and picked images. It is Parcelable
 * so lines can pass between Android components. writeToParcel and CREATOR handle the product
 * fields in one shared order, and the activity flag travels as a single byte.
 */
package com.quavetor.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public class OrderProductBean implements Parcelable {
    /* 商品ID */
    public String productId;
    /* ERP商品ID */
    public String erpProductId;
    /**
     * Image id kept alongside productImagePath; both are written to the parcel.
     */
    public String productImageId;
    /* 商品图片 */
    public String productImagePath;
    /* 商品名称 */
    public String productName;
    /* 商品价格 */
    public float productPrice;
    /* 仓位ID */
    public String productSkuId;
    /* 商品标题 */
    public String productTitle;
    /* 商品单位 */
    public String productUnit;
    /* 商品单位重量 */
    public float productWeight;
    /* 订单商品流水id */
    public String saleOrderProductId;
    /* 商品数 */
    public int saleOrderProductQty;
    /* 1:固定价格（最小下单数无限制）、2:活动价格（最小下单数1）、3:称重-总量称重、4:称重-区间称重 */
    public int productStyle;
    /* 商品活动价格 */
    public float productActivityPrice;
    /* 是否参加活动 */
    public boolean productIsActivity;
    /* 评论相关 */
    public String commentContent;
    /**
     * Field initializers run for every new instance, including those built by CREATOR, so each
     * line starts with a score of 5.
     */
    public float commentSatisfaction = 5f;
    /**
     * Starts as an empty, non-null list, so images from the image picker library can be added
     * without a null check.
     */
    public ArrayList<ImageItem> selImageList = new ArrayList<>();

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This sequence is the parcel layout. createFromParcel reads the same types in the same
        // order, so any new field must be added at the matching position in both methods.
        parcel.writeString(productId);
        parcel.writeString(erpProductId);
        parcel.writeString(productImageId);
        parcel.writeString(productImagePath);
        parcel.writeString(productName);
        parcel.writeFloat(productPrice);
        parcel.writeString(productSkuId);
        parcel.writeString(productTitle);
        parcel.writeString(productUnit);
        parcel.writeFloat(productWeight);
        parcel.writeString(saleOrderProductId);
        parcel.writeInt(saleOrderProductQty);
        // productStyle holds codes 1 to 4: fixed price, activity price, total weighing and range
        // weighing.
        parcel.writeInt(productStyle);
        parcel.writeFloat(productActivityPrice);
        // The flag goes out as one byte, 1 for true and 0 for false. The reader treats any nonzero
        // byte as true.
        parcel.writeByte((byte) (productIsActivity ? 1 : 0));
    }

    /**
     * Android finds this public static field by the name CREATOR when rebuilding OrderProductBean
     * objects from a parcel.
     */
    public static final Parcelable.Creator<OrderProductBean> CREATOR = new Parcelable.Creator<OrderProductBean>() {
        @Override
        public OrderProductBean createFromParcel(Parcel source) {
            // A fresh instance, so the review fields start from their initializers rather than
            // from the parcel.
            OrderProductBean data = new OrderProductBean();
            data.productId = source.readString();
            data.erpProductId = source.readString();
            data.productImageId = source.readString();
            data.productImagePath = source.readString();
            data.productName = source.readString();
            data.productPrice = source.readFloat();
            data.productSkuId = source.readString();
            data.productTitle = source.readString();
            data.productUnit = source.readString();
            data.productWeight = source.readFloat();
            data.saleOrderProductId = source.readString();
            // Quantity and style are both ints and are read in the order they were written:
            // quantity first, then style.
            data.saleOrderProductQty = source.readInt();
            data.productStyle = source.readInt();
            data.productActivityPrice = source.readFloat();
            data.productIsActivity = source.readByte() != 0;
            return data;
        }

        @Override
        public OrderProductBean[] newArray(int size) {
            // Called when reading an array of lines; returns an array of the given size full of
            // nulls.
            return new OrderProductBean[size];
        }
    };
}
