/*
 * Lets Butter Knife bind OrderListFragment's views: bind builds an OrderListFragment_ViewBinding
 * for the target and source and returns it as the Unbinder.
 */
package com.quavetor.ui.order.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderListFragment_ViewBinder implements ViewBinder<OrderListFragment> {
  @Override
  public Unbinder bind(Finder finder, OrderListFragment target, Object source) {
    return new OrderListFragment_ViewBinding<>(target, finder, source);
  }
}
