/*
 * Binds general product rows in a two-column grid. Each row has a square image at half the screen
 * width, the name, the subtitle, a price picked by whether the item is in an activity, and an
 * optional label. The type key sent in ProductClickEvent is held by the adapter: it is NORMAL by
 * default and can be replaced with setProductType, so one adapter can serve several product kinds.
 * The add-cart icon is shown and wired only when isShowAddCart is true.
 */
package com.quavetor.ui.main.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.App;
import com.quavetor.R;
import com.quavetor.event.IndexAddCartEvent;
import com.quavetor.event.ProductClickEvent;
import com.quavetor.model.bean.ProductBaseBean;
import com.quavetor.model.bean.ProductType;
import com.quavetor.util.SystemUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ProductAdapter extends BaseQuickAdapter<ProductBaseBean, BaseViewHolder> {

    private boolean isShowAddCart;

    public void setShowAddCart(boolean isShowAddCart) {
        this.isShowAddCart = isShowAddCart;
    }

    public boolean isShowAddCart() {
        return isShowAddCart;
    }

    public String getProductType() {
        return productType;
    }

    /**
     * The click listener reads this field when the click happens, not when the row is bound, so a
     * later setProductType also changes rows that are already on screen.
     */
    private String productType = ProductType.NORMAL.getKey();

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public ProductAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductBaseBean item) {
        ImageView imageView = helper.getView(R.id.item_product_img);

        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        // For example, if the screen is 1080px and 30dp is 90px, the side is (1080 - 90) / 2 =
        // 495px, giving two columns with the margin shared between them.
        lp.width = (App.SCREEN_WIDTH - SystemUtil.dp2px(mContext, 30)) / 2;
        lp.height = lp.width;

        Glide.with(mContext).load("https://media.shop.example/" + item.productImagePath).crossFade().into(imageView);
        helper.setText(R.id.item_product_sub, item.productTitle);

        TextView titleView = helper.getView(R.id.item_product_title);
        TextView priceView = helper.getView(R.id.item_product_price);

        // Items in an activity show productActivityPrice and all others show productPrice, each
        // prefixed with ¥.
        if (item.getProductIsActivity()) {
            if (item.productStyle == 1) {
                titleView.setText(item.productName);
            } else {
                titleView.setText(item.productName);
            }
            priceView.setText("¥" + item.productActivityPrice);
        } else {
            if (item.productStyle == 1) {
                titleView.setText(item.productName);
            } else {
                titleView.setText(item.productName);
            }
            priceView.setText("¥" + item.productPrice);
        }

        final TextView labelView = helper.getView(R.id.item_product_label);
        // TextUtils.isEmpty treats null and "" alike. A missing label sets GONE, which collapses
        // the view's space instead of leaving a blank gap.
        if (!TextUtils.isEmpty(item.productLabel)) {
            labelView.setVisibility(View.VISIBLE);
            labelView.setText(item.productLabel);
        } else {
            labelView.setVisibility(View.GONE);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new ProductClickEvent(item.productId, item.erpProductId, productType));
            }
        });

        if (isShowAddCart) {
            ImageView addCartView = helper.getView(R.id.item_add_cart);
            addCartView.setVisibility(View.VISIBLE);
            addCartView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The event carries the whole bean, so subscribers get every field of the
                    // item, not only its ids.
                    IndexAddCartEvent addCartEvent = new IndexAddCartEvent(item);
                    EventBus.getDefault().post(addCartEvent);
                }
            });
        }
    }
}
