/*
 * Entry point ButterKnife calls for SetActivity; it returns a SetActivity_ViewBinding that binds
 * in its constructor and later serves as the Unbinder.
 */
package com.quavetor.ui.my.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetActivity_ViewBinder implements ViewBinder<SetActivity> {
  @Override
  public Unbinder bind(Finder finder, SetActivity target, Object source) {
    return new SetActivity_ViewBinding<>(target, finder, source);
  }
}
