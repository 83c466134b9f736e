/*
 * Lists transaction detail records. initEventAndData sets the toolbar title, gives the
 * RecyclerView a vertical layout, binds the adapter to mData and then asks the presenter for data
 * once. The presenter answers through showContent, which swaps the rows in mData and notifies the
 * adapter to redraw.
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
import com.quavetor.base.contract.my.BalanceDetailContract;
import com.quavetor.model.bean.BalanceDetailBean;
import com.quavetor.presenter.my.BalanceDetailPresenter;
import com.quavetor.ui.my.adapter.BalanceDetailAdapter;
import com.quavetor.widget.CommonItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易明细
 */
public class BalanceDetailActivity extends BaseActivity<BalanceDetailPresenter> implements BalanceDetailContract.View {

    @BindView(R.id.view_main)
    RecyclerView rvBalanceDetailList;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private BalanceDetailAdapter mAdapter;
    /**
     * The adapter was built on this same list, so it is cleared and refilled in place, never
     * reassigned, or the adapter would keep the old rows.
     */
    private List<BalanceDetailBean> mData = new ArrayList<>();

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_balance_detail;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(mToolbar, "交易明细");
        rvBalanceDetailList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BalanceDetailAdapter(R.layout.item_balance_detail, mData);
        mAdapter.bindToRecyclerView(rvBalanceDetailList);
        rvBalanceDetailList.addItemDecoration(new CommonItemDecoration());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // The request is made only after the adapter exists, because showContent calls
        // notifyDataSetChanged on it.
        mPresenter.getData();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void showContent(List<BalanceDetailBean> beans) {
        // Clearing first replaces the rows instead of appending, and an empty list from the
        // presenter empties the screen.
        mData.clear();
        mData.addAll(beans);
        mAdapter.notifyDataSetChanged();
    }
}
