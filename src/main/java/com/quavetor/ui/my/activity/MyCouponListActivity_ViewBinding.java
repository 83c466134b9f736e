/*
 * Connects MyCouponListActivity to its layout. It looks up the toolbar, the two tab layouts, the
 * count labels and the list, and wires tab clicks to onClickAll and onClickPart. Each tab layout
 * is both a field and a click target, so it is found once, cast for the field and kept for unbind.
 * unbind clears the fields and listeners and may run only once.
 */
package com.quavetor.ui.my.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

public class MyCouponListActivity_ViewBinding<T extends MyCouponListActivity> implements Unbinder {
  protected T target;

  private View view2131231220;

  private View view2131231223;

  public MyCouponListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // One lookup feeds both the field and the listener. castView throws with the quoted
    // description if the view is not a LinearLayout.
    view = finder.findRequiredView(source, R.id.my_coupon_all_layout, "field 'mAllLayout' and method 'onClickAll'");
    target.mAllLayout = finder.castView(view, R.id.my_coupon_all_layout, "field 'mAllLayout'", LinearLayout.class);
    view2131231220 = view;
    // Debounced, so a quick second tap doesn't run the tab switch again before the first finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAll();
      }
    });
    view = finder.findRequiredView(source, R.id.my_coupon_part_layout, "field 'mPartLayout' and method 'onClickPart'");
    target.mPartLayout = finder.castView(view, R.id.my_coupon_part_layout, "field 'mPartLayout'", LinearLayout.class);
    view2131231223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPart();
      }
    });
    target.mAllCountView = finder.findRequiredViewAsType(source, R.id.my_coupon_all_count, "field 'mAllCountView'", TextView.class);
    target.mPartCountView = finder.findRequiredViewAsType(source, R.id.my_coupon_part_count, "field 'mPartCountView'", TextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.my_coupon_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind, because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mAllLayout = null;
    target.mPartLayout = null;
    target.mAllCountView = null;
    target.mPartCountView = null;
    target.mRecyclerView = null;

    view2131231220.setOnClickListener(null);
    view2131231220 = null;
    view2131231223.setOnClickListener(null);
    view2131231223 = null;

    this.target = null;
  }
}
