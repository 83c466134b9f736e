/*
 * Renders pre-sale products as two-column grid cells with a square image, the name, the subtitle,
 * the price per unit and the number of reservations. It binds display data only and attaches no
 * click handlers.
 */
package com.quavetor.ui.product.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.App;
import com.quavetor.R;
import com.quavetor.model.bean.ProductPreSaleBean;
import com.quavetor.util.SystemUtil;

import java.util.List;

/**
 * 预售商品网格列表
 *
 */
public class ProductNewPreSaleAdapter extends BaseQuickAdapter<ProductPreSaleBean, BaseViewHolder> {

    public ProductNewPreSaleAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductPreSaleBean item) {
        ImageView imageView = helper.getView(R.id.item_product_img);
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        //根据屏幕宽度设置item(宽,高)(减去30dp)
        lp.width = (App.SCREEN_WIDTH - SystemUtil.dp2px(mContext, 30)) / 2;
        // The width is half of the screen width minus 30dp, and the height copies it so each image
        // is square; the same rule sizes the other product grids in this package.
        lp.height = lp.width;
        Glide.with(mContext).load("https://media.example/" + item.productImagePath).crossFade().into(imageView);

        // The price line joins price and unit; for example, a productPrice of 12.5 with a
        // productUnit of "斤" shows "¥ 12.5/斤", and the count line shows preSaleQuantity followed
        // by "已预定".
        helper.setText(R.id.item_product_title, item.productName)
                .setText(R.id.item_product_sub, item.productTitle)
                .setText(R.id.item_product_price, "¥ " + item.productPrice + "/" + item.productUnit)
                .setText(R.id.item_product_buycount, item.preSaleQuantity + "已预定");
    }

}
