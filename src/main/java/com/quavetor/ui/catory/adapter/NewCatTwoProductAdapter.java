/*
 * Binds one product row: an image loaded with Glide from a fixed host plus productImagePath, the
 * subtitle, a struck-through market price, the name, the current price and an optional label. The
 * add-to-cart button posts an AddCartEvent to the default EventBus for a subscriber to handle. The
 * event carries the product and the image's on-screen position. The default weight and its
 * description are kept with getters and setters, but convert does not read them.
 */
package com.quavetor.ui.catory.adapter;

import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.event.AddCartEvent;
import com.quavetor.model.bean.ProductBaseBean;

import de.greenrobot.event.EventBus;

import java.util.List;

public class NewCatTwoProductAdapter extends BaseQuickAdapter<ProductBaseBean, BaseViewHolder> {

    /**
     * Set by NewCatTwoAdapter from its own value, and 0 until then.
     */
    private float mDefaultWeight = 0;//默认份量
    private String mDefaultWeightDesc;//默认重量的描述

    public String getmDefaultWeightDesc() {
        return mDefaultWeightDesc;
    }

    public void setmDefaultWeightDesc(String mDefaultWeightDesc) {
        this.mDefaultWeightDesc = mDefaultWeightDesc;
    }

    public NewCatTwoProductAdapter(@LayoutRes int layoutResId, @Nullable List<ProductBaseBean> data) {
        super(layoutResId, data);
    }

    public float getmDefaultWeight() {
        return mDefaultWeight;
    }

    public void setmDefaultWeight(float mDefaultWeight) {
        this.mDefaultWeight = mDefaultWeight;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBaseBean item) {

        //商品图标
        final ImageView imageView = helper.getView(R.id.item_product_img);
        Glide.with(mContext)
                .load("https://media.example/" + item.productImagePath)
                .crossFade()
                .into(imageView);

        //子标题
        helper.setText(R.id.item_product_sub, item.productTitle)
                .addOnClickListener(R.id.item_add_cart);

        //product价格
        final TextView orginPricView = helper.getView(R.id.item_product_orgin_price);
        // setFlags replaces every paint flag, so anti-aliasing is set again next to the
        // strike-through, and the flags stay on the recycled view.
        orginPricView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//加中划线
        // Prefixes the yen sign and a space, so a market price of 12.5 shows as ¥ 12.5.
        orginPricView.setText("\u00a5 " + item.productMarketPrice);

        helper.getView(R.id.item_add_cart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event holds the row's product so the subscriber knows what to add.
                AddCartEvent addCartEvent = new AddCartEvent(item);
                // Fills the event's imageLocation array in place with the image's x and y on
                // screen at the moment of the tap, before the event is posted.
                imageView.getLocationOnScreen(addCartEvent.imageLocation);
                EventBus.getDefault().post(addCartEvent);
            }
        });


        //商品标题
        TextView titleView = helper.getView(R.id.item_product_title);
        //商品价格
        TextView priceView = helper.getView(R.id.item_product_price);

        if (item.productStyle == 1) {
            String productTitle = item.productName;
            titleView.setText(productTitle);
        } else {
            titleView.setText(item.productName);
        }

        // Uses the same ¥ prefix as the market price, so a price of 9.9 shows as ¥ 9.9.
        priceView.setText("\u00a5 " + item.productPrice);

        //商品标签
        final TextView labelView = helper.getView(R.id.item_product_label);
        // A null or empty label hides the view with GONE, which frees its space, and the visible
        // branch restores it on recycled rows.
        if (!TextUtils.isEmpty(item.productLabel)) {
            labelView.setVisibility(View.VISIBLE);
            labelView.setText(item.productLabel);
        } else {
            labelView.setVisibility(View.GONE);
        }

    }
}
