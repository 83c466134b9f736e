/*
 * Binds limited-sale product rows, showing the activity price next to the regular price, which is
 * drawn struck through. A row click posts a ProductClickEvent with the fixed NORMAL type key. When
 * the add-cart flag is set, the cart icon is made visible and its click posts an IndexAddCartEvent
 * carrying the whole item. Images load through the app's ImageLoader rather than through Glide
 * directly.
 */
package com.quavetor.ui.main.adapter;

import android.graphics.Paint;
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
import com.quavetor.model.bean.LimitProductBean;
import com.quavetor.model.bean.ProductType;

import de.greenrobot.event.EventBus;

import java.util.List;

public class LimitBuyAdapter extends BaseQuickAdapter<LimitProductBean, BaseViewHolder> {


    /**
     * Set through setShowAddCart. convert reads it for each row, so a change only affects rows
     * bound after it.
     */
    private boolean isShowAddCart;

    public void setShowAddCart(boolean isShowAddCart) {
        this.isShowAddCart = isShowAddCart;
    }

    public LimitBuyAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LimitProductBean item) {
        ImageView imageView = helper.getView(R.id.item_product_img);
        // With no context the image load is skipped, and the view keeps whatever it showed before.
        if (mContext != null){
            ImageLoader.load(mContext, "https://media.shop.example/" + item.productImagePath, imageView);
        }
        helper.setText(R.id.item_product_sub, item.productTitle);
        TextView titleView = helper.getView(R.id.item_product_title);
        TextView activiePriceView = helper.getView(R.id.item_active_price);
        TextView priceView = helper.getView(R.id.item_product_price);

        // setFlags replaces all of the paint's flags with exactly these two, so the regular price
        // is drawn anti-aliased with a strike-through line.
        priceView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        if (item.productStyle == 1) {
            titleView.setText(item.productName);
        } else {
            titleView.setText(item.productName);
        }

        // Both prices are shown as "¥" followed directly by the bean's value, with no formatting.
        activiePriceView.setText("¥" + item.productActivityPrice);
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
