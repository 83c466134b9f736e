/*
 * Connects ScanResultActivity's view fields and two click handlers to its layout. The constructor
 * looks up every required view by id in source, assigns it to the target's field, and wires the
 * update-status and send buttons to target methods; unbind reverses all of this. The instance
 * keeps the target and the two clickable views between the two calls, and unbind may run only once
 * per binding.
 */
package com.quavetor.ui.my.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

public class ScanResultActivity_ViewBinding<T extends ScanResultActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener from the update-status button.
   */
  private View view2131231308;

  /**
   * Kept only so unbind can detach the listener from the send button.
   */
  private View view2131231446;

  public ScanResultActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // and the quoted text names the field in that error, so binding never finishes with one of
    // these fields left null.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mNsvScroller = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mNsvScroller'", NestedScrollView.class);
    target.mShopName = finder.findRequiredViewAsType(source, R.id.order_detail_shop_name, "field 'mShopName'", TextView.class);
    target.mShopDetailView = finder.findRequiredViewAsType(source, R.id.order_detail_shop_detail, "field 'mShopDetailView'", TextView.class);
    target.mOrderProductRecyclerView = finder.findRequiredViewAsType(source, R.id.order_detail_product_list, "field 'mOrderProductRecyclerView'", RecyclerView.class);
    target.mOrderNoView = finder.findRequiredViewAsType(source, R.id.order_detail_order_no, "field 'mOrderNoView'", TextView.class);
    target.mOrderTimeView = finder.findRequiredViewAsType(source, R.id.order_detail_order_time, "field 'mOrderTimeView'", TextView.class);
    target.mProductMoneyView = finder.findRequiredViewAsType(source, R.id.order_detail_money, "field 'mProductMoneyView'", TextView.class);
    target.mFreightView = finder.findRequiredViewAsType(source, R.id.order_detail_freight, "field 'mFreightView'", TextView.class);
    target.mScoreView = finder.findRequiredViewAsType(source, R.id.order_detail_score, "field 'mScoreView'", TextView.class);
    target.mReduceView = finder.findRequiredViewAsType(source, R.id.order_detail_reduce, "field 'mReduceView'", TextView.class);
    target.mCouponView = finder.findRequiredViewAsType(source, R.id.order_detail_coupon, "field 'mCouponView'", TextView.class);
    target.mBalanceView = finder.findRequiredViewAsType(source, R.id.order_detail_balance, "field 'mBalanceView'", TextView.class);
    target.mPayView = finder.findRequiredViewAsType(source, R.id.order_detail_pay, "field 'mPayView'", TextView.class);
    // A single lookup serves both the field and the click handler; castView then checks that the
    // view is a Button.
    view = finder.findRequiredView(source, R.id.order_detail_update_staus, "field 'mUpdateOrderStatusView' and method 'updateStatus'");
    target.mUpdateOrderStatusView = finder.castView(view, R.id.order_detail_update_staus, "field 'mUpdateOrderStatusView'", Button.class);
    view2131231308 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap calls updateStatus once; the clicked view is forwarded as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateStatus(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.send_dada, "field 'sendDadaView' and method 'sendData'");
    target.sendDadaView = finder.castView(view, R.id.send_dada, "field 'sendDadaView'", Button.class);
    view2131231446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike updateStatus, sendData takes no argument, so the clicked view is not passed on.
        target.sendData();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and fails here rather than reaching the cleared view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from holding its views after unbinding.
    target.mToolbar = null;
    target.mNsvScroller = null;
    target.mShopName = null;
    target.mShopDetailView = null;
    target.mOrderProductRecyclerView = null;
    target.mOrderNoView = null;
    target.mOrderTimeView = null;
    target.mProductMoneyView = null;
    target.mFreightView = null;
    target.mScoreView = null;
    target.mReduceView = null;
    target.mCouponView = null;
    target.mBalanceView = null;
    target.mPayView = null;
    target.mUpdateOrderStatusView = null;
    target.sendDadaView = null;

    // Listeners are removed before the references are dropped, so a late click cannot call into
    // the unbound activity.
    view2131231308.setOnClickListener(null);
    view2131231308 = null;
    view2131231446.setOnClickListener(null);
    view2131231446 = null;

    // Cleared last, so the guard above only trips after a complete unbind.
    this.target = null;
  }
}
