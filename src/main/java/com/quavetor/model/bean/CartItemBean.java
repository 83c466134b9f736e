/*
 * Describes one product line in a cart and makes it Parcelable so it can be passed between Android
 * components. writeToParcel emits all nineteen fields in declaration order, and CREATOR reads them
 * back in exactly that order. Inserting or reordering a field on one side without the other shifts
 * every later value.
 */
package com.quavetor.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CartItemBean implements Parcelable{
	public String cartProductId;
    public boolean cartProductIsActive;
    public String productId;
    public String erpProductId;
    public String productImagePath;
    public boolean productIsOnSale;
    public String productName;
    /**
     * Quantity is a float, which matches the float counts in CartBean and CartChangeEvent.
     */
    public float productQuantity;
    public String productSkuId;
    public float productPrice;
    public float productStorePrice;
    public String productTitle;
    public String productUnit;
    public float productWeight;
    public String preSaleId;
    /**
     * This is written with writeLong and read with readLong; reading it with a different width
     * would misalign every field after it.
     */
    public long preSaleDeliveryTime;
    public int productStyle;
    public float productActivityPrice;
    public boolean productIsActivity;

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(cartProductId);
        // Booleans are written as bytes, 1 for true and 0 for false. The same encoding is used for
        // productIsOnSale and productIsActivity.
        parcel.writeByte((byte)(cartProductIsActive?1:0));
        parcel.writeString(productId);
        parcel.writeString(erpProductId);
        parcel.writeString(productImagePath);
        parcel.writeByte((byte)(productIsOnSale?1:0));
        parcel.writeString(productName);
        parcel.writeFloat(productQuantity);
        parcel.writeString(productSkuId);
        parcel.writeFloat(productPrice);
        parcel.writeFloat(productStorePrice);
        parcel.writeString(productTitle);
        parcel.writeString(productUnit);
        parcel.writeFloat(productWeight);
        parcel.writeString(preSaleId);
        parcel.writeLong(preSaleDeliveryTime);
        parcel.writeInt(productStyle);
        parcel.writeFloat(productActivityPrice);
        parcel.writeByte((byte)(productIsActivity?1:0));
    }

    /**
     * Android locates this static field by name when rebuilding CartItemBean objects from a
     * Parcel.
     */
    public static final Parcelable.Creator<CartItemBean> CREATOR = new Parcelable.Creator<CartItemBean>() {

        @Override
        public CartItemBean createFromParcel(Parcel source) {
            CartItemBean data = new CartItemBean();
            data.cartProductId = source.readString();
            // A nonzero byte means true, so a written 1 reads back as true and a 0 as false.
            data.cartProductIsActive = source.readByte() != 0 ? true : false;
            data.productId = source.readString();
            data.erpProductId = source.readString();
            data.productImagePath = source.readString();
            data.productIsOnSale = source.readByte() != 0 ? true : false;
            data.productName = source.readString();
            data.productQuantity = source.readFloat();
            data.productSkuId = source.readString();
            data.productPrice = source.readFloat();
            data.productStorePrice = source.readFloat();
            data.productTitle = source.readString();
            data.productUnit = source.readString();
            data.productWeight = source.readFloat();
            data.preSaleId = source.readString();
            data.preSaleDeliveryTime = source.readLong();
            data.productStyle = source.readInt();
            data.productActivityPrice = source.readFloat();
            data.productIsActivity = source.readByte() != 0 ? true : false;
            return data;
        }

        @Override
        public CartItemBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for Parcel to fill.
            return new CartItemBean[size];
        }
    };
}
