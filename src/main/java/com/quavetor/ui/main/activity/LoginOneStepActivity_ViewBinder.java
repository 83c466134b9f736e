/*
 * Lets ButterKnife bind a LoginOneStepActivity by constructing a LoginOneStepActivity_ViewBinding
 * for the target, finder and source, and returning it as the Unbinder.
 */
package com.quavetor.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginOneStepActivity_ViewBinder implements ViewBinder<LoginOneStepActivity> {
  @Override
  public Unbinder bind(Finder finder, LoginOneStepActivity target, Object source) {
    return new LoginOneStepActivity_ViewBinding<>(target, finder, source);
  }
}
