/*
 * Binds group-buy product rows. Each row gets a square image whose side is half the screen width
 * less a 30dp margin, plus the name, the subtitle and a "¥ price/unit" label. A row click posts a
 * ProductClickEvent on the default EventBus with the product id, the ERP id and the GROUPON type
 * key.
 */
package com.quavetor.ui.main.adapter;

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
import com.quavetor.event.ProductClickEvent;
import com.quavetor.model.bean.GroupProductBean;
import com.quavetor.model.bean.ProductType;
import com.quavetor.util.SystemUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

public class GroupProductAdapter extends BaseQuickAdapter<GroupProductBean, BaseViewHolder> {
    public GroupProductAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GroupProductBean item) {

        ImageView imageView = helper.getView(R.id.item_product_img);
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        // For example, if the screen is 1080px and 30dp is 90px, the width is (1080 - 90) / 2 =
        // 495. Integer division drops any odd pixel, and the height copies the width so the image
        // stays square.
        lp.width = (App.SCREEN_WIDTH - SystemUtil.dp2px(mContext, 30)) / 2;
        lp.height = lp.width;

        // The stored image path is appended to a fixed media host prefix, and Glide cross-fades
        // the image in.
        Glide.with(mContext).load("https://media.shop.example/" + item.productImagePath).crossFade().into(imageView);
        helper.setText(R.id.item_product_title,item.productName).setText(R.id.item_product_sub,item.productTitle)
                .setText(R.id.item_product_price,"¥ " + item.productPrice + "/" + item.productUnit);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new ProductClickEvent(item.productId,item.erpProductId, ProductType.GROUPON.getKey()));
            }
        });

    }
}
