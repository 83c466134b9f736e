package com.quavetor.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcel fields are positional, so the strings and the product list must be read back in the same
 * order writeToParcel writes them.
 */
public class CatProductBean implements Parcelable{
	public String productCategoryId;
    public String productCategoryName;
    public String productCategoryImagePath;
    public List<ProductBaseBean> productList;

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(productCategoryId);
        parcel.writeString(productCategoryName);
        parcel.writeString(productCategoryImagePath);
        parcel.writeTypedList(productList);
    }

    public static final Parcelable.Creator<CatProductBean> CREATOR = new Parcelable.Creator<CatProductBean>() {

        @Override
        public CatProductBean createFromParcel(Parcel source) {
            // Reads the three strings and the product list in the order they were written.
            CatProductBean data = new CatProductBean();
            data.productCategoryId = source.readString();
            data.productCategoryName = source.readString();
            data.productCategoryImagePath = source.readString();
            data.productList = source.createTypedArrayList(ProductBaseBean.CREATOR);
            return data;
        }

        @Override
        public CatProductBean[] newArray(int size) {
            return new CatProductBean[size];
        }
    };
}
