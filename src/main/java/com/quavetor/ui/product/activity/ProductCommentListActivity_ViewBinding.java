/*
 * Binds a ProductCommentListActivity's toolbar, comment list and pull-to-refresh layout, and later
 * nulls those fields so the activity no longer references its views.
 */
package com.quavetor.ui.product.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavetor.R;

public class ProductCommentListActivity_ViewBinding<T extends ProductCommentListActivity> implements Unbinder {
  protected T target;

  public ProductCommentListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mRecyclerView'", RecyclerView.class);
    target.swipRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local first so the check and the clearing use the same reference; a second
    // unbind() throws here.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.swipRefresh = null;

    // Marks the binding as released.
    this.target = null;
  }
}
