/*
 * Binds each coupon record to one row of a coupon-claiming list: it loads the coupon image from
 * the media base URL plus the stored relative path, fills the threshold, name, validity and
 * discount texts, and switches the claim button between claimed and unclaimed states. The claim
 * button is registered as a child click target, so taps on it reach whatever item-child click
 * listener the owning screen sets on this adapter.
 */
package com.quavetor.ui.product.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.model.bean.CouponBean;

import java.util.List;

/**
 * 领取优惠券列表
 *
 */
public class GetCouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    public GetCouponAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        ImageView imageView = helper.getView(R.id.item_get_coupon_img);
        Glide.with(mContext).load("https://media.example/" + item.couponImagePath).crossFade().into(imageView);
        //满
        helper.setText(R.id.item_get_coupon_enough_price, "满" + item.couponEnoughPrice + "可用")
                //名
                .setText(R.id.item_get_coupon_name, item.couponName)
                //描述
                .setText(R.id.item_get_coupon_desc, "自领取之日起，" + item.couponValidDay + "天内有效")
                .addOnClickListener(R.id.item_get_coupon_get);
        //额度
        TextView discountView = helper.getView(R.id.item_get_coupon_discount);
        // Only the exact string "price" selects a fixed amount off, shown as "¥" plus
        // couponReducePrice; any other value, null included, falls through to the discount-rate
        // text built from couponReduceDiscount.
        if ("price".equals(item.couponReduceType)) {
            discountView.setText("¥" + item.couponReducePrice);
        } else {
            discountView.setText("打" + item.couponReduceDiscount + "折");
        }

        TextView getCouponView = helper.getView(R.id.item_get_coupon_get);
        // Rows are recycled, so both branches set the clickability and the label explicitly; a
        // reused row would otherwise keep the state of the coupon it showed before.
        if (item.memberHasCoupon) {
            getCouponView.setClickable(false);
            getCouponView.setText("已领取");
        } else {
            getCouponView.setClickable(true);
            getCouponView.setText("领取");
        }
    }

}
