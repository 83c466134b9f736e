/*
 * Shows the user's collected items (CollectBean) from BookLikePresenter in a two-column staggered
 * grid, with pull-to-refresh and paging driven by scrolling. initEventAndData sets up the adapter
 * and the listeners, then requests the first page. showData replaces the rows and showMoreData
 * appends them. isLoadingMore links the scroll listener to those callbacks, so only one next-page
 * request is pending at a time.
 */
package com.quavetor.ui.book.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.quavetor.R;
import com.quavetor.base.RootFragment;
import com.quavetor.base.contract.book.BookLikeContract;
import com.quavetor.model.bean.CollectBean;
import com.quavetor.presenter.book.BookLikePresenter;
import com.quavetor.ui.book.activity.BookDetailActivity;
import com.quavetor.ui.book.adapter.BookLikeAdapter;

import java.util.ArrayList;
import java.util.List;

public class BookLikeFragment extends RootFragment<BookLikePresenter> implements BookLikeContract.View {

    /**
     * Must stay 2, because the scroll listener reads exactly two column positions.
     */
    private static final int SPAN_COUNT = 2;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipRefresh;
    @BindView(R.id.view_main)
    RecyclerView mProductList;
    BookLikeAdapter mAdapter;
    StaggeredGridLayoutManager mStaggeredGridLayoutManager;
    /**
     * The list is given to the adapter and updated in place; clicks read it by adapter position.
     */
    private List<CollectBean> mData = new ArrayList<>();
    /**
     * Set when a next-page request starts and cleared in showMoreData or stateError, preventing duplicate
     * requests while one is pending.
     */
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
        mAdapter = new BookLikeAdapter(mContext, mData);
        mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(SPAN_COUNT, StaggeredGridLayoutManager.VERTICAL);
        mStaggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);//防止item交换位置
        mStaggeredGridLayoutManager.setItemPrefetchEnabled(false);
        mProductList.setLayoutManager(mStaggeredGridLayoutManager);
        mProductList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BookLikeAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                Intent intent = new Intent(mContext, BookDetailActivity.class);
                // The row's articleId is sent under the same "epicureId" key that the book list
                // uses for its own id.
                intent.putExtra("epicureId", mData.get(position).articleId);
                startActivity(intent);
            }
        });
        mProductList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int[] positions = mStaggeredGridLayoutManager.findLastVisibleItemPositions(null);
                // Takes the furthest visible item across both columns.
                int lastVisibleItem = Math.max(positions[0], positions[1]);
                // A request fires only on downward scroll, near the end and with none pending:
                // with 12 items the threshold is 12 - 5 = 7, so positions 8 to 11 qualify.
                if (lastVisibleItem > (mAdapter.getItemCount() - 5) && !isLoadingMore && dy > 0) {
                    isLoadingMore = true;
                    mPresenter.getMoreData();
                }
            }
        });
        swipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe reloads from the first page.
                isOver = false;
                mPresenter.getData();
            }
        });
        // The first page is requested only after the adapter and refresh layout are ready, since
        // the callbacks use both.
        mPresenter.getData();
    }

    @Override
    public void showData(List<CollectBean> products) {
        // Hides the pull-to-refresh spinner after a swipe-triggered load.
        if (swipRefresh.isRefreshing()) {
            swipRefresh.setRefreshing(false);
        }
        // The list is replaced in full, so an empty response clears the grid.
        mData.clear();
        mData.addAll(products);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreData(List<CollectBean> products) {
        // Re-enables paging before adding the new page.
        isLoadingMore = false;
        mData.addAll(products);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNoMore() {
        isOver = true;
    }

    @Override
    public void stateError() {
        super.stateError();
        // Resetting here lets scrolling retry after a failure, and the spinner is stopped as well.
        isLoadingMore = false;
        if (swipRefresh.isRefreshing()) {
            swipRefresh.setRefreshing(false);
        }
    }

}
