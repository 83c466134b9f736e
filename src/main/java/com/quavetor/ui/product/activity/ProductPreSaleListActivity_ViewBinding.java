/*
 * Binds a ProductPreSaleListActivity's toolbar and product list to views found in source, and
 * nulls both fields in unbind().
 */
package com.quavetor.ui.product.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavetor.R;

public class ProductPreSaleListActivity_ViewBinding<T extends ProductPreSaleListActivity> implements Unbinder {
  protected T target;

  public ProductPreSaleListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once these fields are cleared, the activity no longer keeps its views reachable through
    // them.
    target.mToolbar = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
