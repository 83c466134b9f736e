/*
 * Shows the member's coupons in two tabs: coupons for all products and coupons for single
 * products. showData stores both lists from one presenter response, fills the count labels and
 * shows the all-products tab as selected. The tab handlers then swap which stored list is copied
 * into mData, the list the adapter renders.
 */
package com.quavetor.ui.my.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.my.MyCouponListContract;
import com.quavetor.model.bean.CouponBean;
import com.quavetor.model.bean.MyCouponBean;
import com.quavetor.presenter.my.MyCouponListPresenter;
import com.quavetor.ui.order.adapter.ChooseCouponAdapter;
import com.quavetor.widget.CommonBigItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyCouponListActivity extends BaseActivity<MyCouponListPresenter>
    implements MyCouponListContract.View {

  @BindView(R.id.toolbar)
  Toolbar mToolbar;

  @BindView(R.id.my_coupon_all_layout)
  LinearLayout mAllLayout;

  @BindView(R.id.my_coupon_part_layout)
  LinearLayout mPartLayout;

  @BindView(R.id.my_coupon_all_count)
  TextView mAllCountView;

  @BindView(R.id.my_coupon_part_count)
  TextView mPartCountView;

  @BindView(R.id.my_coupon_list)
  RecyclerView mRecyclerView;

  ChooseCouponAdapter mAdapter;

  /**
   * The adapter's backing list. Tab switches clear and refill it instead of replacing it, so the
   * adapter keeps the same reference.
   */
  private List<CouponBean> mData = new ArrayList<>();
  /**
   * Null until showData runs, and still null if the response lacks the list.
   */
  private List<CouponBean> mAllData;
  private List<CouponBean> mPartData;

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_my_coupon;
  }

  @Override
  protected void initEventAndData() {
    setToolBar(mToolbar,"我的优惠券");
    mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    mAdapter = new ChooseCouponAdapter(R.layout.item_choose_coupon,mData);
    mAdapter.bindToRecyclerView(mRecyclerView);
    mRecyclerView.addItemDecoration(new CommonBigItemDecoration());
    mPresenter.getData();
  }

  @OnClick(R.id.my_coupon_all_layout)
  void onClickAll() {
    mAllLayout.setSelected(true);
    mPartLayout.setSelected(false);
    mData.clear();
    // Before showData arrives, or when the response had no such list, the tab shows an empty list.
    if (mAllData != null) {
      mData.addAll(mAllData);
    }
    mAdapter.notifyDataSetChanged();
  }

  @OnClick(R.id.my_coupon_part_layout)
  void onClickPart() {
    mAllLayout.setSelected(false);
    mPartLayout.setSelected(true);
    mData.clear();
    if (mPartData != null) {
      mData.addAll(mPartData);
    }
    mAdapter.notifyDataSetChanged();
  }

  @Override
  public void showData(MyCouponBean data) {
    mAllData = data.allProductMemberCouponList;
    mPartData = data.singleProductMemberCouponList;
    // The labels use the response's size fields, not the list lengths. A size of 3 shows as 3
    // followed by the unit suffix.
    mAllCountView.setText(data.allProductMemberCouponSize + "张");
    mPartCountView.setText(data.singleProductMemberCouponSize + "张");
    if (mAllData != null) {
      mData.addAll(mAllData);
    }
    mAdapter.notifyDataSetChanged();
    // Only the all tab is marked selected; the part tab's state is left as it was.
    mAllLayout.setSelected(true);
  }
}
