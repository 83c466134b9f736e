/*
 * Binds group-buy products to rows showing an image loaded from the media base URL plus the
 * relative path, the product name, and the price prefixed with "¥ ". No click handling is attached
 * here, so taps work only through listeners the owning screen sets on the base adapter.
 */
package com.quavetor.ui.product.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.model.bean.GroupProductBean;

import java.util.List;

/**
 * 团购列表
 *
 */
public class ProductGroupAdapter extends BaseQuickAdapter<GroupProductBean, BaseViewHolder> {

    public ProductGroupAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupProductBean item) {
        ImageView imageView = helper.getView(R.id.item_product_group_img);
        // Glide's crossFade fades the loaded image in, replacing whatever a recycled row showed
        // before.
        Glide.with(mContext).load("https://media.example/" + item.productImagePath).crossFade().into(imageView);
        //名称
        helper.setText(R.id.item_product_group_name, item.productName)
                //价格
                .setText(R.id.item_product_group_price, "¥ " + item.productPrice);

    }

}
