/*
 * Wires the coupon screen's views into the activity's fields and attaches the no-coupon click
 * handler, then undoes both in unbind. The constructor finds each view by id in the given source
 * and fails if a view is missing or has the wrong type.
 */
package com.quavetor.ui.order.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

public class ChooseCouponActivity_ViewBinding<T extends ChooseCouponActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View notUserCouponView;

  public ChooseCouponActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    View view;
    view = finder.findRequiredView(source, R.id.not_user_coupon_layout, "field 'mNoChooseCouponLayout' and method 'clickNoCoupon'");
    target.mNoChooseCouponLayout = finder.castView(view, R.id.not_user_coupon_layout, "field 'mNoChooseCouponLayout'", LinearLayout.class);
    notUserCouponView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so rapid taps do not call clickNoCoupon again and again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNoCoupon();
      }
    });
    target.mCheckBox = finder.findRequiredViewAsType(source, R.id.choose_coupon_checkbox, "field 'mCheckBox'", CheckBox.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.choose_coupon_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mNoChooseCouponLayout = null;
    target.mCheckBox = null;
    target.mRecyclerView = null;

    notUserCouponView.setOnClickListener(null);
    notUserCouponView = null;

    this.target = null;
  }
}
