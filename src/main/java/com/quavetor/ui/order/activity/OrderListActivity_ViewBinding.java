/*
 * Fills an OrderListActivity's toolbar, tab strip and pager fields from the views with the
 * matching ids, and empties them again in unbind(), which throws if called a second time.
 */
package com.quavetor.ui.order.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavetor.R;

public class OrderListActivity_ViewBinding<T extends OrderListActivity> implements Unbinder {
  protected T target;

  public OrderListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.order_list_tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.order_list_content, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // The target is dropped last, so a repeated unbind() hits the IllegalStateException above
    // instead of clearing the fields twice.
    this.target = null;
  }
}
