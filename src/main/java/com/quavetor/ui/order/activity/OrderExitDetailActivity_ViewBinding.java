/*
 * Connects an OrderExitDetailActivity to its layout. The constructor looks up each required view
 * by id, stores it in the matching field and wires the two service buttons to onlineService and
 * telService. unbind reverses this: it nulls the fields, removes the click listeners and drops the
 * target, so a second unbind throws.
 */
package com.quavetor.ui.order.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

public class OrderExitDetailActivity_ViewBinding<T extends OrderExitDetailActivity> implements Unbinder {
  /**
   * Doubles as the bound marker: null once unbind has run.
   */
  protected T target;

  /**
   * Both button views are kept only so that unbind can remove their click listeners.
   */
  private View onlineServiceView;

  private View telServiceView;

  public OrderExitDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the description string names the field in that error.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mNsvScroller = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mNsvScroller'", NestedScrollView.class);
    target.mStatusView = finder.findRequiredViewAsType(source, R.id.order_exit_detail_status, "field 'mStatusView'", TextView.class);
    target.mTimeView = finder.findRequiredViewAsType(source, R.id.order_exit_detail_time, "field 'mTimeView'", TextView.class);
    target.mMoneyView = finder.findRequiredViewAsType(source, R.id.order_exit_detail_money, "field 'mMoneyView'", TextView.class);
    target.mOrderProductRecyclerView = finder.findRequiredViewAsType(source, R.id.order_exit_detail_product_list, "field 'mOrderProductRecyclerView'", RecyclerView.class);
    target.mReasonView = finder.findRequiredViewAsType(source, R.id.order_exit_detail_reason, "field 'mReasonView'", TextView.class);
    target.mWeixinView = finder.findRequiredViewAsType(source, R.id.order_exit_detail_weixin, "field 'mWeixinView'", TextView.class);
    target.mBalanceView = finder.findRequiredViewAsType(source, R.id.order_exit_detail_balance, "field 'mBalanceView'", TextView.class);
    target.mApplyTimeView = finder.findRequiredViewAsType(source, R.id.order_exit_detail_apply_time, "field 'mApplyTimeView'", TextView.class);
    target.mApplyNoView = finder.findRequiredViewAsType(source, R.id.order_exit_detail_apply_no, "field 'mApplyNoView'", TextView.class);
    target.mGuestProductRecycleView = finder.findRequiredViewAsType(source, R.id.order_detail_guest_product, "field 'mGuestProductRecycleView'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.order_detail_online_service, "method 'onlineService'");
    onlineServiceView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a rapid
    // double tap calls onlineService once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlineService();
      }
    });
    view = finder.findRequiredView(source, R.id.order_detail_tel_service, "method 'telService'");
    telServiceView = view;
    // The phone button gets the same debouncing, so a double tap does not start two permission
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.telService();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mNsvScroller = null;
    target.mStatusView = null;
    target.mTimeView = null;
    target.mMoneyView = null;
    target.mOrderProductRecyclerView = null;
    target.mReasonView = null;
    target.mWeixinView = null;
    target.mBalanceView = null;
    target.mApplyTimeView = null;
    target.mApplyNoView = null;
    target.mGuestProductRecycleView = null;

    // Removing the listeners drops the callbacks that hold the target.
    onlineServiceView.setOnClickListener(null);
    onlineServiceView = null;
    telServiceView.setOnClickListener(null);
    telServiceView = null;

    this.target = null;
  }
}
