/*
 * Holds one member address and makes it Parcelable so it can cross Android component boundaries.
 * writeToParcel writes the fields in a fixed order, and CREATOR reads them back in exactly that
 * order, because Parcel values carry no names. The single boolean travels as one byte.
 */
package com.quavetor.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressBean implements Parcelable{
	public String memberAddressId;
	public String memberAddressName;
	public String memberAddressMobile;
	public String memberAddressProvince;
	public String memberAddressCity;
	public String memberAddressArea;
	public String memberAddressDetail;
	/**
	 * Latitude and longitude are written and read as doubles, so they keep full precision through
	 * the parcel.
	 */
	public double memberAddressLatitude;	
	public double memberAddressLongitude;
	public String memberAddressPositionDetail;
	public boolean memberAddressIsDefault;
	public String distributionAreaId;
	public String smallArea;
	public int systemVersion;

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(memberAddressId);
        parcel.writeString(memberAddressName);
        parcel.writeString(memberAddressMobile);
        parcel.writeString(memberAddressProvince);
        parcel.writeString(memberAddressCity);
        parcel.writeString(memberAddressArea);
        parcel.writeString(memberAddressDetail);
        parcel.writeDouble(memberAddressLatitude);
        parcel.writeDouble(memberAddressLongitude);
        parcel.writeString(memberAddressPositionDetail);
        // The flag is encoded as a byte: true becomes 1 and false becomes 0, so a default address
        // writes byte 1.
        parcel.writeByte((byte)(memberAddressIsDefault?1:0));
        parcel.writeString(distributionAreaId);
        parcel.writeString(smallArea);
        parcel.writeInt(systemVersion);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild AddressBean instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<AddressBean> CREATOR = new Parcelable.Creator<AddressBean>() {

        @Override
        public AddressBean createFromParcel(Parcel source) {
            AddressBean data = new AddressBean();
            data.memberAddressId = source.readString();
            data.memberAddressName = source.readString();
            data.memberAddressMobile = source.readString();
            data.memberAddressProvince = source.readString();
            data.memberAddressCity = source.readString();
            data.memberAddressArea = source.readString();
            data.memberAddressDetail = source.readString();
            data.memberAddressLatitude = source.readDouble();
            data.memberAddressLongitude = source.readDouble();
            data.memberAddressPositionDetail = source.readString();
            // Any nonzero byte reads as true, so the 1 written for a default address comes back as
            // true.
            data.memberAddressIsDefault = source.readByte() != 0 ? true : false;
            data.distributionAreaId = source.readString();
            data.smallArea = source.readString();
            data.systemVersion = source.readInt();
            return data;
        }

        @Override
        public AddressBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, for Parcel to fill when reading
            // arrays.
            return new AddressBean[size];
        }
    };
}
