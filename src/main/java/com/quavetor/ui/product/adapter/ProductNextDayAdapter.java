/*
 * Renders next-day delivery products as two-column grid cells with a square image, the name, the
 * subtitle and the price per unit. Each cell's add-to-cart icon is always made visible and posts
 * an IndexAddCartEvent carrying the whole product on the default EventBus, so a subscriber
 * performs the actual cart update.
 */
package com.quavetor.ui.product.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.App;
import com.quavetor.R;
import com.quavetor.event.IndexAddCartEvent;
import com.quavetor.model.bean.ProductBaseBean;
import com.quavetor.util.SystemUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 次日达
 *
 */
public class ProductNextDayAdapter extends BaseQuickAdapter<ProductBaseBean, BaseViewHolder> {

    public ProductNextDayAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductBaseBean item) {
        ImageView imageView = helper.getView(R.id.item_product_img);
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        //根据屏幕宽度设置item(宽,高)(减去30dp)
        lp.width = (App.SCREEN_WIDTH - SystemUtil.dp2px(mContext, 30)) / 2;
        // The sizing matches LimitBuyProductListAdapter: half of the screen width minus 30dp, with
        // the height set equal to the width so the image is square.
        lp.height = lp.width;
        Glide.with(mContext).load("https://media.example/" + item.productImagePath).crossFade().into(imageView);
        helper.setText(R.id.item_product_title, item.productName)
                .setText(R.id.item_product_sub, item.productTitle)
                .setText(R.id.item_product_price, "¥ " + item.productPrice + "/" + item.productUnit);

        ImageView addCartView = helper.getView(R.id.item_add_cart);
        // Unlike LimitBuyProductListAdapter, there is no flag here; the add-cart icon is shown and
        // wired on every bind.
        addCartView.setVisibility(View.VISIBLE);
        addCartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IndexAddCartEvent addCartEvent = new IndexAddCartEvent(item);
                // The event carries the bean captured by this bind, so a recycled cell adds the
                // product it currently shows.
                EventBus.getDefault().post(addCartEvent);
            }
        });
    }

}
