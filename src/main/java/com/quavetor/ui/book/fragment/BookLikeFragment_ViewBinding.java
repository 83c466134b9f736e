/*
 * The constructor assigns BookLikeFragment's swipRefresh and mProductList from the source; unbind
 * nulls both fields and then drops the fragment reference.
 */
package com.quavetor.ui.book.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavetor.R;

public class BookLikeFragment_ViewBinding<T extends BookLikeFragment> implements Unbinder {
  protected T target;

  public BookLikeFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both lookups fail if the id is missing or the view is not the expected type.
    target.swipRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipRefresh'", SwipeRefreshLayout.class);
    target.mProductList = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mProductList'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipRefresh = null;
    target.mProductList = null;

    this.target = null;
  }
}
