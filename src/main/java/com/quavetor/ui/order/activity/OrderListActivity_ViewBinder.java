/*
 * bind passes target, finder and source to a new OrderListActivity_ViewBinding and returns it as
 * the Unbinder for these bindings.
 */
package com.quavetor.ui.order.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderListActivity_ViewBinder implements ViewBinder<OrderListActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderListActivity target, Object source) {
    return new OrderListActivity_ViewBinding<>(target, finder, source);
  }
}
