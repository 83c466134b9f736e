/*
 * Fills one coupon row: the minimum spend, the name, the reduction (a fixed amount or a discount
 * rate) and a validity line.
 */
package com.quavetor.ui.order.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.model.bean.CouponBean;
import com.quavetor.util.AppInfo;

import java.util.List;

public class ChooseCouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    public ChooseCouponAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        helper.setText(R.id.item_choose_coupon_enough_price, "满" + item.couponEnoughPrice + "可用")
                .setText(R.id.item_choose_coupon_name, item.couponName)
        ;

        TextView discountView = helper.getView(R.id.item_choose_coupon_discount);
        // Only the exact value "price" shows a fixed reduction. Any other value, null included,
        // falls through to the discount text.
        if ("price".equals(item.couponReduceType)) {
            discountView.setText("减" + item.couponReducePrice);
        } else {
            discountView.setText("打" + item.couponReduceDiscount + "折");
        }

        TextView couponTimeView = helper.getView(R.id.item_choose_coupon_time);
        String time = null;
        // equals is called on the field itself, so couponValidType must not be null.
        if (item.couponValidType.equals("validDay")) {
            // Adds the valid days in milliseconds to the creation time. For example, 7 days adds 7
            // × 86,400,000 = 604,800,000 ms. The 24L keeps the product in long arithmetic so that
            // large day counts do not overflow int.
            long end = item.systemCreateTime + (item.couponValidDay * 24L * 60 * 60 * 1000);
            time = "有效期至：" + AppInfo.formatMonthDay(end) + "23:59";
        } else {
            time = AppInfo.formatDay(item.couponValidTime) + "-" + AppInfo.formatDay(item.couponExpireTime);
        }
        couponTimeView.setText(time);
    }
}
