/*
 * Binds each after-sale (refund) record to one row of a RecyclerView list. For every item, convert
 * fills in the refund number, quantity, product image and name, and a line with the refund type
 * and status. It then sets up a single detail button that opens OrderExitDetailActivity for that
 * refund. The row layout is shared with the order list, so views that a refund row does not use
 * are hidden here.
 */
package com.quavetor.ui.order.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.model.bean.ExitListBean;
import com.quavetor.ui.order.activity.OrderExitDetailActivity;

import java.util.List;

public class OrderExitListAdapter extends BaseQuickAdapter<ExitListBean, BaseViewHolder> {

    public OrderExitListAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ExitListBean item) {
        // The refund id and quantity are written after fixed prefixes; the other text views in the
        // row are set further down.
        helper.setText(R.id.item_order_no, "售后编号：" + item.saleOrderRefundId)
                .setText(R.id.item_order_product_num, "x" + item.saleOrderProductQty);
        RecyclerView orderProductImgs = helper.getView(R.id.order_product_imgs);
        LinearLayout orderProductLayout = helper.getView(R.id.item_order_product_layout);
        ImageView orderProductImg = helper.getView(R.id.item_order_product_img);
        // The multi-image list is hidden and stays hidden. Only the single-product layout and its
        // image are turned back on, because a refund record carries exactly one product.
        orderProductImgs.setVisibility(View.GONE);
        orderProductLayout.setVisibility(View.GONE);
        orderProductImg.setVisibility(View.GONE);
        orderProductLayout.setVisibility(View.VISIBLE);
        orderProductImg.setVisibility(View.VISIBLE);
        TextView title = helper.getView(R.id.item_order_product_title);
        TextView desc = helper.getView(R.id.item_order_product_desc);
        // The image path is relative, so it is appended to a fixed media base URL before Glide
        // loads it asynchronously into the recycled ImageView.
        Glide.with(mContext).load("https://media.shop.example/" + item.productImagePath).crossFade().into(orderProductImg);
        title.setText(item.productName);

        TextView orderStatus = helper.getView(R.id.item_order_status);
        orderStatus.setTextColor(mContext.getResources().getColor(R.color.color_text_active));
        TextView orderCancel = helper.getView(R.id.item_order_cancel);
        // The cancel label and both buttons are reset to their defaults first because view holders
        // are reused. Of these, only btn2 is made visible again below.
        orderCancel.setVisibility(View.GONE);
        Button btn1 = helper.getView(R.id.item_order_btn1);
        btn1.setVisibility(View.GONE);
        btn1.setBackgroundResource(R.drawable.btn_small_bg3);
        Button btn2 = helper.getView(R.id.item_order_btn2);
        btn2.setVisibility(View.GONE);
        btn2.setBackgroundResource(R.drawable.btn_small_bg);
        btn2.setTextColor(mContext.getResources().getColor(R.color.white));
        TextView orderPayInfo = helper.getView(R.id.item_order_pay_money);
        // The pay-money field is reused here to show the refund type name and refund status name
        // joined by a space, not an amount.
        orderPayInfo.setText(item.getOrderRefundTypeName() + " " + item.getOrderRefundStatusName());
        btn2.setVisibility(View.VISIBLE);
        btn2.setText("查看详情");
        btn2.setBackgroundResource(R.drawable.btn_small_bg2);
        btn2.setTextColor(mContext.getResources().getColor(R.color.color_text_active));
        // The listener captures the final item, so a click sends this row's refund id as the
        // "saleOrderRefundId" extra to the detail screen.
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderExitDetailActivity.class);
                intent.putExtra("saleOrderRefundId", item.saleOrderRefundId);
                mContext.startActivity(intent);
            }
        });
    }
}
