/*
 * Builds one cart group for a dialog. Only the four-argument constructor inflates the layout; it
 * shows the title, total quantity and total price of the given items, lists them in a horizontal
 * RecyclerView, and posts a ChargeEvent on the default EventBus when the check button is pressed.
 * The other three constructors inflate nothing. preSaleTime is read at click time, so setting it
 * after construction still reaches the event.
 */
package com.quavetor.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quavetor.R;
import com.quavetor.event.ChargeEvent;
import com.quavetor.model.bean.CartItemBean;
import com.quavetor.model.bean.ProductType;
import com.quavetor.ui.product.adapter.ProductCartSimpleAdapter;
import com.quavetor.util.AppInfo;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class CartTypeView extends FrameLayout {

    private String preSaleTime = null;

    public String getPreSaleTime() {
        return preSaleTime;
    }

    public void setPreSaleTime(String preSaleTime) {
        this.preSaleTime = preSaleTime;
    }

    public CartTypeView(@NonNull Context context) {
        super(context);
    }

    public CartTypeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CartTypeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * productType and carts must be non-null: equals is called on productType and the list is
     * iterated. An empty list gives a count of 0 and a total of 0.0.
     */
    public CartTypeView(Context context, String productType, String title, ArrayList<CartItemBean> carts) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.dialog_cart_type_item, this, true);
        TextView dialogCartTypeItemTitle = (TextView) findViewById(R.id.dialog_cart_type_item_title);
        TextView dialogCartTypeItemCount = (TextView) findViewById(R.id.dialog_cart_type_item_count);
        TextView dialogCartTypeItemMoney = (TextView) findViewById(R.id.dialog_cart_type_item_money);
        Button dialogCartTypeItemCheck = (Button) findViewById(R.id.dialog_cart_type_item_check);
        RecyclerView dialogCartTypeItemProduct = (RecyclerView) findViewById(R.id.dialog_cart_type_item_product);
        dialogCartTypeItemTitle.setText(title);
        // Only the next-day type relabels the button; every other type keeps the label from the
        // layout.
        if(productType.equals(ProductType.NEXT_DAY.getKey())){
            dialogCartTypeItemCheck.setText("确认订单");
        }
        int allCount = 0;
        double allMoeny = 0d;
        // Each item adds its quantity to the count and price times quantity to the total, using
        // the activity price when productIsActivity is set. Two items at activity price 3.5 plus
        // one at store price 10 give count 3 and total 17.0.
        for (CartItemBean cart : carts) {
            allCount += cart.productQuantity;
            int style = cart.productStyle;
            if (cart.productIsActivity) {
                allMoeny += cart.productActivityPrice * cart.productQuantity;
            } else {
                allMoeny += cart.productStorePrice * cart.productQuantity;
            }
        }
        // AppInfo.cutOutTwoNum is applied once to the summed total, not to each item.
        allMoeny = AppInfo.cutOutTwoNum(allMoeny);
        dialogCartTypeItemCount.setText("共" + allCount + "件，商品金额");
        dialogCartTypeItemMoney.setText("¥" + allMoeny);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dialogCartTypeItemProduct.setLayoutManager(manager);
        ProductCartSimpleAdapter productCartSimpleAdapter;
        // Exactly one item uses the item_cart_simple_product1 layout with flag true; zero or
        // several items use item_cart_simple_product2 with flag false.
        if (carts.size() == 1) {
            productCartSimpleAdapter = new ProductCartSimpleAdapter(R.layout.item_cart_simple_product1, carts, true);
        } else {
            productCartSimpleAdapter = new ProductCartSimpleAdapter(R.layout.item_cart_simple_product2, carts, false);
        }
        productCartSimpleAdapter.bindToRecyclerView(dialogCartTypeItemProduct);
        dialogCartTypeItemCheck.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries the same list that was passed to the constructor, along with
                // the current preSaleTime.
                ChargeEvent chargeEvent = new ChargeEvent(productType, carts);
                chargeEvent.preSaleTime = preSaleTime;
                EventBus.getDefault().post(chargeEvent);
            }
        });
    }
}
