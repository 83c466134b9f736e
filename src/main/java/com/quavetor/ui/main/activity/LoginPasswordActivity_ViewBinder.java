/*
 * Lets ButterKnife bind a LoginPasswordActivity by constructing a
 * LoginPasswordActivity_ViewBinding for the target, finder and source, and returning it as the
 * Unbinder.
 */
package com.quavetor.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginPasswordActivity_ViewBinder implements ViewBinder<LoginPasswordActivity> {
  @Override
  public Unbinder bind(Finder finder, LoginPasswordActivity target, Object source) {
    return new LoginPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
