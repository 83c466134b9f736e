/*
 * Shows next-day delivery products in a two-column grid, with pull-to-refresh and paging as the
 * user scrolls. The presenter fills the list through the view callbacks: showData replaces the
 * list, showMoreData appends a page, and showNoMore marks the end. The adapter is bound to mData
 * itself, so each callback edits that list and then notifies the adapter. The isLoadingMore and
 * isOver flags decide when scrolling may ask the presenter for another page. Tapping a product
 * opens its detail screen with its ids.
 */
package com.quavetor.ui.product.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.product.ProductNextDayListContract;
import com.quavetor.model.bean.ProductNextDayBean;
import com.quavetor.model.bean.ProductType;
import com.quavetor.presenter.product.PrudctNextDayListPresenter;
import com.quavetor.ui.product.adapter.ProductNextDayAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductNextDayListActivity extends BaseActivity<PrudctNextDayListPresenter> implements ProductNextDayListContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.view_main)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipRefresh;

    private ProductNextDayAdapter mAdapter;
    /**
     * The adapter holds this same list, so it must be changed in place and then followed by
     * notifyDataSetChanged; replacing the reference would leave the adapter on the old list.
     */
    private List<ProductNextDayBean> mData = new ArrayList<>();

    private TextView mFooterView;

    /**
     * Set when a page request starts and cleared in showMoreData, so repeated scroll events near
     * the bottom send only one request at a time.
     */
    boolean isLoadingMore = false;

    /**
     * Set by showNoMore to stop all further page requests; only a pull-to-refresh clears it.
     */
    private boolean isOver=false;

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
        setToolBar(mToolbar, "次日达");

        mAdapter = new ProductNextDayAdapter(R.layout.item_product, mData);
        mRecyclerView.setBackgroundResource(R.color.white);

        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));

        mAdapter.bindToRecyclerView(mRecyclerView);

        // Inflated with no parent and added as the adapter footer, so it sits below the last
        // product and counts in the layout manager's item count.
        mFooterView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_no_more, null);
        mAdapter.addFooterView(mFooterView);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast is valid because GridLayoutManager extends LinearLayoutManager.
                int lastVisibleItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // The count includes the footer. For example, 10 products plus the footer give 11
                // items, so a downward scroll asks for more once position 9 is visible.
                int totalItemCount = mRecyclerView.getLayoutManager().getItemCount();

                // dy > 0 表示向下滑动
                if (lastVisibleItem >= totalItemCount - 2 && dy > 0) {
                    if (!isLoadingMore&&!isOver) {
                        isLoadingMore = true;
                        mPresenter.getMoreData();
                    }
                }
            }
        });

        swipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Reopens paging so that a refreshed list can load pages again; isLoadingMore is
                // left unchanged.
                isOver=false;
                mPresenter.getData();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position is used directly as an index into mData.
                String productId = mData.get(position).productId;
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                intent.putExtra("productType", ProductType.NEXT_DAY.getKey());
                intent.putExtra("productId", productId);
                intent.putExtra("erpProductId", mData.get(position).erpProductId);
                startActivity(intent);
            }
        });

        mPresenter.getData();
    }

    @Override
    public void showData(List<ProductNextDayBean> products) {
        // Stops the refresh spinner when this result answers a pull-to-refresh.
        if (swipRefresh.isRefreshing()) {
            swipRefresh.setRefreshing(false);
        }
        // Replaces the whole list, which drops any pages loaded before.
        mData.clear();
        mData.addAll(products);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreData(List<ProductNextDayBean> products)
    {
        // Cleared before appending, so the next scroll near the bottom can request another page.
        isLoadingMore = false;
        mData.addAll(products);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNoMore() {
        isOver=true;
        // The footer turns from blank into the end-of-list message; it stays that way after a
        // refresh because only isOver is reset there.
        mFooterView.setText("没有更多内容了哦");
    }


}
