/*
 * Sets an OrderListFragment's refresh layout and RecyclerView fields from the views found in
 * source, and clears them in unbind(), which can run only once.
 */
package com.quavetor.ui.order.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavetor.R;

public class OrderListFragment_ViewBinding<T extends OrderListFragment> implements Unbinder {
  protected T target;

  public OrderListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.swipRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran; a second call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipRefresh = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
