/*
 * Loads one product image per cell for the horizontal strip that OrderListAdapter shows when an
 * order does not have exactly one product.
 */
package com.quavetor.ui.order.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.model.bean.OrderProductBean;

import java.util.List;

public class OrderProductImgAdapter extends BaseQuickAdapter<OrderProductBean, BaseViewHolder> {

    public OrderProductImgAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderProductBean item) {
        ImageView orderProductImg = helper.getView(R.id.item_order_product_img);
        // Relative paths are appended to the fixed media base URL, the same way as in the other
        // order adapters.
        Glide.with(mContext).load("https://media.shop.example/" + item.productImagePath).crossFade().into(orderProductImg);

    }
}
