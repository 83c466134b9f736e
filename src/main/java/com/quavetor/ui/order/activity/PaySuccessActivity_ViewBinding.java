/*
 * Connects PaySuccessActivity's four view fields and two click handlers, and later disconnects
 * them. The constructor looks each view up by id through finder and casts it to the field's type.
 * It wires back_home to backHome and look_order to goOrderDetail through debouncing listeners. It
 * keeps both clicked views so that unbind can detach their listeners. unbind nulls every field and
 * clears target, so it can run only once.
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

public class PaySuccessActivity_ViewBinding<T extends PaySuccessActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the back_home listener.
   */
  private View view2131230783;

  /**
   * Kept only so unbind can remove the look_order listener.
   */
  private View view2131231177;

  public PaySuccessActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent; the description string names the field in
    // that error.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mNsvScroller = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mNsvScroller'", NestedScrollView.class);
    target.mPayMoneyView = finder.findRequiredViewAsType(source, R.id.pay_money, "field 'mPayMoneyView'", TextView.class);
    target.mGuestProductRecycleView = finder.findRequiredViewAsType(source, R.id.pay_success_guest_product, "field 'mGuestProductRecycleView'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.back_home, "method 'backHome'");
    view2131230783 = view;
    // Butter Knife's debouncing listener drops further clicks that arrive right after one has been
    // handled, so a quick double tap starts MainActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backHome();
      }
    });
    view = finder.findRequiredView(source, R.id.look_order, "method 'goOrderDetail'");
    view2131231177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goOrderDetail();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mNsvScroller = null;
    target.mPayMoneyView = null;
    target.mGuestProductRecycleView = null;

    view2131230783.setOnClickListener(null);
    view2131230783 = null;
    view2131231177.setOnClickListener(null);
    view2131231177 = null;

    this.target = null;
  }
}
