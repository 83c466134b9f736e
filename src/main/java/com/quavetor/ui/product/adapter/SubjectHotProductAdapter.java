/*
 * Renders a subject's hot product cell with image, name and a yuan-prefixed price, and turns its
 * buy button into an EventBus post instead of navigating directly. The posted ProductClickEvent
 * carries the product id, ERP id and the normal product type key, so whatever subscriber listens
 * on the default bus decides what the tap does.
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

public class SubjectHotProductAdapter extends BaseQuickAdapter<ProductBaseBean, BaseViewHolder> {

    public SubjectHotProductAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductBaseBean item) {
        ImageView imageView = helper.getView(R.id.item_subject_hot_product_img);
        // The address is the fixed base prefix followed by the bean's subject image path.
        Glide.with(mContext)
                .load("https://media.example/" + item.subjectProductImagePath)
                .crossFade()
                .into(imageView);
        // Price is shown as "¥ " plus the value's string form, for example a price of 12.5
        // displays as "¥ 12.5".
        helper.setText(R.id.item_subject_hot_product_name, item.productName)
                .setText(R.id.item_subject_hot_product_price, "¥ " + item.productPrice);
        // A new listener is set on every bind, replacing the one from the row's previous item, so
        // the event always names the product currently shown.
        helper.getView(R.id.item_subject_hot_product_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ProductClickEvent(item.productId, item.erpProductId, ProductType.NORMAL.getKey()));
            }
        });
    }
}
