/*
 * Binds MessageListActivity's message list, pull-to-refresh layout and toolbar from its layout,
 * and clears them on unbind. Every view is required, so a layout missing one of these ids fails at
 * bind time rather than later with a null field.
 */
package com.quavetor.ui.my.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavetor.R;

public class MessageListActivity_ViewBinding<T extends MessageListActivity> implements Unbinder {
  protected T target;

  public MessageListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvMessageList = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rvMessageList'", RecyclerView.class);
    target.swipRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipRefresh'", SwipeRefreshLayout.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvMessageList = null;
    target.swipRefresh = null;
    target.mToolbar = null;

    this.target = null;
  }
}
