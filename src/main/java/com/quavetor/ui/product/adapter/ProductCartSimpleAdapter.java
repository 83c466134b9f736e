/*
 * Shows cart items as a compact list of product images loaded from the media base URL, with
 * product names added only when the adapter was built with isShowTitle set to true.
 */
package com.quavetor.ui.product.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.model.bean.CartItemBean;

import java.util.List;

/**
 * 购物车商品简略列表
 *
 */
public class ProductCartSimpleAdapter extends BaseQuickAdapter<CartItemBean, BaseViewHolder> {

    /**
     * 是否显示标题
     */
    private boolean isShowTitle = false;

    public ProductCartSimpleAdapter(@LayoutRes int layoutResId, @Nullable List data, boolean isShowTitle) {
        super(layoutResId, data);
        // The flag is fixed here; there is no setter, so a different title mode needs a new
        // adapter.
        this.isShowTitle = isShowTitle;
    }

    @Override
    protected void convert(BaseViewHolder helper, CartItemBean item) {
        ImageView imageView = helper.getView(R.id.item_product_img);
        Glide.with(mContext).load("https://media.example/" + item.productImagePath).crossFade().into(imageView);

        // When titles are off, the title view is never written, so it keeps whatever text the
        // layout or a recycled row already holds.
        if (isShowTitle) {
            helper.setText(R.id.item_product_title, item.productName);
        }
    }

}
