/*
 * The ButterKnife ViewBinder for OrderDetailActivity; bind returns a new
 * OrderDetailActivity_ViewBinding, which performs the view lookups.
 */
package com.quavetor.ui.order.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderDetailActivity_ViewBinder implements ViewBinder<OrderDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderDetailActivity target, Object source) {
    return new OrderDetailActivity_ViewBinding<>(target, finder, source);
  }
}
