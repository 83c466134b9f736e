/*
 * Binds a StoreListActivity's toolbar and store RecyclerView to views from the given source, then
 * clears both references when unbind() runs.
 */
package com.quavetor.ui.order.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavetor.R;

public class StoreListActivity_ViewBinding<T extends StoreListActivity> implements Unbinder {
  protected T target;

  public StoreListActivity_ViewBinding(T target, Finder finder, Object source) {
    // Kept so unbind() can reach the same activity; once it is null, the binding counts as
    // released.
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.storeRecyclerView = finder.findRequiredViewAsType(source, R.id.view_main, "field 'storeRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.storeRecyclerView = null;

    this.target = null;
  }
}
