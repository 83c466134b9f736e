/*
 * Butter Knife binder that builds SubjectActivity_ViewBinding for the activity and returns it as
 * the Unbinder.
 */
package com.quavetor.ui.product.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubjectActivity_ViewBinder implements ViewBinder<SubjectActivity> {
  @Override
  public Unbinder bind(Finder finder, SubjectActivity target, Object source) {
    return new SubjectActivity_ViewBinding<>(target, finder, source);
  }
}
