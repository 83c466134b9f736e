/*
 * The ButterKnife ViewBinder for ExitSubmitActivity; bind returns a new
 * ExitSubmitActivity_ViewBinding, which does all view lookups in its constructor.
 */
package com.quavetor.ui.order.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExitSubmitActivity_ViewBinder implements ViewBinder<ExitSubmitActivity> {
  @Override
  public Unbinder bind(Finder finder, ExitSubmitActivity target, Object source) {
    return new ExitSubmitActivity_ViewBinding<>(target, finder, source);
  }
}
