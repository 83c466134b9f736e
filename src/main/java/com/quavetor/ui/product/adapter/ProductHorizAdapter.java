/*
 * Shows products in a horizontal strip with image, name and a "¥ "-prefixed price. Tapping a card
 * posts a ProductClickEvent on the default EventBus, tagged with the NORMAL product type, so
 * whichever component subscribes to that event handles navigation and this adapter needs no
 * reference to it.
 */
package com.quavetor.ui.product.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.event.ProductClickEvent;
import com.quavetor.model.bean.ProductBaseBean;
import com.quavetor.model.bean.ProductType;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 横向商品列表
 *
 */
public class ProductHorizAdapter extends BaseQuickAdapter<ProductBaseBean, BaseViewHolder> {

    public ProductHorizAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductBaseBean item) {
        ImageView imageView = helper.getView(R.id.item_product_img);
        Glide.with(mContext).load("https://media.example/" + item.productImagePath).crossFade().into(imageView);

        //title
        helper.setText(R.id.item_product_title, item.productName)
                //价格
                .setText(R.id.item_product_price, "¥ " + item.productPrice);

        // The listener is attached again on each bind so that a recycled card posts the ids of the
        // product it shows now; for example, a card reused from product A for product B posts B's
        // productId and erpProductId.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ProductClickEvent(item.productId
                        , item.erpProductId
                        , ProductType.NORMAL.getKey()));
            }
        });
    }

}
