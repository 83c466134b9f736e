/*
 * Shows the user's saved addresses in a list and, when started with the "orderChoose" extra set to
 * true, also works as a picker that returns the tapped address to its caller. The presenter's
 * getData answers through showData, which refills mData, the same list the adapter was built on.
 * Adding an address opens AddressDetailActivity for a result, and a RESULT_OK coming back triggers
 * a fresh getData so the list shows the change.
 */
package com.quavetor.ui.my.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.my.AddressListContract;
import com.quavetor.model.bean.AddressBean;
import com.quavetor.presenter.my.AddressListPresenter;
import com.quavetor.ui.my.adapter.AddressAdapter;
import com.quavetor.widget.CommonBigItemDecoration;

import java.util.ArrayList;
import java.util.List;
import com.quavetor.util.Constants;

public class AddressListActivity extends BaseActivity<AddressListPresenter> implements AddressListContract.View {

    @BindView(R.id.view_main)
    RecyclerView addressRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private AddressAdapter mAdapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and never
     * reassigned; a new list here would leave the adapter showing stale rows.
     */
    private List<AddressBean> mData = new ArrayList<>();
    /**
     * Read once from the launching intent and defaults to false, in which case tapping an item
     * does nothing.
     */
    private boolean isOrderChoose;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(mToolbar, "我的收货地址");
        isOrderChoose = getIntent().getBooleanExtra("orderChoose", false);
        addressRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AddressAdapter(R.layout.item_address, mData);
        mAdapter.bindToRecyclerView(addressRecyclerView);
        addressRecyclerView.addItemDecoration(new CommonBigItemDecoration());
        mPresenter.getData();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isOrderChoose) {
                    Intent intent = new Intent();
                    // The position indexes mData directly because the adapter shares that list,
                    // and the cast needs AddressBean to be Parcelable to travel in the result
                    // intent.
                    intent.putExtra("address", (Parcelable) mData.get(position));
                    setResult(RESULT_OK, intent);
                    AddressListActivity.this.finish();
                }
            }
        });
    }

    @OnClick(R.id.add_address)
    void addAddress() {
        Intent intent = new Intent(mContext, AddressDetailActivity.class);
        startActivityForResult(intent, Constants.REQUST_ADDRESS_DETAIL);
    }

    @Override
    public void showData(List<AddressBean> addressBeans) {
        // Clearing before adding replaces the rows rather than appending; an empty result leaves
        // an empty list on screen.
        mData.clear();
        mData.addAll(addressBeans);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not requestCode, so any activity that returns RESULT_OK here
        // reloads the list.
        if (resultCode == RESULT_OK) {
            mPresenter.getData();
        }
    }
}
