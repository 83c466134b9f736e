/*
 * Binds product rows from ProductBaseBean. Each row gets an image loaded through ImageLoader, the
 * name, the subtitle and only the regular productPrice, with no activity-price choice. A row click
 * posts a ProductClickEvent with the fixed NORMAL key. When the add-cart flag is set, the cart
 * icon is shown and its click posts an IndexAddCartEvent carrying the item.
 */
package com.quavetor.ui.main.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.component.ImageLoader;
import com.quavetor.event.IndexAddCartEvent;
import com.quavetor.event.ProductClickEvent;
import com.quavetor.model.bean.ProductBaseBean;
import com.quavetor.model.bean.ProductType;

import de.greenrobot.event.EventBus;

import java.util.List;

public class TopAdapter extends BaseQuickAdapter<ProductBaseBean, BaseViewHolder> {


    /**
     * Set through setShowAddCart and read on each convert call, so a change only affects rows
     * bound after it.
     */
    private boolean isShowAddCart;

    public void setShowAddCart(boolean isShowAddCart) {
        this.isShowAddCart = isShowAddCart;
    }

    public TopAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductBaseBean item) {
        ImageView imageView = helper.getView(R.id.item_product_img);
        // With no context the image load is skipped, and the view keeps its previous image.
        if (mContext != null){
            ImageLoader.load(mContext, "https://media.shop.example/" + item.productImagePath, imageView);
        }

        helper.setText(R.id.item_product_sub, item.productTitle);
        TextView titleView = helper.getView(R.id.item_product_title);
        // The price id here is item_price, not the item_product_price used by the other product
        // adapters, so the row layout needs a view with this id.
        TextView priceView = helper.getView(R.id.item_price);


        if (item.productStyle == 1) {
            titleView.setText(item.productName);
        } else {
            titleView.setText(item.productName);
        }

        priceView.setText("¥" + item.productPrice);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new ProductClickEvent(item.productId, item.erpProductId, ProductType.NORMAL.getKey()));
            }
        });

        if (isShowAddCart) {
            ImageView addCartView = helper.getView(R.id.item_add_cart);
            addCartView.setVisibility(View.VISIBLE);
            addCartView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IndexAddCartEvent addCartEvent = new IndexAddCartEvent(item);
                    EventBus.getDefault().post(addCartEvent);
                }
            });
        }
    }
}
