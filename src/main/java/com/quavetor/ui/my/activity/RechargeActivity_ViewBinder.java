/*
 * ButterKnife calls bind to attach a RechargeActivity, and bind returns the binding, whose
 * constructor does every lookup, as the Unbinder.
 */
package com.quavetor.ui.my.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RechargeActivity_ViewBinder implements ViewBinder<RechargeActivity> {
  @Override
  public Unbinder bind(Finder finder, RechargeActivity target, Object source) {
    return new RechargeActivity_ViewBinding<>(target, finder, source);
  }
}
