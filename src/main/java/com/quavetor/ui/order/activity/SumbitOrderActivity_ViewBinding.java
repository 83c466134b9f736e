/*
 * Binds the views of the order-submission screen into fields of a SumbitOrderActivity and connects
 * six clickable views to its handler methods, using ButterKnife's Finder to look each view up in
 * source. The constructor fills the fields. Where a view also takes clicks, the constructor keeps
 * a private reference to it so that unbind can detach that listener later. The intended order is
 * construct once, then unbind once: unbind nulls every target field, clears the six listeners and
 * drops the target, so a second call throws IllegalStateException.
 */
package com.quavetor.ui.order.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

public class SumbitOrderActivity_ViewBinding<T extends SumbitOrderActivity> implements Unbinder {
  /**
   * The activity being filled. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Holds the coupon row only so unbind can remove its click listener. The five fields below do
   * the same for the submit button, the wx_pay_layout row, the alipay_layout row, the address row
   * and the time row, in that order.
   */
  private View view2131231513;

  private View view2131231494;

  private View view2131231608;

  private View view2131230776;

  private View view2131231507;

  private View view2131231526;

  /**
   * findRequiredViewAsType throws if the id is absent from source or the view has another type.
   * The description string names the field in that error.
   */
  public SumbitOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each view that needs a click listener, so that the same instance goes to the
    // field, the private reference and the listener.
    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mNsvScroller = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mNsvScroller'", NestedScrollView.class);
    target.mTypeTabView = finder.findRequiredViewAsType(source, R.id.submit_order_type_tab, "field 'mTypeTabView'", TabLayout.class);
    target.mZTTitleView = finder.findRequiredViewAsType(source, R.id.submit_order_zt, "field 'mZTTitleView'", TextView.class);
    target.mAddressTipView = finder.findRequiredViewAsType(source, R.id.sumbit_order_address_tip, "field 'mAddressTipView'", TextView.class);
    target.mAddressContentView = finder.findRequiredViewAsType(source, R.id.sumbit_order_address_content, "field 'mAddressContentView'", RelativeLayout.class);
    target.mAddressNameView = finder.findRequiredViewAsType(source, R.id.sumbit_order_address_name, "field 'mAddressNameView'", TextView.class);
    target.mAddressPhoneView = finder.findRequiredViewAsType(source, R.id.sumbit_order_address_phone, "field 'mAddressPhoneView'", TextView.class);
    target.mAddressDefaultView = finder.findRequiredViewAsType(source, R.id.sumbit_order_address_default, "field 'mAddressDefaultView'", TextView.class);
    target.mAddressDetailView = finder.findRequiredViewAsType(source, R.id.sumbit_order_address_detail, "field 'mAddressDetailView'", TextView.class);
    target.mNormalTipView = finder.findRequiredViewAsType(source, R.id.sumbit_order_normal_tip, "field 'mNormalTipView'", LinearLayout.class);
    target.mNextDayTipView = finder.findRequiredViewAsType(source, R.id.next_day_tip, "field 'mNextDayTipView'", TextView.class);
    target.mSendTitleView = finder.findRequiredViewAsType(source, R.id.sumbit_order_send_title, "field 'mSendTitleView'", TextView.class);
    target.mSendTimeView = finder.findRequiredViewAsType(source, R.id.sumbit_order_send_time, "field 'mSendTimeView'", TextView.class);
    target.mProductRecyclerView = finder.findRequiredViewAsType(source, R.id.sumbit_order_product_list, "field 'mProductRecyclerView'", RecyclerView.class);
    // The coupon row is both a field and a click target, so it is found once untyped and then
    // cast. The field and the listener therefore refer to one view.
    view = finder.findRequiredView(source, R.id.sumbit_order_coupon_main, "field 'mCouponMainView' and method 'chooseCoupon'");
    target.mCouponMainView = finder.castView(view, R.id.sumbit_order_coupon_main, "field 'mCouponMainView'", LinearLayout.class);
    view2131231513 = view;
    // The debouncing listener lets a fast double tap reach chooseCoupon only once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCoupon();
      }
    });
    target.mCouponTitleView = finder.findRequiredViewAsType(source, R.id.sumbit_order_coupon_title, "field 'mCouponTitleView'", TextView.class);
    target.mCouponNumView = finder.findRequiredViewAsType(source, R.id.sumbit_order_coupon_num, "field 'mCouponNumView'", TextView.class);
    target.mProductTotalView = finder.findRequiredViewAsType(source, R.id.sumbit_order_product_total, "field 'mProductTotalView'", TextView.class);
    target.mExpressLayout = finder.findRequiredViewAsType(source, R.id.sumbit_order_express_layout, "field 'mExpressLayout'", LinearLayout.class);
    target.mExpressView = finder.findRequiredViewAsType(source, R.id.sumbit_order_express, "field 'mExpressView'", TextView.class);
    target.mScoreView = finder.findRequiredViewAsType(source, R.id.sumbit_order_score, "field 'mScoreView'", TextView.class);
    target.mBalanceView = finder.findRequiredViewAsType(source, R.id.sumbit_order_balance, "field 'mBalanceView'", TextView.class);
    target.mTotalView = finder.findRequiredViewAsType(source, R.id.sumbit_order_total, "field 'mTotalView'", TextView.class);
    target.mPayView = finder.findRequiredViewAsType(source, R.id.sumbit_order_pay, "field 'mPayView'", TextView.class);
    target.mBalanceSwitch = finder.findRequiredViewAsType(source, R.id.sumbit_order_balance_switch, "field 'mBalanceSwitch'", CheckBox.class);
    target.mScoreSwitch = finder.findRequiredViewAsType(source, R.id.sumbit_order_score_switch, "field 'mScoreSwitch'", CheckBox.class);
    target.mWxPayCheckBox = finder.findRequiredViewAsType(source, R.id.wechat_pay, "field 'mWxPayCheckBox'", CheckBox.class);
    target.mAlipayCheckBox = finder.findRequiredViewAsType(source, R.id.alipay, "field 'mAlipayCheckBox'", CheckBox.class);
    target.mRemarkView = finder.findRequiredViewAsType(source, R.id.submit_order_remark, "field 'mRemarkView'", TextView.class);
    // The submit button follows the same find-then-cast pattern, so mSubmitView is the exact view
    // whose clicks call submitOrder.
    view = finder.findRequiredView(source, R.id.submit_order_go_pay, "field 'mSubmitView' and method 'submitOrder'");
    target.mSubmitView = finder.castView(view, R.id.submit_order_go_pay, "field 'mSubmitView'", Button.class);
    view2131231494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitOrder();
      }
    });
    // This row and the three below get no field on the target, only a click handler. The private
    // reference is therefore their only holder here.
    view = finder.findRequiredView(source, R.id.wx_pay_layout, "method 'wxPayChoose'");
    view2131231608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxPayChoose();
      }
    });
    view = finder.findRequiredView(source, R.id.alipay_layout, "method 'alipayChoose'");
    view2131230776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alipayChoose();
      }
    });
    view = finder.findRequiredView(source, R.id.sumbit_order_address_main, "method 'chooseAddress'");
    view2131231507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAddress();
      }
    });
    view = finder.findRequiredView(source, R.id.sumbit_order_time_layout, "method 'showChooseTime'");
    view2131231526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showChooseTime();
      }
    });
  }

  /**
   * Must run after the constructor has completed, because it dereferences all six stored views
   * without null checks.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Fails fast on a second call instead of touching views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields leaves the activity with no references to these views once bindings end.
    target.mToolbar = null;
    target.mNsvScroller = null;
    target.mTypeTabView = null;
    target.mZTTitleView = null;
    target.mAddressTipView = null;
    target.mAddressContentView = null;
    target.mAddressNameView = null;
    target.mAddressPhoneView = null;
    target.mAddressDefaultView = null;
    target.mAddressDetailView = null;
    target.mNormalTipView = null;
    target.mNextDayTipView = null;
    target.mSendTitleView = null;
    target.mSendTimeView = null;
    target.mProductRecyclerView = null;
    target.mCouponMainView = null;
    target.mCouponTitleView = null;
    target.mCouponNumView = null;
    target.mProductTotalView = null;
    target.mExpressLayout = null;
    target.mExpressView = null;
    target.mScoreView = null;
    target.mBalanceView = null;
    target.mTotalView = null;
    target.mPayView = null;
    target.mBalanceSwitch = null;
    target.mScoreSwitch = null;
    target.mWxPayCheckBox = null;
    target.mAlipayCheckBox = null;
    target.mRemarkView = null;
    target.mSubmitView = null;

    // Each listener is removed before its reference is dropped. findRequiredView never returns
    // null, so all six references are set by this point.
    view2131231513.setOnClickListener(null);
    view2131231513 = null;
    view2131231494.setOnClickListener(null);
    view2131231494 = null;
    view2131231608.setOnClickListener(null);
    view2131231608 = null;
    view2131230776.setOnClickListener(null);
    view2131230776 = null;
    view2131231507.setOnClickListener(null);
    view2131231507 = null;
    view2131231526.setOnClickListener(null);
    view2131231526 = null;

    // Nulling the target marks the binding as cleared for the check at the top.
    this.target = null;
  }
}
