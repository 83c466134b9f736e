/*
 * Fills BookFragment's swipRefresh and mProductList from the source when constructed, and keeps
 * the fragment so unbind can null both fields.
 */
package com.quavetor.ui.book.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavetor.R;

public class BookFragment_ViewBinding<T extends BookFragment> implements Unbinder {
  protected T target;

  public BookFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout lacks the id or the view has another type.
    target.swipRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipRefresh'", SwipeRefreshLayout.class);
    target.mProductList = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mProductList'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipRefresh = null;
    target.mProductList = null;

    this.target = null;
  }
}
