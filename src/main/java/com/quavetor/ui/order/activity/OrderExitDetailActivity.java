/*
 * Shows one refund request and, below it, a paged grid of guest products. Start-up reads the
 * refund id and source from the launching intent and asks the presenter for the detail. The
 * showDetail callback fills the status, amounts, ordered products and dates, and only then
 * requests the first guest page. Later pages come from the outer scroll view's listener. The
 * isLoadingMore and isOver flags are shared by that listener and the showGuestMoreProducts and
 * showNoMore callbacks: they allow one page request at a time and stop requests after the last
 * page. Back from the key or from the toolbar both go through back().
 */
package com.quavetor.ui.order.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quavetor.App;
import com.quavetor.R;
import com.quavetor.base.RootActivity;
import com.quavetor.base.contract.order.OrderExitDetailContract;
import com.quavetor.model.bean.OrderRefundBean;
import com.quavetor.model.bean.ProductBaseBean;
import com.quavetor.presenter.order.OrderExitDetailPresenter;
import com.quavetor.ui.main.activity.MainActivity;
import com.quavetor.ui.main.adapter.ProductAdapter;
import com.quavetor.ui.order.adapter.OrderDetailProductAdapter;
import com.quavetor.ui.product.activity.ProductDetailActivity;
import com.quavetor.util.AppInfo;
import com.quavetor.util.ToastUtil;
import com.quavetor.widget.CommonItemDecoration;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class OrderExitDetailActivity extends RootActivity<OrderExitDetailPresenter> implements OrderExitDetailContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.view_main)
    NestedScrollView mNsvScroller;
    @BindView(R.id.order_exit_detail_status)
    TextView mStatusView;
    @BindView(R.id.order_exit_detail_time)
    TextView mTimeView;
    @BindView(R.id.order_exit_detail_money)
    TextView mMoneyView;
    @BindView(R.id.order_exit_detail_product_list)
    RecyclerView mOrderProductRecyclerView;
    @BindView(R.id.order_exit_detail_reason)
    TextView mReasonView;
    @BindView(R.id.order_exit_detail_weixin)
    TextView mWeixinView;
    @BindView(R.id.order_exit_detail_balance)
    TextView mBalanceView;
    @BindView(R.id.order_exit_detail_apply_time)
    TextView mApplyTimeView;
    @BindView(R.id.order_exit_detail_apply_no)
    TextView mApplyNoView;
    @BindView(R.id.order_detail_guest_product)
    RecyclerView mGuestProductRecycleView;


    /**
     * Read from the intent and passed to the presenter unchanged; it is null if the extra is
     * missing.
     */
    private String saleOrderRefundId;
    /**
     * Read only by back(): the value "submit" routes to MainActivity, and any other value, null
     * included, finishes.
     */
    private String source;
    /**
     * Set before each next-page request and cleared in this class only by showGuestMoreProducts,
     * so the scroll listener sends nothing new until that callback runs.
     */
    private boolean isLoadingMore = false;
    /**
     * Set by showNoMore and never reset here, so paging ends for the life of this activity.
     */
    private boolean isOver = false;
    /**
     * The list handed to the guest adapter at start-up; both guest callbacks append to it and then
     * call notifyDataSetChanged.
     */
    private List<ProductBaseBean> mGuestProductData = new ArrayList<>();
    ProductAdapter mGuestProductAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_exit_detail;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        setToolBar(mToolbar, "退款详情");

        // getStringExtra returns null for an absent extra; a null source only means back()
        // finishes.
        saleOrderRefundId = this.getIntent().getStringExtra("saleOrderRefundId");
        source = this.getIntent().getStringExtra("source");

        mGuestProductRecycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Nested scrolling is off so the grid lays out inside the NestedScrollView and the outer
        // view does all scrolling. That is why paging listens on mNsvScroller, not on this
        // RecyclerView.
        mGuestProductRecycleView.setNestedScrollingEnabled(false);
        mGuestProductAdapter = new ProductAdapter(R.layout.item_product, mGuestProductData);
        mGuestProductAdapter.bindToRecyclerView(mGuestProductRecycleView);
        // Bottom padding of 20 dp, converted to pixels for this context.
        mGuestProductRecycleView.setPadding(0, 0, 0, AppInfo.dipTopx(mContext, 20));
        mNsvScroller.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The grid scrolls with the outer view, so reaching its bottom requests the next page.
                if (scrollY > oldScrollY && !v.canScrollVertically(1) && !isLoadingMore && !isOver) {
                    // The test passes only on a downward move (scrollY greater than oldScrollY)
                    // that leaves the view unable to scroll further down. Setting the flag before
                    // the call stops the many scroll events at the bottom from sending duplicate
                    // requests.
                    isLoadingMore = true;
                    mPresenter.getGuestProductMoreData();
                }
            }
        });

        // Guest products are not requested here; showDetail starts them once the detail has
        // arrived.
        mPresenter.getDetailData(saleOrderRefundId);
    }

    @Override
    public void showDetail(final OrderRefundBean orderDetailBean) {
        // Status codes 0 and 1 share the waiting colour, 2 uses the success colour and 3 the
        // failure colour; any other value leaves the text and colour from the layout.
        if (orderDetailBean.saleOrderRefundStatus == 0) {
            mStatusView.setText("待审核");
            mStatusView.setTextColor(getResources().getColor(R.color.order_refund_wait));
        } else if (orderDetailBean.saleOrderRefundStatus == 1) {
            mStatusView.setText("退款中");
            mStatusView.setTextColor(getResources().getColor(R.color.order_refund_wait));
        } else if (orderDetailBean.saleOrderRefundStatus == 2) {
            mStatusView.setText("退款成功");
            mStatusView.setTextColor(getResources().getColor(R.color.order_refund_success));
        } else if (orderDetailBean.saleOrderRefundStatus == 3) {
            mStatusView.setText("审核不通过");
            mStatusView.setTextColor(getResources().getColor(R.color.order_refund_fail));
        }

        // The top time is the last update time, while the apply time further down uses
        // systemCreateTime.
        mTimeView.setText(AppInfo.formatDateTimeSeconds(orderDetailBean.systemUpdateTime));
        // No number formatting is applied; the text follows the amount field's own string form
        // after the currency sign.
        mMoneyView.setText("￥" + orderDetailBean.saleOrderRefundAmount);

        // This list is set up here rather than at start-up because its adapter needs the product
        // list carried by the detail.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mOrderProductRecyclerView.setLayoutManager(linearLayoutManager);
        mOrderProductRecyclerView.setNestedScrollingEnabled(false);
        mOrderProductRecyclerView.addItemDecoration(new CommonItemDecoration());
        OrderDetailProductAdapter mOrderProductAdapter = new OrderDetailProductAdapter(R.layout.item_order_product, orderDetailBean.saleOrderProductList);
        // Passed as 0 whatever the refund status is.
        mOrderProductAdapter.setOrderStatus(0);
        mOrderProductAdapter.bindToRecyclerView(mOrderProductRecyclerView);
        mOrderProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                intent.putExtra("productType", orderDetailBean.saleOrderType);
                // The click position indexes saleOrderProductList, the same list given to the
                // adapter, so it picks the tapped product; the type comes from the order, not from
                // the product.
                intent.putExtra("productId", orderDetailBean.saleOrderProductList.get(position).productId);
                startActivity(intent);
            }
        });

        mReasonView.setText("退款原因：" + orderDetailBean.saleOrderRefundReason);
        // The refunded amount is shown in two parts, one paid back through WeChat and one to the
        // account balance, each taken straight from its field.
        mWeixinView.setText("微信退款：¥ " + orderDetailBean.saleOrderRefundApproveReturnWxpay);
        mBalanceView.setText("余额退款：¥ " + orderDetailBean.saleOrderRefundApproverbReturnBalance);
        mApplyTimeView.setText("申请时间：" + AppInfo.formatDateTimeSeconds(orderDetailBean.systemCreateTime));
        mApplyNoView.setText("申请编号：" + orderDetailBean.saleOrderRefundId);

        // First guest page, requested with an empty string argument and only after the detail is
        // shown.
        mPresenter.getGuestProductData("");
    }

    @Override
    public void showGuestProducts(List<ProductBaseBean> list) {
        // Appends without clearing and leaves isLoadingMore alone, because the first page is not
        // requested through the scroll listener.
        mGuestProductData.addAll(list);
        mGuestProductAdapter.notifyDataSetChanged();
    }

    @Override
    public void showGuestMoreProducts(List<ProductBaseBean> productListBeans) {
        // Clearing the flag lets the next scroll to the bottom request another page.
        isLoadingMore = false;
        mGuestProductData.addAll(productListBeans);
        mGuestProductAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNoMore() {
        isOver = true;
    }

    @OnClick(R.id.order_detail_online_service)
    void onlineService() {
        // The online service button only shows a "not supported yet" toast.
        ToastUtil.show("暂不支持");
    }

    @OnClick(R.id.order_detail_tel_service)
    void telService() {
        // RxPermissions emits whether CALL_PHONE is granted. If it is, ACTION_CALL dials the store
        // number held by App; if not, an error message is shown.
        final RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            Uri data = Uri.parse("tel:" + App.getInstance().getErpStoreTel());
                            intent.setData(data);
                            startActivity(intent);
                        } else {
                            showErrorMsg("应用未拨打电话权限~");
                        }
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down event of the back key is taken. Returning true consumes it, so the default
        // back handling does not run and back() decides.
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
        // The toolbar home button takes the same route as the back key.
        if (item.getItemId() == android.R.id.home) {
            back();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void back() {
        // The literal is compared first, so a null source is handled and falls through to finish.
        if ("submit".equals(source)) {
            Intent intent = new Intent();
            intent.putExtra("index", 3);
            // If a MainActivity is already in the task, CLEAR_TOP removes the activities above it,
            // this one included; this branch does not call finish itself. The index extra of 3 is
            // left for MainActivity to read.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setClass(mContext, MainActivity.class);
            startActivity(intent);
        } else {
            finish();
        }
    }
}
