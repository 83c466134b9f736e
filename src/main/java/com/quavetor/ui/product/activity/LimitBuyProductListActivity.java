/*
 * Shows a two-column grid of limited-time sale products for the "ruleActivityId" passed in the
 * starting intent, with pull-to-refresh and paging that starts when the user scrolls near the end.
 * initEventAndData builds the grid, adds the scroll and refresh listeners, and asks the presenter
 * for the first page. The presenter answers through three methods: showLimitBuyProducts replaces
 * the list, showMoreData appends to it, and showNoMore stops paging. mData is the list the adapter
 * was built with and is changed in place. The isLoadingMore and isOver flags decide whether
 * another page may be requested.
 */
package com.quavetor.ui.product.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.product.LimitBuyProductListContract;
import com.quavetor.model.bean.LimitProductBean;
import com.quavetor.presenter.product.LimitBuyPrudctListPresenter;
import com.quavetor.ui.product.adapter.LimitBuyProductListAdapter;
import com.quavetor.util.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class LimitBuyProductListActivity extends BaseActivity<LimitBuyPrudctListPresenter> implements LimitBuyProductListContract.View {

    @BindView(R.id.view_main)
    RecyclerView mRecycleView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipRefresh;

    private LimitBuyProductListAdapter mAdapter;
    /**
     * Read once from the intent and sent with every full reload, both the first load and each
     * pull-to-refresh.
     */
    private String mRuleActivityId;
    /**
     * The list handed to the adapter. It is only cleared or appended in place, and each change is
     * followed by notifyDataSetChanged.
     */
    private List<LimitProductBean> mData = new ArrayList<>();
    /**
     * Set when a next-page request goes out and cleared only in showMoreData, so fast scrolling
     * sends one request at a time.
     */
    boolean isLoadingMore = false;
    /**
     * 是否加载完毕
     */
    private boolean isOver = false;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_list;
    }

    @Override
    protected void initEventAndData() {
        mRuleActivityId = getIntent().getStringExtra("ruleActivityId");
        setToolBar(mToolbar, "秒杀");
        mRecycleView.setBackgroundResource(R.color.white);
        // Grid with two columns. The cast in onScrolled works because GridLayoutManager extends
        // LinearLayoutManager.
        mRecycleView.setLayoutManager(new GridLayoutManager(mContext, 2));

        mAdapter = new LimitBuyProductListAdapter(R.layout.item_limit_buy_list_product, mData);
        mAdapter.bindToRecyclerView(mRecycleView);



        mRecycleView.setPadding(0, 0, 0, AppInfo.dipTopx(mContext, 20.0F));
        //滚动监听
        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Positions count grid cells. With 20 items, a last visible position of 18 or 19
                // while scrolling down (dy > 0) passes the check below.
                int lastVisibleItem = ((LinearLayoutManager) mRecycleView.getLayoutManager()).findLastVisibleItemPosition();
                int totalItemCount = mRecycleView.getLayoutManager().getItemCount();

                // 判断是否滚动到底部，并且是向下滚动
                if (lastVisibleItem >= (totalItemCount - 2) && dy > 0) {
                    // Both flags must be clear. After a request, isLoadingMore blocks more
                    // requests until the page arrives, and isOver blocks them after showNoMore.
                    if (!isLoadingMore && !isOver) {
                        isLoadingMore = true;
                        mPresenter.getMoreData();
                    }
                }
            }
        });

        swipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the end-of-data flag so paging can resume after the list is reloaded from
                // the first page.
                isOver = false;
                mPresenter.getLimitBuyProducts(mRuleActivityId);
            }
        });
        mPresenter.getLimitBuyProducts(mRuleActivityId);
    }

    @Override
    public void showLimitBuyProducts(List<LimitProductBean> list) {
        // Stops the refresh spinner when this result answers a pull-to-refresh.
        if (swipRefresh.isRefreshing()) {
            swipRefresh.setRefreshing(false);
        }
        // Replaces the whole list, so a refresh never keeps rows from earlier pages.
        mData.clear();
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreData(List<LimitProductBean> list) {
        // Clears the flag so the scroll listener may ask for the next page.
        isLoadingMore = false;
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNoMore() {
        // Stays set until the next pull-to-refresh, so scrolling sends no more page requests.
        isOver = true;
    }
}
