/*
 * Binds MyMessageActivity's toolbar, pull-to-refresh layout and message list, using the same ids
 * as the system message screen. All three are required views. unbind nulls them and the target, so
 * the fields cannot be used after it.
 */
package com.quavetor.ui.my.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavetor.R;

public class MyMessageActivity_ViewBinding<T extends MyMessageActivity> implements Unbinder {
  protected T target;

  public MyMessageActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.swipRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipRefresh'", SwipeRefreshLayout.class);
    target.rvMessageList = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rvMessageList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.swipRefresh = null;
    target.rvMessageList = null;

    this.target = null;
  }
}
