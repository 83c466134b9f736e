/*
 * Binds an OrderExitDetailActivity by building an OrderExitDetailActivity_ViewBinding, which the
 * caller later uses as the Unbinder.
 */
package com.quavetor.ui.order.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderExitDetailActivity_ViewBinder implements ViewBinder<OrderExitDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderExitDetailActivity target, Object source) {
    return new OrderExitDetailActivity_ViewBinding<>(target, finder, source);
  }
}
