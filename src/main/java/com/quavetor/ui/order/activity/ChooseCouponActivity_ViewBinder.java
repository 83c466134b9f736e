/*
 * Creates the view binding for the coupon-choosing activity and returns it as the Unbinder that
 * later releases those views.
 */
package com.quavetor.ui.order.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseCouponActivity_ViewBinder implements ViewBinder<ChooseCouponActivity> {
  @Override
  public Unbinder bind(Finder finder, ChooseCouponActivity target, Object source) {
    return new ChooseCouponActivity_ViewBinding<>(target, finder, source);
  }
}
