/*
 * Fills ProductListFragment's two bound view fields from the given source and clears them again on
 * unbind.
 */
package com.quavetor.ui.product.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavetor.R;

public class ProductListFragment_ViewBinding<T extends ProductListFragment> implements Unbinder {
  protected T target;

  public ProductListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is of another type; the quoted
    // field name is used in that error message.
    target.swipRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipRefresh'", SwipeRefreshLayout.class);
    target.mProductList = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mProductList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipRefresh = null;
    target.mProductList = null;

    // Nulling target marks this binding as used up for the check above.
    this.target = null;
  }
}
