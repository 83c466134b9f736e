/*
 * Renders limited-time-sale products as grid cells: a square image sized from the screen width,
 * the title and subtitle, and the activity price next to a struck-through original price. A tap on
 * a cell posts a ProductClickEvent on the default EventBus. After setShowAddCart(true), each cell
 * also shows an add-to-cart icon that posts an IndexAddCartEvent carrying the whole item. The flag
 * is read only while binding, so set it before rows are bound or refresh the list after changing
 * it.
 */
package com.quavetor.ui.product.adapter;

import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.App;
import com.quavetor.R;
import com.quavetor.component.ImageLoader;
import com.quavetor.event.IndexAddCartEvent;
import com.quavetor.event.ProductClickEvent;
import com.quavetor.model.bean.LimitProductBean;
import com.quavetor.model.bean.ProductType;
import com.quavetor.util.SystemUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 限时购买商品列表
 *
 */
public class LimitBuyProductListAdapter extends BaseQuickAdapter<LimitProductBean, BaseViewHolder> {

    /**
     * Starts false; when it is false, convert leaves the add-cart icon's visibility and listener
     * as they are.
     */
    private boolean isShowAddCart = false;

    public void setShowAddCart(boolean isShowAddCart) {
        this.isShowAddCart = isShowAddCart;
    }

    public LimitBuyProductListAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LimitProductBean item) {
        ImageView imageView = helper.getView(R.id.item_product_img);
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        //根据屏幕宽度设置item(宽,高)(减去30dp)
        lp.width = (App.SCREEN_WIDTH - SystemUtil.dp2px(mContext, 30)) / 2;
        // Two columns share the screen width minus 30dp, and the height copies the width so the
        // image is square; for example, if dp2px gives 90 for 30dp on a 1080-pixel-wide screen,
        // each side is (1080 − 90) / 2 = 495 pixels.
        lp.height = lp.width;
        if (mContext != null) {
            ImageLoader.load(mContext, "https://media.example/" + item.productImagePath, imageView);
        }
        //商品描述
        helper.setText(R.id.item_product_sub, item.productTitle);

        TextView titleView = helper.getView(R.id.item_product_title);
        TextView activiePriceView = helper.getView(R.id.item_active_price);
        TextView priceView = helper.getView(R.id.item_product_price);
        // setFlags replaces every paint flag at once, so anti-aliasing is set again together with
        // the strike-through that marks the original price.
        priceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                | Paint.ANTI_ALIAS_FLAG);

        //商品名称
        if (item.productStyle == 1) {
            titleView.setText(item.productName);
        } else {
            titleView.setText(item.productName);
        }

        //活动价
        activiePriceView.setText("¥" + item.productActivityPrice);
        //原价
        priceView.setText("¥" + item.productPrice);

        // The listener is attached again on every bind, so a recycled cell always posts the
        // product id, ERP id and NORMAL type key of the item it currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ProductClickEvent(item.productId
                        , item.erpProductId
                        , ProductType.NORMAL.getKey()));
            }
        });

        if (isShowAddCart) {
            ImageView addCartView = helper.getView(R.id.item_add_cart);
            addCartView.setVisibility(View.VISIBLE);
            // The event carries the entire LimitProductBean, so subscribers receive every field of
            // the product and not only its id.
            addCartView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IndexAddCartEvent addCartEvent = new IndexAddCartEvent(item);
                    EventBus.getDefault().post(addCartEvent);
                }
            });
        }
    }

}
