/*
 * Shows the member's messages in a pull-to-refresh list. initEventAndData binds a MessageAdapter
 * to mData and sets an empty view. It asks the presenter for data once at start and again on every
 * swipe. The presenter answers through showContent, which refills mData in place, notifies the
 * adapter and stops the refresh spinner.
 */
package com.quavetor.ui.my.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.my.MyMessageContract;
import com.quavetor.model.bean.MessageBean;
import com.quavetor.presenter.my.MyMessagePresenter;
import com.quavetor.ui.my.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyMessageActivity extends BaseActivity<MyMessagePresenter> implements MyMessageContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipRefresh;
    @BindView(R.id.view_main)
    RecyclerView rvMessageList;
    private MessageAdapter mAdapter;

    /**
     * The same list is handed to the adapter; showContent clears and refills it rather than
     * replacing it.
     */
    private List<MessageBean> mData = new ArrayList<>();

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
        setToolBar(mToolbar, "我的消息");
        rvMessageList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MessageAdapter(R.layout.item_message, mData);
        mAdapter.bindToRecyclerView(rvMessageList);
        // The layout-id form of setEmptyView needs the RecyclerView already bound, so it comes
        // after bindToRecyclerView. The empty view shows while mData is empty, for example before
        // the first response.
        mAdapter.setEmptyView(R.layout.view_message_empty);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        swipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getData();
            }
        });
        mPresenter.getData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showContent(List<MessageBean> beans) {
        // The spinner is stopped only when a swipe started it; the first load at start does not
        // show it.
        if(swipRefresh.isRefreshing()){
            swipRefresh.setRefreshing(false);
        }
        mData.clear();
        // beans must not be null, or addAll throws a NullPointerException.
        mData.addAll(beans);
        mAdapter.notifyDataSetChanged();
    }
}
