/*
 * Lets ButterKnife bind a GuidActivity by building a GuidActivity_ViewBinding for the target,
 * finder and source, and returning it as the Unbinder.
 */
package com.quavetor.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GuidActivity_ViewBinder implements ViewBinder<GuidActivity> {
  @Override
  public Unbinder bind(Finder finder, GuidActivity target, Object source) {
    return new GuidActivity_ViewBinding<>(target, finder, source);
  }
}
