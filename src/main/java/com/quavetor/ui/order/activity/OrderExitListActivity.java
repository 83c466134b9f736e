/*
 * Shows a paged list of after-sales orders, filtered by the order status read from the launching
 * intent. getData loads or reloads the first page, and showOrderList replaces the list with it.
 * The scroll listener calls getMoreData near the end of the list, and showMoreData appends that
 * page. Pull to refresh calls getData again. The isLoadingMore and isOver flags limit paging to
 * one request at a time and stop it after showNoMore. An options menu item opens the rules page in
 * a web view.
 */
package com.quavetor.ui.order.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.order.OrderExitListContract;
import com.quavetor.model.bean.ExitListBean;
import com.quavetor.presenter.order.OrderExitListPresenter;
import com.quavetor.ui.main.activity.WebViewActivity;
import com.quavetor.ui.order.adapter.OrderExitListAdapter;
import com.quavetor.widget.CommonBigItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class OrderExitListActivity extends BaseActivity<OrderExitListPresenter> implements OrderExitListContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.view_main)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipRefresh;

    OrderExitListAdapter mAdapter;
    List<ExitListBean> mData = new ArrayList<>();
    /**
     * Set when a next page is requested; cleared by showMoreData or stateError.
     */
    boolean isLoadingMore = false;
    String orderStatus;
    /**
     * Set by showNoMore and reset only by pull to refresh.
     */
    private boolean isOver = false;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_exit_order_list;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(mToolbar, "售后服务");
        // The same status string is passed to every first-page load, both at start and on refresh.
        orderStatus = this.getIntent().getStringExtra("orderStatus");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new OrderExitListAdapter(R.layout.item_order_list, mData);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // Shown by the adapter whenever mData is empty.
        mAdapter.setEmptyView(R.layout.view_order_empty);
        mRecyclerView.addItemDecoration(new CommonBigItemDecoration());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast matches the LinearLayoutManager set above; another layout manager would
                // throw here.
                int lastVisibleItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
                int totalItemCount = mRecyclerView.getLayoutManager().getItemCount();
                // Example: with 10 items the threshold is 8, so a page is requested once position
                // 8 or 9 is visible. This happens only while scrolling down (dy > 0) and with no
                // request in flight.
                if (lastVisibleItem >= totalItemCount - 2 && dy > 0 && !isLoadingMore && !isOver) {
                    isLoadingMore = true;
                    mPresenter.getMoreData();
                }
            }
        });
        mPresenter.getData(orderStatus);
        swipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reopens paging but does not touch isLoadingMore.
                isOver = false;
                mPresenter.getData(orderStatus);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.exit_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The base result is ignored and every item reports handled; only action_exit does
        // anything here.
        super.onOptionsItemSelected(item);

        if (item.getItemId() == R.id.action_exit) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            // Opens the rules web page with an empty title.
            intent.putExtra("title", "");
            intent.putExtra("url", "http://rules.example/share/index.html#/rulesreturn_and_exchange_standard_rule");
            startActivity(intent);
        }

        return true;
    }

    @Override
    public void showOrderList(List<ExitListBean> orderListBeans) {
        // Ends the refresh spinner when this page came from pull to refresh.
        if (swipRefresh.isRefreshing()) {
            swipRefresh.setRefreshing(false);
        }
        // A first-page result replaces the list rather than appending to it.
        mData.clear();
        mData.addAll(orderListBeans);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreData(List<ExitListBean> orderListBeans) {
        // Clearing the flag lets the next scroll near the end request another page.
        isLoadingMore = false;
        mData.addAll(orderListBeans);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNoMore() {
        isOver = true;
    }

    @Override
    public void stateError() {
        // Clearing the flag after a failure lets the next scroll retry the page; it also stops a
        // running refresh spinner.
        super.stateError();
        isLoadingMore = false;
        if (swipRefresh.isRefreshing()) {
            swipRefresh.setRefreshing(false);
        }
    }
}
