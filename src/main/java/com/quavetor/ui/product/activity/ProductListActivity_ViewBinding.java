/*
 * Binds a ProductListActivity's tab strip, toolbar and pager to the views with the product_tab,
 * toolbar and product_vp ids, and clears all three in unbind().
 */
package com.quavetor.ui.product.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavetor.R;

public class ProductListActivity_ViewBinding<T extends ProductListActivity> implements Unbinder {
  protected T target;

  public ProductListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Lookups run in field order; the first missing or mistyped view aborts the constructor, so
    // the fields after it are left unset.
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.product_tab, "field 'mTabLayout'", TabLayout.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.product_vp, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mToolbar = null;
    target.mViewPager = null;

    this.target = null;
  }
}
