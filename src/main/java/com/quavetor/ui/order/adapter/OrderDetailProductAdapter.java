/*
 * Binds one product row of an order's detail list. It shows the image, name and quantity, the
 * price (the activity price when the product is in an activity) and a unit label that depends on
 * productStyle. The exit-money button is hidden or shown from an order status and a pay type.
 * Those two values are set on the adapter through its setters rather than read from each row.
 */
package com.quavetor.ui.order.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.model.bean.OrderProductBean;

import java.util.List;

public class OrderDetailProductAdapter extends BaseQuickAdapter<OrderProductBean,BaseViewHolder> {

    public OrderDetailProductAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    /**
     * Both values are read during each bind. Rows already on screen keep their button state until
     * they are bound again, and both values default to 0.
     */
    private int mOrderStatus;
    private int mOrderPayType;

    public void setOrderStatus(int status){
        mOrderStatus = status;
    }
    public void setOrderPayType(int type){
        mOrderPayType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderProductBean item) {
        if (item == null) {
            return;
        }
        ImageView imageView = helper.getView(R.id.item_order_product_img);
        Glide.with(mContext)
                .load("https://media.example/" + item.productImagePath)
                .crossFade()
                .into(imageView);

        helper.setText(R.id.item_order_product_name, item.productName)
                .setText(R.id.item_order_product_money, "¥" + item.productPrice)
                .setText(R.id.item_order_product_num, "x" + item.saleOrderProductQty)
                .addOnClickListener(R.id.item_order_exit_money)
                .addOnClickListener(R.id.item_order_comment)
        ;

        TextView unitView = helper.getView(R.id.item_order_product_sub);
        TextView priceView = helper.getView(R.id.item_order_product_money);
        // In both branches, the unit label is hidden when productStyle is 1. The branch only
        // decides whether the activity price overwrites the price text set above.
        if (item.productIsActivity){
            if (item.productStyle == 1){
                unitView.setVisibility(View.GONE);
            }else{
                unitView.setVisibility(View.VISIBLE);
            }
            priceView.setText("¥" + item.productActivityPrice);
        }else{
            if (item.productStyle == 1){
                unitView.setVisibility(View.GONE);
            }else{
                unitView.setVisibility(View.VISIBLE);
            }
            priceView.setText("¥" + item.productPrice);
        }

        Button exitButton = helper.getView(R.id.item_order_exit_money);
        // The button is hidden when the status is 0 or 5, or when the pay type is 5. In every
        // other case it is shown.
        if(mOrderStatus == 0 || mOrderStatus == 5 || mOrderPayType == 5){
            exitButton.setVisibility(View.GONE);
        }else{
            exitButton.setVisibility(View.VISIBLE);
        }
    }
}
