/*
 * Binds the products of an order (cart items) to rows showing the image, name, unit price and
 * quantity. The displayed price is the activity price when the item is in an activity, otherwise
 * the store price. A tap on a row posts a ProductClickEvent with the product ids and the adapter's
 * current saleOrderType. The weight fields are only stored and returned through their accessors.
 */
package com.quavetor.ui.order.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.event.ProductClickEvent;
import com.quavetor.model.bean.CartItemBean;

import de.greenrobot.event.EventBus;

import java.util.List;

public class OrderProductAdapter extends BaseQuickAdapter<CartItemBean, BaseViewHolder> {

    /**
     * Starts at 0 and is only changed through setmDefaultWeight; nothing in convert reads it.
     */
    private float mDefaultWeight = 0;
    private String mDefaultWeightDesc;
    /**
     * Read when a row is clicked, not when it is bound, so a value set after binding still reaches
     * the event. It is null until setSaleOrderType is called.
     */
    private String saleOrderType;

    public String getmDefaultWeightDesc() {
        return mDefaultWeightDesc;
    }

    public void setmDefaultWeightDesc(String mDefaultWeightDesc) {
        this.mDefaultWeightDesc = mDefaultWeightDesc;
    }

    public OrderProductAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public float getmDefaultWeight() {
        return mDefaultWeight;
    }

    public void setmDefaultWeight(float mDefaultWeight) {
        this.mDefaultWeight = mDefaultWeight;
    }

    public String getSaleOrderType() {
        return saleOrderType;
    }

    public void setSaleOrderType(String saleOrderType) {
        this.saleOrderType = saleOrderType;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CartItemBean item) {
        ImageView productImage = helper.getView(R.id.item_order_product_img);
        Glide.with(mContext).load("https://media.shop.example/" + item.productImagePath).crossFade().into(productImage);
        // The store price written here is overwritten below by whichever price applies, so it is
        // only a first value.
        helper.setText(R.id.item_order_product_name, item.productName)
                .setText(R.id.item_order_product_money, "¥" + item.productStorePrice)
                .setText(R.id.item_order_product_num, "x" + item.productQuantity);
        TextView orderPrice = helper.getView(R.id.item_order_product_name);
        TextView orderMoney = helper.getView(R.id.item_order_product_money);
        // Whatever productStyle is, the name text is the product name. Only productIsActivity
        // changes the output, choosing the activity price over the store price.
        if (item.productIsActivity) {
            if (item.productStyle == 1) {
                orderPrice.setText(item.productName);
            } else {
                orderPrice.setText(item.productName);
            }
            orderMoney.setText("¥" + item.productActivityPrice);
        } else {
            if (item.productStyle == 1) {
                orderPrice.setText(item.productName);
            } else {
                orderPrice.setText(item.productName);
            }
            orderMoney.setText("¥" + item.productStorePrice);
        }

        // The whole row is clickable. The event carries both product ids and the order type, and a
        // subscriber decides where to navigate.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ProductClickEvent(item.productId, item.erpProductId, saleOrderType));
            }
        });

    }
}
