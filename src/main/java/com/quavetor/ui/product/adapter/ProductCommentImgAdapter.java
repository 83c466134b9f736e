/*
 * Loads each review photo into a thumbnail by prefixing its relative path with the media base URL;
 * ProductCommentAdapter uses it as the inner list of each review row and handles photo taps
 * itself.
 */
package com.quavetor.ui.product.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.model.bean.ProductCommentImgBean;

import java.util.List;

/**
 * 商品评论图片列表
 *
 */
public class ProductCommentImgAdapter extends BaseQuickAdapter<ProductCommentImgBean, BaseViewHolder> {

    public ProductCommentImgAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductCommentImgBean item) {
        ImageView imageView = helper.getView(R.id.item_product_comment_img);
        // Unlike the avatar path in ProductCommentAdapter, this path is always prefixed, with no
        // check for a value that already starts with "http".
        Glide.with(mContext).load("https://media.example/" + item.saleOrderProductCommentImagePath).crossFade().into(imageView);
    }

}
