/*
 * bind passes target, finder and source to a new StoreListActivity_ViewBinding and returns it as
 * this activity's Unbinder.
 */
package com.quavetor.ui.order.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreListActivity_ViewBinder implements ViewBinder<StoreListActivity> {
  @Override
  public Unbinder bind(Finder finder, StoreListActivity target, Object source) {
    return new StoreListActivity_ViewBinding<>(target, finder, source);
  }
}
