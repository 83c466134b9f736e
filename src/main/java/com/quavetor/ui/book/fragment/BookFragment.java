/*
 * Shows a two-column staggered grid of BookListBean items from BookPresenter, with pull-to-refresh
 * and paging driven by scrolling. initEventAndData sets up the adapter and the click, scroll and
 * refresh listeners, then asks for the first page. The presenter answers through showData, which
 * replaces the rows, or showMoreData, which appends them. The isLoadingMore flag, shared by the
 * scroll listener and those callbacks, allows one next-page request at a time.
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
import com.quavetor.base.contract.book.BookContract;
import com.quavetor.model.bean.BookListBean;
import com.quavetor.presenter.book.BookPresenter;
import com.quavetor.ui.book.activity.BookDetailActivity;
import com.quavetor.ui.book.adapter.BookAdapter;

import java.util.ArrayList;
import java.util.List;

public class BookFragment extends RootFragment<BookPresenter> implements BookContract.View {

    /**
     * The scroll listener reads exactly two entries from the last-visible array, so it depends on
     * this being 2.
     */
    private static final int SPAN_COUNT = 2;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipRefresh;
    @BindView(R.id.view_main)
    RecyclerView mProductList;
    BookAdapter mAdapter;
    StaggeredGridLayoutManager mStaggeredGridLayoutManager;
    /**
     * Rows are handed to the adapter and changed in place; the click handler indexes this list by
     * adapter position, so its order must match the grid.
     */
    private List<BookListBean> mData = new ArrayList<>();
    /**
     * Set when a next-page request starts and cleared in showMoreData, stateError or on refresh, so
     * further scrolling cannot fire overlapping requests.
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
        mAdapter = new BookAdapter(mContext, mData);
        mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(SPAN_COUNT, StaggeredGridLayoutManager.VERTICAL);
        mStaggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);//防止item交换位置
        mStaggeredGridLayoutManager.setItemPrefetchEnabled(false);
        mProductList.setLayoutManager(mStaggeredGridLayoutManager);
        mProductList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BookAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                Intent intent = new Intent(mContext, BookDetailActivity.class);
                // The clicked row's epicureId goes to the detail screen under the "epicureId"
                // extra.
                intent.putExtra("epicureId", mData.get(position).epicureId);
                startActivity(intent);
            }
        });
        mProductList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int[] positions = mStaggeredGridLayoutManager.findLastVisibleItemPositions(null);
                // The layout manager gives one last-visible position per column; the larger one is
                // the furthest item on screen.
                int lastVisibleItem = Math.max(positions[0], positions[1]);
                // More rows load only while scrolling down, when the last visible item is among
                // the final four: with 20 items, 20 - 5 = 15, so position 16 or higher triggers a
                // request.
                if (lastVisibleItem > (mAdapter.getItemCount() - 5) && !isLoadingMore && dy > 0) {
                    isLoadingMore = true;
                    mPresenter.getMoreData();
                }
            }
        });
        swipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe starts over from the first page, so paging state is reset before
                // reloading.
                isOver = false;
                isLoadingMore = false;
                mPresenter.getData();
            }
        });
        // The first load is requested last, because the result callbacks use mAdapter and
        // swipRefresh.
        mPresenter.getData();
    }

    @Override
    public void showData(List<BookListBean> products) {
        // Stops the spinner when this load came from a swipe.
        if (swipRefresh.isRefreshing()) {
            swipRefresh.setRefreshing(false);
        }
        // Rows are replaced, not appended, so an empty result empties the grid.
        mData.clear();
        mData.addAll(products);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreData(List<BookListBean> products) {
        // Cleared first, so the next scroll near the end can request another page.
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
        // Clears the paging flag and the spinner so a later scroll or swipe can retry after a
        // failed load.
        super.stateError();
        isLoadingMore = false;
        if (swipRefresh.isRefreshing()) {
            swipRefresh.setRefreshing(false);
        }
    }

}
