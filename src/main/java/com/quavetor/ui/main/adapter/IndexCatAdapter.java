/*
 * Binds category tiles from CatProductBean. The category image path is appended to a fixed media
 * host prefix and loaded by Glide with a cross-fade, and the category name becomes the tile title.
 * No click handling is attached here.
 */
package com.quavetor.ui.main.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.model.bean.CatProductBean;

import java.util.List;

public class IndexCatAdapter extends BaseQuickAdapter<CatProductBean, BaseViewHolder> {
    public IndexCatAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CatProductBean item) {
        ImageView imageView = helper.getView(R.id.item_index_cat_img);
        Glide.with(mContext).load("https://media.shop.example/" + item.productCategoryImagePath).crossFade().into(imageView);
        helper.setText(R.id.item_index_cat_title, item.productCategoryName);
    }

}
