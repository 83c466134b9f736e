/*
 * Carries one coupon's rules, amounts, validity settings and per-member counts, and lets it move
 * between Android components as a Parcelable. writeToParcel and CREATOR form a matched pair. The
 * creator reads values back with the same typed calls, in the same order they were written, so the
 * two must always be edited together.
 */
package com.quavetor.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponBean implements Parcelable {
    //系统创建时间
    public long systemCreateTime;
    //优惠券使用规则描述
    public String couponDescription;
    //优惠券满减金额
    public float couponEnoughPrice;
    //优惠券兑换到期时间
    public long couponExpireTime;
    //优惠券id
    public String couponId;
    //用户优惠券id
    public String memberCouponId;
    //优惠券图片
    public String couponImagePath;
    //优惠券标题
    public String couponName;
    //优惠券折扣时
    public String couponReduceDiscount;
    //优惠券减免金额
    public float couponReducePrice;
    //优惠券减钱、打折类型
    public String couponReduceType;
    //优惠券副标题
    public String couponSubTitle;
    //优惠券标题
    public String couponTitle;
    //优惠券类别
    public String couponType;
    //优惠券使用天数
    public int couponValidDay;
    //优惠券有效期
    public long couponValidTime;
    //优惠券是否指定天数
    public String couponValidType;
    /**
     * Boxed Integer, unlike the int counts beside it, so it stays null when no value was set.
     */
    public Integer couponTotal;
    public Integer couponAlreadyIssue;
    public int couponMemberTotal;
    public boolean memberHasCoupon;

    @Override
    public int describeContents() {
        // Zero tells the Parcelable contract that the parcel holds no file descriptors or other
        // special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A parcel stores no field names, only values in sequence. createFromParcel must read the
        // same types in exactly this order, or every later value shifts into the wrong field.
        parcel.writeLong(systemCreateTime);
        parcel.writeString(couponDescription);
        parcel.writeFloat(couponEnoughPrice);
        parcel.writeLong(couponExpireTime);
        parcel.writeString(couponId);
        parcel.writeString(memberCouponId);
        parcel.writeString(couponImagePath);
        parcel.writeString(couponName);
        parcel.writeString(couponReduceDiscount);
        parcel.writeFloat(couponReducePrice);
        parcel.writeString(couponReduceType);
        parcel.writeString(couponSubTitle);
        parcel.writeString(couponTitle);
        parcel.writeString(couponType);
        // couponValidDay is written as an int and couponValidTime as a long, so the reader must
        // use readInt then readLong at this point.
        parcel.writeInt(couponValidDay);
        parcel.writeLong(couponValidTime);
        parcel.writeString(couponValidType);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild CouponBean objects,
     * so its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<CouponBean> CREATOR = new Parcelable.Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel source) {
            // Starts from a fresh instance, so any field not read below keeps its Java default of
            // null, 0 or false.
            CouponBean data = new CouponBean();
            data.systemCreateTime = source.readLong();
            data.couponDescription = source.readString();
            data.couponEnoughPrice = source.readFloat();
            data.couponExpireTime = source.readLong();
            data.couponId = source.readString();
            data.memberCouponId = source.readString();
            data.couponImagePath = source.readString();
            data.couponName = source.readString();
            data.couponReduceDiscount = source.readString();
            data.couponReducePrice = source.readFloat();
            data.couponReduceType = source.readString();
            data.couponSubTitle = source.readString();
            data.couponTitle = source.readString();
            data.couponType = source.readString();
            data.couponValidDay = source.readInt();
            data.couponValidTime = source.readLong();
            data.couponValidType = source.readString();
            return data;
        }

        @Override
        public CouponBean[] newArray(int size) {
            // Used when a parcel holds an array of coupons; it returns an array of the requested
            // size filled with nulls.
            return new CouponBean[size];
        }
    };
}
