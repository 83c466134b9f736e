/*
 * bind passes target, finder and source to a new PaySuccessActivity_ViewBinding and returns it,
 * since that object is the Unbinder for this activity.
 */
package com.quavetor.ui.order.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PaySuccessActivity_ViewBinder implements ViewBinder<PaySuccessActivity> {
  @Override
  public Unbinder bind(Finder finder, PaySuccessActivity target, Object source) {
    return new PaySuccessActivity_ViewBinding<>(target, finder, source);
  }
}
