/*
 * Binds a MyCouponListActivity by building a MyCouponListActivity_ViewBinding, which performs all
 * lookups and wiring.
 */
package com.quavetor.ui.my.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCouponListActivity_ViewBinder implements ViewBinder<MyCouponListActivity> {
  @Override
  public Unbinder bind(Finder finder, MyCouponListActivity target, Object source) {
    return new MyCouponListActivity_ViewBinding<>(target, finder, source);
  }
}
