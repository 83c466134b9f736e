/*
 * Hands ButterKnife a LoginTwoStepActivity_ViewBinding for the activity; the returned Unbinder
 * clears its fields and click listeners.
 */
package com.quavetor.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginTwoStepActivity_ViewBinder implements ViewBinder<LoginTwoStepActivity> {
  @Override
  public Unbinder bind(Finder finder, LoginTwoStepActivity target, Object source) {
    return new LoginTwoStepActivity_ViewBinding<>(target, finder, source);
  }
}
