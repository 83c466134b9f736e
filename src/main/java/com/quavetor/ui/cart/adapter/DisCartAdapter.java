/*
 * Fills one cart row per CartItemBean with the product image, name and store price;
 * BaseQuickAdapter inflates the given layout and calls convert for each position. No listeners are
 * attached, so these rows are display-only and post no cart events.
 */
package com.quavetor.ui.cart.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.model.bean.CartItemBean;

import java.util.List;

public class DisCartAdapter extends BaseQuickAdapter<CartItemBean, BaseViewHolder> {

    public DisCartAdapter(@LayoutRes int layoutResId, @Nullable List<CartItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartItemBean item) {

        ImageView imageView = helper.getView(R.id.item_cart_product_img);
        // The image path is appended to a fixed media host, and crossFade fades the image in once
        // it has loaded.
        Glide.with(mContext).load("https://media.example/"+item.productImagePath).crossFade().into(imageView);
        helper
                .setText(R.id.item_cart_product_title,item.productName)
                .setText(R.id.item_cart_product_price,"¥"+item.productStorePrice);

    }
}
