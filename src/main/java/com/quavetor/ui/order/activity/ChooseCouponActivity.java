/*
 * Lets the user pick one coupon from a list passed in the launching intent, or choose none, and
 * returns the choice to the caller through the activity result. The intent's "selectCoupon" extra
 * is the current choice and "coupons" is the list. Tapping a row returns that coupon under the
 * same "selectCoupon" key, while tapping the no-coupon row returns an intent without it.
 */
package com.quavetor.ui.order.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetor.R;
import com.quavetor.base.SimpleActivity;
import com.quavetor.model.bean.CouponBean;
import com.quavetor.ui.order.adapter.ChooseCouponAdapter;
import com.quavetor.widget.CommonBigItemDecoration;

import java.util.ArrayList;

/**
 * Function:程序的描述:购物车选择优惠券界面
 */

public class ChooseCouponActivity extends SimpleActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected int getLayout() {
        return R.layout.activity_choose_coupon;
    }

    @BindView(R.id.not_user_coupon_layout)
    LinearLayout mNoChooseCouponLayout;
    @BindView(R.id.choose_coupon_checkbox)
    CheckBox mCheckBox;
    @BindView(R.id.choose_coupon_list)
    RecyclerView mRecyclerView;
    ChooseCouponAdapter mAdapter;
    private CouponBean mChooseCoupon;
    private ArrayList<CouponBean> mData;


    /**
     * Ticks the no-coupon box and returns RESULT_OK with an empty intent, so a caller reading
     * "selectCoupon" gets null, meaning no coupon.
     */
    @OnClick(R.id.not_user_coupon_layout)
    void clickNoCoupon() {
        mCheckBox.setChecked(true);
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void initEventAndData() {
        mChooseCoupon = getIntent().getParcelableExtra("selectCoupon");
        mData = getIntent().getParcelableArrayListExtra("coupons");
        setToolBar(mToolbar, "选择优惠券");
        // When no current coupon is passed in, the no-coupon option starts ticked.
        if (mChooseCoupon == null)
            mCheckBox.setChecked(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ChooseCouponAdapter(R.layout.item_choose_coupon, mData);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.addItemDecoration(new CommonBigItemDecoration());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The position indexes mData, the same list the adapter was built from, so the
                // returned coupon is the row that was tapped.
                intent.putExtra("selectCoupon", mData.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
