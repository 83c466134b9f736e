/*
 * Lists balance change records. It follows the same path as the transaction detail screen:
 * initEventAndData sets up the toolbar, list and adapter, then asks the presenter for data once,
 * and showContent swaps the rows in mData, which the adapter shares, before telling the adapter to
 * redraw.
 */
package com.quavetor.ui.my.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.my.BalanceListContract;
import com.quavetor.model.bean.BalanceListBean;
import com.quavetor.presenter.my.BalanceListPresenter;
import com.quavetor.ui.my.adapter.BalanceListAdapter;
import com.quavetor.widget.CommonItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额明细
 */
public class BalanceListActivity extends BaseActivity<BalanceListPresenter> implements BalanceListContract.View {

    @BindView(R.id.view_main)
    RecyclerView rvBalanceDetailList;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private BalanceListAdapter mAdapter;
    /**
     * Shared with the adapter by reference, so it is changed only in place in showContent.
     */
    private List<BalanceListBean> mData = new ArrayList<>();

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        // Uses the same layout file as BalanceDetailActivity; only the adapter and bean type
        // differ, and the rows also use item_balance_detail.
        return R.layout.activity_balance_detail;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(mToolbar, "余额明细");
        rvBalanceDetailList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BalanceListAdapter(R.layout.item_balance_detail, mData);
        mAdapter.bindToRecyclerView(rvBalanceDetailList);
        rvBalanceDetailList.addItemDecoration(new CommonItemDecoration());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mPresenter.getData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showContent(List<BalanceListBean> beans) {
        // Clearing before adding replaces the rows; an empty result leaves the list empty.
        mData.clear();
        mData.addAll(beans);
        mAdapter.notifyDataSetChanged();
    }
}
