/*
 * Lists stores so the user can pick a default one. getData fills the list through showData.
 * Tapping a row records its index in mPosition and sends an update carrying that store's storeId.
 * When updateSuccess arrives, the tapped row is marked default. It is then returned under the
 * "store" extra with RESULT_OK, and the activity finishes.
 */
package com.quavetor.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.order.StoreListContract;
import com.quavetor.model.bean.StoreBean;
import com.quavetor.presenter.order.StoreListPresenter;
import com.quavetor.ui.order.adapter.StoreAdapter;
import com.quavetor.widget.CommonItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 门店列表
 */
public class StoreListActivity extends BaseActivity<StoreListPresenter> implements StoreListContract.View {
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.view_main) RecyclerView storeRecyclerView;
    private StoreAdapter mAdapter;

    private List<StoreBean> mData = new ArrayList<>();
    /**
     * Index of the most recently tapped row; updateSuccess reads whatever value it holds when the
     * callback arrives.
     */
    private int mPosition = 0;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_store_list;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(mToolbar, "门店地址");
        storeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new StoreAdapter(R.layout.item_store, mData);
        mAdapter.bindToRecyclerView(storeRecyclerView);
        storeRecyclerView.addItemDecoration(new CommonItemDecoration());

        mPresenter.getData();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPosition = position;
                Map<String, Object> param = new HashMap<>();
                // The update request carries a single entry, "storeId", taken from the tapped row.
                param.put("storeId", mData.get(position).storeId);
                mPresenter.update(param);
            }
        });
    }

    @Override
    public void showData(List<StoreBean> storeBeans) {
        // Clearing before adding replaces the contents rather than appending; the adapter holds
        // this same list, so it must be notified.
        mData.clear();
        mData.addAll(storeBeans);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateSuccess() {
        // Only the chosen row's flag is set here; the other rows' flags are left unchanged.
        mData.get(mPosition).memberStoreIsDefault = true;
        mAdapter.notifyDataSetChanged();
        Intent intent = new Intent();
        // putExtra accepts the StoreBean only because it is Serializable or Parcelable, and the
        // caller receives it in onActivityResult.
        intent.putExtra("store", mData.get(mPosition));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
