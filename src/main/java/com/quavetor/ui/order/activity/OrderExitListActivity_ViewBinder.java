/*
 * Binds an OrderExitListActivity by building an OrderExitListActivity_ViewBinding, which is
 * returned as the Unbinder.
 */
package com.quavetor.ui.order.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderExitListActivity_ViewBinder implements ViewBinder<OrderExitListActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderExitListActivity target, Object source) {
    return new OrderExitListActivity_ViewBinding<>(target, finder, source);
  }
}
