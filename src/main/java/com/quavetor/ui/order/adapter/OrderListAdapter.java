/*
 * Binds each order to one row of the order list. The row shows the order number, total quantity,
 * status and paid total, plus either a single product preview or a horizontal strip of product
 * images. It also shows action buttons that depend on saleOrderStatus. Most actions post an
 * OrderEvent carrying the order id on the default EventBus, so a subscriber elsewhere performs
 * cancel, pay, remind, pickup, confirm and buy-again. The review and refund-detail actions start
 * activities directly. Every view that a status branch may change is reset to a default first,
 * because RecyclerView reuses holders across rows with different statuses.
 */
package com.quavetor.ui.order.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.quavetor.event.OrderEvent;
import com.quavetor.model.bean.OrderListBean;
import com.quavetor.model.bean.OrderProductBean;
import com.quavetor.ui.order.activity.CommentSubmitActivity;
import com.quavetor.ui.order.activity.OrderExitDetailActivity;
import com.quavetor.util.AppInfo;

import de.greenrobot.event.EventBus;

import java.util.List;
import com.quavetor.util.Constants;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {

    public OrderListAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderListBean item) {
        // The total is the pay amount plus the balance amount, for example 10.5 + 2.0 = 12.5,
        // passed through AppInfo.cutOutTwoNum before display. A status-4 row overwrites this text
        // further down.
        helper.setText(R.id.item_order_no, item.saleOrderId)
                .setText(R.id.item_order_product_num, "x" + item.saleOrderTotalQuantity)
                .setText(R.id.item_order_status, item.getOrderStatusName())
                .setText(R.id.item_order_pay_money, "合计：¥ " + AppInfo.cutOutTwoNum(item.saleOrderPayAmount + item.saleOrderBalanceAmount));
        RecyclerView orderProductImgs = helper.getView(R.id.order_product_imgs);
        LinearLayout orderProductLayout = helper.getView(R.id.item_order_product_layout);
        ImageView orderProductImg = helper.getView(R.id.item_order_product_img);
        // All three product views are hidden first so that the branch below turns on only the one
        // that fits this order. Without this, a recycled row could show both layouts.
        orderProductImgs.setVisibility(View.GONE);
        orderProductLayout.setVisibility(View.GONE);
        orderProductImg.setVisibility(View.GONE);
        // Exactly one product gets the image-and-name layout. Any other count, including zero,
        // uses the horizontal image strip, which is simply empty when the list is empty.
        if (item.saleOrderProductList.size() == 1) {
            orderProductLayout.setVisibility(View.VISIBLE);
            orderProductImg.setVisibility(View.VISIBLE);
            OrderProductBean orderProductBean = item.saleOrderProductList.get(0);
            TextView title = helper.getView(R.id.item_order_product_title);
            TextView desc = helper.getView(R.id.item_order_product_desc);
            Glide.with(mContext).load("https://media.shop.example/" + orderProductBean.productImagePath).crossFade().into(orderProductImg);
            title.setText(orderProductBean.productName);
        } else {
            orderProductImgs.setVisibility(View.VISIBLE);
            // A new horizontal layout manager and a new nested OrderProductImgAdapter are created
            // on every bind. The nested adapter is given this order's product list directly.
            LinearLayoutManager linearLayout = new LinearLayoutManager(mContext);    //创建布局管理
            linearLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
            orderProductImgs.setLayoutManager(linearLayout);    //设置布局管理器
            OrderProductImgAdapter orderProductImgAdapter = new OrderProductImgAdapter(R.layout.item_order_product_img, item.saleOrderProductList);
            orderProductImgAdapter.bindToRecyclerView(orderProductImgs);
        }

        // The status color, cancel label and both buttons are reset here. Each status branch below
        // then only switches on what it needs. Statuses with no matching branch keep this
        // all-hidden state.
        TextView orderStatus = helper.getView(R.id.item_order_status);
        orderStatus.setTextColor(mContext.getResources().getColor(R.color.color_text_active));
        TextView orderCancel = helper.getView(R.id.item_order_cancel);
        orderCancel.setVisibility(View.GONE);
        Button btn1 = helper.getView(R.id.item_order_btn1);
        btn1.setVisibility(View.GONE);
        btn1.setBackgroundResource(R.drawable.btn_small_bg3);
        Button btn2 = helper.getView(R.id.item_order_btn2);
        btn2.setVisibility(View.GONE);
        btn2.setBackgroundResource(R.drawable.btn_small_bg);
        btn2.setTextColor(mContext.getResources().getColor(R.color.white));
        // Status 0 offers cancel and pay. Both only post events with the order id; the default
        // styling for btn2 set above is kept.
        if (item.saleOrderStatus == 0) {
            orderCancel.setVisibility(View.VISIBLE);
            orderCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CANCLE, item.saleOrderId));
                }
            });
            btn2.setVisibility(View.VISIBLE);
            btn2.setText("付款");
            btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_PAY, item.saleOrderId));
                }
            });
        } else if (item.saleOrderStatus == 1) {
            // Status 1 offers a remind-to-ship action on btn1. Cancel is also shown, but only when
            // saleOrderPayType is 5.
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("提醒发货");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_WARN, item.saleOrderId));
                }
            });
            if (item.saleOrderPayType == 5) {
                orderCancel.setVisibility(View.VISIBLE);
                orderCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CANCLE, item.saleOrderId));
                    }
                });
            }
        } else if (item.saleOrderStatus == 2) {
            // Status 2 labels btn1 by receive type: "0" gets the pickup-code label, any other
            // value gets the logistics label. The click posts ORDER_PICK only for "0".
            btn1.setVisibility(View.VISIBLE);
            if (item.saleOrderReceiveType.equals("0")) {
                btn1.setText("自提码");
            } else {
                btn1.setText("查看物流");
            }
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.saleOrderReceiveType.equals("0")) {
                        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_PICK, item.saleOrderId));
                    }
                }
            });
            // Confirm-receipt on btn2 posts the event. As in status 1, cancel appears only for pay
            // type 5.
            btn2.setVisibility(View.VISIBLE);
            btn2.setText("确认收货");
            btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CONFRIM_REVICE, item.saleOrderId));
                }
            });
            if (item.saleOrderPayType == 5) {
                orderCancel.setVisibility(View.VISIBLE);
                orderCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CANCLE, item.saleOrderId));
                    }
                });
            }
        } else if (item.saleOrderStatus == 3) {
            // Status 3 switches the status text to the success color. It offers buy-again on btn1,
            // and a review action on btn2 restyled with the outlined background and the active
            // text color.
            orderStatus.setTextColor(mContext.getResources().getColor(R.color.color_text_success));
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("再次购买");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_BUY_AGAIN, item.saleOrderId));
                }
            });
            btn2.setVisibility(View.VISIBLE);
            btn2.setText("评价");
            btn2.setBackgroundResource(R.drawable.btn_small_bg2);
            btn2.setTextColor(mContext.getResources().getColor(R.color.color_text_active));
            btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The review screen receives the order id and the product list as a parcelable
                    // array list. It is started for a result with Constants.REQUST_COMMENT, which
                    // requires mContext to be an Activity or the cast fails.
                    Intent intent = new Intent(mContext, CommentSubmitActivity.class);
                    intent.putExtra("orderId", item.saleOrderId);
                    intent.putParcelableArrayListExtra("products", item.saleOrderProductList);
                    ((Activity) mContext).startActivityForResult(intent, Constants.REQUST_COMMENT);
                }
            });
        } else if (item.saleOrderStatus == 4) {
            // Status 4 replaces the paid-total text with the refund type and status names. Its
            // detail button matches the one in OrderExitListAdapter and passes saleOrderRefundId.
            TextView orderPayInfo = helper.getView(R.id.item_order_pay_money);
            orderPayInfo.setText(item.getOrderRefundTypeName() + " " + item.getOrderRefundStatusName());
            btn2.setVisibility(View.VISIBLE);
            btn2.setText("查看详情");
            btn2.setBackgroundResource(R.drawable.btn_small_bg2);
            btn2.setTextColor(mContext.getResources().getColor(R.color.color_text_active));
            btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, OrderExitDetailActivity.class);
                    intent.putExtra("saleOrderRefundId", item.saleOrderRefundId);
                    mContext.startActivity(intent);
                }
            });
        } else if (item.saleOrderStatus == 5) {
            // Status 5 offers only buy-again, with the default status color.
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("再次购买");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_BUY_AGAIN, item.saleOrderId));
                }
            });
        } else if (item.saleOrderStatus == 6) {
            // Status 6 only changes the status color to success; no buttons or cancel label are
            // shown.
            orderStatus.setTextColor(mContext.getResources().getColor(R.color.color_text_success));
        }
    }
}
