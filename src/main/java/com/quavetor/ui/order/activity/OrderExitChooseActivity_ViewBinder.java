/*
 * Butter Knife calls this to bind an OrderExitChooseActivity; it returns a new binding whose
 * constructor performs all the lookups.
 */
package com.quavetor.ui.order.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderExitChooseActivity_ViewBinder implements ViewBinder<OrderExitChooseActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderExitChooseActivity target, Object source) {
    return new OrderExitChooseActivity_ViewBinding<>(target, finder, source);
  }
}
