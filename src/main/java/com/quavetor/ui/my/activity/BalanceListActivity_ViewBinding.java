/*
 * Binds BalanceListActivity's list, held in a field named rvBalanceDetailList, and its toolbar,
 * and clears both on unbind.
 */
package com.quavetor.ui.my.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavetor.R;

public class BalanceListActivity_ViewBinding<T extends BalanceListActivity> implements Unbinder {
  protected T target;

  public BalanceListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Requires a RecyclerView under view_main; a missing or mistyped view makes construction
    // throw.
    target.rvBalanceDetailList = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rvBalanceDetailList'", RecyclerView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvBalanceDetailList = null;
    target.mToolbar = null;

    this.target = null;
  }
}
