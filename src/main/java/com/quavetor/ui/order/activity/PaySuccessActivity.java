/*
 * Screen shown after an order is paid: the amount paid, then a two-column grid of guest products.
 * Loading is chained. getDetailData(ordeId) leads to showDetail, which fills in the amount and
 * only then asks for the first guest page. More pages load as the outer scroller reaches the
 * bottom, with isLoadingMore and isOver holding off requests. Back and the toolbar home button
 * both go to MainActivity with index 3 and FLAG_ACTIVITY_CLEAR_TOP. Two buttons lead home with
 * index 0 or to the order's details.
 */
package com.quavetor.ui.order.activity;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavetor.R;
import com.quavetor.base.RootActivity;
import com.quavetor.base.contract.order.PaySuccessContract;
import com.quavetor.model.bean.OrderDetailBean;
import com.quavetor.model.bean.ProductBaseBean;
import com.quavetor.presenter.order.PaySuccessPresenter;
import com.quavetor.ui.main.activity.MainActivity;
import com.quavetor.ui.main.adapter.ProductAdapter;
import com.quavetor.util.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付成功
 */
public class PaySuccessActivity extends RootActivity<PaySuccessPresenter> implements PaySuccessContract.View {
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.view_main) NestedScrollView mNsvScroller;
    @BindView(R.id.pay_money) TextView mPayMoneyView;
    @BindView(R.id.pay_success_guest_product) RecyclerView mGuestProductRecycleView;
    ProductAdapter mGuestProductAdapter;

    /**
     * Read from the "orderId" extra; it is used for the detail request and passed on to
     * OrderDetailActivity.
     */
    private String ordeId;
    private OrderDetailBean mOrderDetailBean;

    /**
     * Set when a load-more request goes out and cleared in showGuestMoreProducts; scroll events
     * keep arriving at the bottom, and without this flag each one would send another request.
     */
    private boolean isLoadingMore = false;
    /**
     * Set by showNoMore and never cleared, so once the end is reported, no further load-more
     * requests are made while this activity lives.
     */
    private boolean isOver = false;
    /**
     * The adapter shares this same list, so every change is appended here and followed by
     * notifyDataSetChanged.
     */
    private List<ProductBaseBean> mGuestProductData = new ArrayList<>();

    @Override protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override protected int getLayout() {
        return R.layout.activity_pay_success;
    }

    @Override protected void initEventAndData() {
        super.initEventAndData();
        setToolBar(mToolbar, "下单成功");
        ordeId = getIntent().getStringExtra("orderId");
        mGuestProductRecycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mGuestProductRecycleView.setNestedScrollingEnabled(false);
        mGuestProductAdapter = new ProductAdapter(R.layout.item_product, mGuestProductData);
        mGuestProductAdapter.bindToRecyclerView(mGuestProductRecycleView);
        // Converts 20 dp to pixels so the last grid row has space below it.
        mGuestProductRecycleView.setPadding(0, 0, 0, AppInfo.dipTopx(mContext, 20));

        // The grid does not scroll itself, so reaching the bottom of the outer scroller loads more.
        mNsvScroller.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrollY > oldScrollY admits only downward scrolls, and canScrollVertically(1) is
                // false only at the bottom; e.g. scrollY 900 after 880 at the bottom, with neither
                // flag set, sends one request.
                if (scrollY > oldScrollY && !v.canScrollVertically(1) && !isLoadingMore && !isOver) {
                    isLoadingMore = true;
                    mPresenter.getGuestProductMoreData();
                }
            }
        });

        mPresenter.getDetailData(ordeId);
    }

    @Override
    public void showDetail(OrderDetailBean orderDetailBean) {
        mOrderDetailBean = orderDetailBean;
        // Builds the text by concatenating the label with saleOrderPayAmount as received.
        mPayMoneyView.setText("实付：¥" + mOrderDetailBean.saleOrderPayAmount);
        // The first guest page is requested only after the detail arrives, with an empty string as
        // the argument.
        mPresenter.getGuestProductData("");
    }

    @Override
    public void showGuestProducts(List<ProductBaseBean> list) {
        // Appends without clearing, so a second call adds its items after those already shown.
        mGuestProductData.addAll(list);
        mGuestProductAdapter.notifyDataSetChanged();
    }

    @Override
    public void showGuestMoreProducts(List<ProductBaseBean> productListBeans) {
        // Cleared before the items are added, so the next bottom-reaching scroll may request
        // another page.
        isLoadingMore = false;
        mGuestProductData.addAll(productListBeans);
        mGuestProductAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNoMore() {
        isOver = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of the back key is handled, and returning true consumes it, so the
        // default back action does not run; other keys fall through.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                back();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button takes the same route as the back key.
        if (item.getItemId() == android.R.id.home) {
            back();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts MainActivity with index 3; FLAG_ACTIVITY_CLEAR_TOP removes the activities above an
     * existing MainActivity in the task, including this one.
     */
    private void back() {
        Intent intent = new Intent();
        intent.putExtra("index", 3);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(mContext, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Same route as back() but with index 0.
     */
    @OnClick(R.id.back_home) void backHome() {
        Intent intent = new Intent();
        intent.putExtra("index", 0);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(mContext, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Passes the order id together with the fixed "source" value "submitOrder".
     */
    @OnClick(R.id.look_order) void goOrderDetail() {
        Intent intent = new Intent(mContext, OrderDetailActivity.class);
        intent.putExtra("orderId", ordeId);
        intent.putExtra("source", "submitOrder");
        startActivity(intent);
    }
}
