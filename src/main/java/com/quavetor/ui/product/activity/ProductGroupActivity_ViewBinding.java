/*
 * Fills a ProductGroupActivity's RecyclerView and toolbar fields from the views in source, and
 * empties them again on unbind().
 */
package com.quavetor.ui.product.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavetor.R;

public class ProductGroupActivity_ViewBinding<T extends ProductGroupActivity> implements Unbinder {
  protected T target;

  public ProductGroupActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mRecyclerView'", RecyclerView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws when the bindings were already cleared, so unbind() must be called exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mToolbar = null;

    this.target = null;
  }
}
