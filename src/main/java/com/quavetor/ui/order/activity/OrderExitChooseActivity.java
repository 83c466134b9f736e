/*
 * Shows one ordered product for after-sales service and lets the user pick a refund type.
 * initEventAndData reads the order id, the product and the refund amounts from the launching
 * intent into fields and fills the header. exitMoney and exitMoneyAndProduct then copy those same
 * fields into an intent for ExitSubmitActivity, differing only in the type extra. The options menu
 * adds an item that opens a rules page in WebViewActivity.
 */
package com.quavetor.ui.order.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavetor.R;
import com.quavetor.base.SimpleActivity;
import com.quavetor.model.bean.OrderProductBean;
import com.quavetor.ui.main.activity.WebViewActivity;

/**
 * 售后退款类型选择页面
 */
public class OrderExitChooseActivity extends SimpleActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * 订单商品图片
     */
    @BindView(R.id.exit_choose_order_product_img)
    ImageView mOrderProductImgView;
    /**
     * 订单商品名称
     */
    @BindView(R.id.exit_choose_order_product_name)
    TextView mOrderProductNameView;
    /**
     * 订单商品描述
     */
    @BindView(R.id.exit_choose_order_product_sub)
    TextView mOrderProductSubView;

    /**
     * 商品
     */
    private OrderProductBean mProductData;
    /**
     * 订单id
     */
    private String mOrderId;
    /**
     * 退余额
     */
    private float saleOrderRefundApproverbReturnBalance;
    /**
     * 退微信
     */
    private float saleOrderRefundApproveReturnWxpay;
    /**
     * 退积分
     */
    private int saleOrderRefundApproveReturnPoint;
    /**
     * 退支付宝
     */
    private float saleOrderRefundApproveReturnAlipay;
    /**
     * 退优惠券
     */
    private float saleOrderRefundApproveReturnCoupon;

    @Override
    protected int getLayout() {
        // The layout must contain the toolbar, the product image, name and description, and both
        // refund-type choices bound in this class.
        return R.layout.activity_exit_choose;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(mToolbar, "售后服务");
        // The intent must carry the "product" extra, because its fields are read a few lines below
        // without a null check. If orderId is absent it is null and is passed on as null.
        mOrderId = getIntent().getStringExtra("orderId");
        mProductData = getIntent().getParcelableExtra("product");
        // Each refund amount falls back to 0 when its extra is missing, so the next screen
        // receives 0 rather than no value. The key strings must match those written in the two
        // click handlers below.
        saleOrderRefundApproverbReturnBalance=getIntent().getFloatExtra("saleOrderRefundApproverbReturnBalance",0);
        saleOrderRefundApproveReturnWxpay=getIntent().getFloatExtra("saleOrderRefundApproveReturnWxpay",0);
        saleOrderRefundApproveReturnPoint=getIntent().getIntExtra("saleOrderRefundApproveReturnPoint",0);
        saleOrderRefundApproveReturnAlipay=getIntent().getFloatExtra("saleOrderRefundApproveReturnAlipay",0);
        saleOrderRefundApproveReturnCoupon=getIntent().getFloatExtra("saleOrderRefundApproveReturnCoupon",0);
        // The image path is appended to a fixed host prefix to form the full image address.
        Glide.with(mContext).load("https://img.shop.example/" + mProductData.productImagePath).crossFade().into(mOrderProductImgView);
        mOrderProductNameView.setText(mProductData.productName);
        // Shows the quantity with an x prefix, so a quantity of 3 reads x3.
        mOrderProductSubView.setText("x" + mProductData.saleOrderProductQty);
    }

    @OnClick(R.id.exit_money)
    void exitMoney() {
        Intent intent = new Intent(mContext, ExitSubmitActivity.class);
        intent.putExtra("orderId", mOrderId);
        intent.putExtra("product", mProductData);
        // type 0 here, versus 1 in exitMoneyAndProduct, is the only difference between the two
        // requests.
        intent.putExtra("type", 0);
        // Amounts are forwarded unchanged, under the same keys they were read with.
        intent.putExtra("saleOrderRefundApproverbReturnBalance",saleOrderRefundApproverbReturnBalance);
        intent.putExtra("saleOrderRefundApproveReturnWxpay",saleOrderRefundApproveReturnWxpay);
        intent.putExtra("saleOrderRefundApproveReturnPoint",saleOrderRefundApproveReturnPoint);
        intent.putExtra("saleOrderRefundApproveReturnAlipay",saleOrderRefundApproveReturnAlipay);
        intent.putExtra("saleOrderRefundApproveReturnCoupon",saleOrderRefundApproveReturnCoupon);
        startActivity(intent);
    }

    @OnClick(R.id.exit_money_and_product)
    void exitMoneyAndProduct() {
        Intent intent = new Intent(mContext, ExitSubmitActivity.class);
        intent.putExtra("orderId", mOrderId);
        intent.putExtra("product", mProductData);
        intent.putExtra("type", 1);
        intent.putExtra("saleOrderRefundApproverbReturnBalance",saleOrderRefundApproverbReturnBalance);
        intent.putExtra("saleOrderRefundApproveReturnWxpay",saleOrderRefundApproveReturnWxpay);
        intent.putExtra("saleOrderRefundApproveReturnPoint",saleOrderRefundApproveReturnPoint);
        intent.putExtra("saleOrderRefundApproveReturnAlipay",saleOrderRefundApproveReturnAlipay);
        intent.putExtra("saleOrderRefundApproveReturnCoupon",saleOrderRefundApproveReturnCoupon);
        startActivity(intent);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the exit_menu items to the toolbar.
        getMenuInflater().inflate(R.menu.exit_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Only the action_exit item opens the rules page, with an empty title; the method returns
        // true whatever item was selected.
        if (item.getItemId() == R.id.action_exit) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("title", "");
            intent.putExtra("url", "http://web.shop.example/share/index.html#/rulesreturn_and_exchange_standard_rule");
            startActivity(intent);
        }
        return true;
    }

}
