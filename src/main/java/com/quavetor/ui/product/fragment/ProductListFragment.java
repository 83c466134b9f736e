/*
 * Shows a category's products in a two-column grid with a header, pull-to-refresh and load-more on
 * scroll. The fragment owns mData, the list the adapter displays; the presenter fills it through
 * showData, which replaces it, and showMoreData, which appends. Two flags coordinate paging:
 * isLoadingMore blocks duplicate load-more requests until a page or an error arrives, and isOver
 * stops further requests after showNoMore until a refresh clears it.
 */
package com.quavetor.ui.product.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.quavetor.R;
import com.quavetor.base.RootFragment;
import com.quavetor.base.contract.product.ProductListFContract;
import com.quavetor.model.bean.ProductBaseBean;
import com.quavetor.presenter.product.PrudctListFPresenter;
import com.quavetor.ui.main.adapter.ProductAdapter;
import com.quavetor.util.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表
 */
public class ProductListFragment extends RootFragment<PrudctListFPresenter>
        implements ProductListFContract.View {

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipRefresh;
    @BindView(R.id.view_main)
    RecyclerView mProductList;

    ProductAdapter mAdapter;

    private String mCatId;

    /**
     * Shared with mAdapter by reference, so it must be changed in place and followed by
     * notifyDataSetChanged, never reassigned.
     */
    private List<ProductBaseBean> mData = new ArrayList<>();
    private boolean isLoadingMore = false;
    private boolean isOver = false;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_common_list;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        mCatId = getArguments().getString("catId");
        mProductList.setBackgroundResource(R.color.white);
        mProductList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new ProductAdapter(R.layout.item_product, mData);
        mAdapter.bindToRecyclerView(mProductList);
        mProductList.setPadding(0, 0, 0, AppInfo.dipTopx(mContext, 20));
        // Inflated with a null parent, so the layout params on the header's XML root are not
        // applied.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_product_list, null);
        mAdapter.addHeaderView(headerView);
        mProductList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //判断是否滑动到底部
                int lastVisibleItem = ((LinearLayoutManager) mProductList.getLayoutManager()).findLastVisibleItemPosition();
                //总共的条数
                int totalItemCount = mProductList.getLayoutManager().getItemCount();
                // Fires when the last visible position is within the final two; for example with
                // 11 items, positions 9 and 10 qualify. dy > 0 limits this to downward scrolls, so
                // upward scrolls and layout-triggered callbacks with dy 0 don't request a page.
                if (lastVisibleItem >= totalItemCount - 2 && dy > 0) {
                    if (!isLoadingMore && !isOver) {
                        // Set before the request so scroll callbacks during the load are ignored;
                        // showMoreData or stateError clears it.
                        isLoadingMore = true;
                        mPresenter.getMoreData();
                    }
                }
            }
        });
        // Initial load; the result arrives in showData.
        mPresenter.getData(mCatId);

        swipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset so load-more works again after a refresh replaces the list.
                isOver = false;
                mPresenter.getData(mCatId);
            }
        });
    }

    @Override
    public void showData(List<ProductBaseBean> products) {
        // Stops the spinner when this result answers a pull-to-refresh; the first load also lands
        // here with no spinner running.
        if (swipRefresh.isRefreshing()) {
            swipRefresh.setRefreshing(false);
        }
        // Clearing and refilling keeps the adapter's list reference valid.
        mData.clear();
        mData.addAll(products);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreData(List<ProductBaseBean> products) {
        isLoadingMore = false;
        mData.addAll(products);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNoMore() {
        // Blocks further load-more requests until a pull-to-refresh resets it.
        isOver = true;

    }

    @Override
    public void stateError() {
        // Clears both the loading flag and the spinner so a failed page or refresh can be retried
        // by scrolling or pulling again.
        super.stateError();
        isLoadingMore = false;
        if (swipRefresh.isRefreshing()) {
            swipRefresh.setRefreshing(false);
        }
    }
}
