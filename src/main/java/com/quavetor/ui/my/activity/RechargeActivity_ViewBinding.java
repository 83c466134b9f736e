/*
 * Connects RechargeActivity to its layout: the constructor fills four view fields and attaches
 * three click listeners. Both payment rows call clickPayWay with the clicked view, so it can tell
 * them apart by id, and the recharge button calls recharge. unbind clears the fields, removes the
 * listeners and nulls the target, so calling it a second time throws.
 */
package com.quavetor.ui.my.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

public class RechargeActivity_ViewBinding<T extends RechargeActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields keep the clickable views only so that unbind can remove their listeners.
   */
  private View view2131231393;
  
  private View view2131231391;
  
  private View view2131231389;
  
  public RechargeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;
    
    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mRecyclerView'", RecyclerView.class);
    target.mWxCheckBox = finder.findRequiredViewAsType(source, R.id.recharge_wx_check, "field 'mWxCheckBox'", CheckBox.class);
    target.mAlipayCheckBox = finder.findRequiredViewAsType(source, R.id.recharge_alipay_check, "field 'mAlipayCheckBox'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.recharge_wx_layout, "method 'clickPayWay'");
    view2131231393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets clickPayWay compare its id and check the matching
        // checkbox.
        target.clickPayWay(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recharge_alipay_layout, "method 'clickPayWay'");
    view2131231391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPayWay(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recharge, "method 'recharge'");
    view2131231389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recharge();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Single-use guard, because the target is nulled at the end of unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mWxCheckBox = null;
    target.mAlipayCheckBox = null;

    // Each listener captures target, so it is removed before the view reference is dropped.
    view2131231393.setOnClickListener(null);
    view2131231393 = null;
    view2131231391.setOnClickListener(null);
    view2131231391 = null;
    view2131231389.setOnClickListener(null);
    view2131231389 = null;

    this.target = null;
  }
}
