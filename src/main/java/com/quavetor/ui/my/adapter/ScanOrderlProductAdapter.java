/*
 * Renders order product rows with an image, name, price and quantity. The image URL is a fixed
 * media host prefix followed by productImagePath, loaded through Glide with a cross-fade.
 */
package com.quavetor.ui.my.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.model.bean.OrderProductBean;

import java.util.List;

public class ScanOrderlProductAdapter extends BaseQuickAdapter<OrderProductBean, BaseViewHolder> {

    public ScanOrderlProductAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderProductBean item) {
        ImageView imageView = helper.getView(R.id.item_order_product_img);
        Glide.with(mContext).load("https://media.example/" + item.productImagePath).crossFade().into(imageView);
        // The price is prefixed with ¥ and the quantity with x, so a price of 12 and quantity 3
        // read "¥12" and "x3".
        helper.setText(R.id.item_order_product_name, item.productName)
                .setText(R.id.item_order_product_money, "¥" + item.productPrice)
                .setText(R.id.item_order_product_num, "x" + item.saleOrderProductQty);
    }

}
