/*
 * Holds one store's ids, name, province, city and area, address, phone, description and float
 * coordinates, and implements Parcelable so Android can pass it between components. writeToParcel
 * writes the twelve fields in a fixed order and CREATOR reads them back in that same order; the
 * two sequences must stay in step, since a Parcel has no field names and a mismatch shifts every
 * later read.
 */
package com.quavetor.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StoreBean implements Parcelable {

    //门店id
    public String storeId;

    //ERP门店编号
    public String erpStoreId;

    //门店名
    public String storeName;

    //门店省
    public String storeProvinces;

    //门店市
    public String storeCity;

    //门店区
    public String storeArea;

    //会员是否默认门店
    public Boolean memberStoreIsDefault;

    //门店详细地址
    public String storeAddress;

    //门店电话
    public String storeTel;

    //门店简介
    public String storeInstance;

    //纬度
    public float storeLatitude;

    //经度
    public float storeLongitude;

    /**
     * Rebuilds a StoreBean by reading fields in exactly the order writeToParcel wrote them.
     */
    public static final Creator<StoreBean> CREATOR = new Creator<StoreBean>() {
            @Override
            public StoreBean createFromParcel(Parcel source) {
                StoreBean data = new StoreBean();
                data.storeId = source.readString();
                data.erpStoreId = source.readString();
                data.storeName = source.readString();
                data.storeProvinces = source.readString();
                data.storeCity = source.readString();
                data.storeArea = source.readString();
                // The nullable Boolean travels as one byte; any nonzero byte reads as true, so a
                // null that was written as 0 comes back as false rather than null.
                data.memberStoreIsDefault = source.readByte() != 0;
                data.storeAddress = source.readString();
                data.storeTel = source.readString();
                data.storeInstance = source.readString();
                data.storeLatitude = source.readFloat();
                data.storeLongitude = source.readFloat();
                return data;
            }
            @Override
            public StoreBean[] newArray(int size) {
                return new StoreBean[size];
            }
        };


    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(storeId);
        parcel.writeString(erpStoreId);
        parcel.writeString(storeName);
        parcel.writeString(storeProvinces);
        parcel.writeString(storeCity);
        parcel.writeString(storeArea);
        // Boolean.TRUE.equals avoids unboxing a null flag, so null and false both write 0 and only
        // true writes 1.
        parcel.writeByte((byte) (Boolean.TRUE.equals(memberStoreIsDefault)?1:0));
        parcel.writeString(storeAddress);
        parcel.writeString(storeTel);
        parcel.writeString(storeInstance);
        parcel.writeFloat(storeLatitude);
        parcel.writeFloat(storeLongitude);
    }

}
