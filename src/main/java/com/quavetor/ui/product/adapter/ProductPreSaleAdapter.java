/*
 * Renders pre-sale products as list rows: the image, name, price, a reservation progress bar with
 * a percentage, the buyer count, and a status line plus action button styled for either a closed
 * or an open pre-sale. The status text is built from the cut-off time when the pre-sale is still
 * open, followed by the delivery time in both cases. Colours, backgrounds and labels are set in
 * both branches, so a recycled row never keeps the other state's styling.
 */
package com.quavetor.ui.product.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.model.bean.ProductPreSaleBean;
import com.quavetor.util.AppInfo;

import java.util.List;

/**
 * 预售商品列表
 *
 */
public class ProductPreSaleAdapter extends BaseQuickAdapter<ProductPreSaleBean, BaseViewHolder> {

    public ProductPreSaleAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductPreSaleBean item) {
        ImageView imageView = helper.getView(R.id.item_product_presale_img);
        Glide.with(mContext).load("https://media.example/" + item.productImagePath).crossFade().into(imageView);
        //预约进度百分比
        int progress = 99;//默认99
        // A limit of 0 keeps the default of 99 and avoids dividing by zero.
        int quantity = item.preSaleLimitQuantity;
        if (quantity != 0) {
            // This is an integer percentage that truncates; for example, 37 of 50 gives 3700 / 50
            // = 74, and 1 of 3 gives 33.
            progress = (item.preSaleQuantity * 100) / quantity;
        }
        helper.setText(R.id.item_product_presale_name, item.productName)
                .setText(R.id.item_product_presale_price, "¥ " + item.productPrice)
                .setText(R.id.item_product_presale_progress_desc, progress + "%")
                .setText(R.id.item_product_presale_buycount, "已有" + item.preSaleQuantity + "人购买");
        //进度
        ProgressBar progressBar = helper.getView(R.id.item_product_presale_progress);
        progressBar.setProgress(progress);

        //描述
        TextView descView = helper.getView(R.id.item_product_presale_desc);

        TextView btnView = helper.getView(R.id.item_product_presale_btn);

        //描述
        String desc = "";
        // A completed pre-sale gets green text on white and a "查看商品" button, while an open one
        // gets active-colour text on the pre-sale background and a "预购商品" button.
        if (item.preSaleIsComplete) {
            desc += "已经截单/";

            //截单颜色
            descView.setTextColor(mContext.getResources().getColor(R.color.green));
            //截单背景
            descView.setBackgroundResource(R.color.white);


            //left button 颜色
            btnView.setTextColor(mContext.getResources().getColor(R.color.color_text_title));
            //left button 背景
            btnView.setBackgroundResource(R.drawable.presale_bg2);
            //left button 文字
            btnView.setText("查看商品");

        } else {
            //截单时间
            desc += AppInfo.formatMonthDayTime(item.preSaleExpireTime) + "截单/";

            //进行中颜色
            descView.setTextColor(mContext.getResources().getColor(R.color.color_text_active));
            //进行中背景
            descView.setBackgroundResource(R.color.pre_sale_desc_bg);

            //left button 颜色
            btnView.setTextColor(mContext.getResources().getColor(R.color.color_text_active));
            //left button 背景
            btnView.setBackgroundResource(R.drawable.presale_bg1);
            //left button 文字
            btnView.setText("预购商品");
        }
        // Both branches end with the delivery time, giving for example "已经截单/" plus the delivery
        // time plus "送达" when closed, or the cut-off time plus "截单/", then the delivery time plus
        // "送达" when open.
        desc += AppInfo.formatMonthDayTime(item.preSaleDeliveryTime) + "送达";
        descView.setText(desc);
    }

}
