/*
 * bind passes target, finder and source to a new SumbitOrderActivity_ViewBinding and returns it as
 * the Unbinder for this activity's bindings.
 */
package com.quavetor.ui.order.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SumbitOrderActivity_ViewBinder implements ViewBinder<SumbitOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, SumbitOrderActivity target, Object source) {
    return new SumbitOrderActivity_ViewBinding<>(target, finder, source);
  }
}
