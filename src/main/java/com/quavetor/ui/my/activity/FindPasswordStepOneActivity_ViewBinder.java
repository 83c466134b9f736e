/*
 * Starts view binding: bind builds a FindPasswordStepOneActivity_ViewBinding over source and
 * returns it as the Unbinder that later clears those bindings.
 */
package com.quavetor.ui.my.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindPasswordStepOneActivity_ViewBinder implements ViewBinder<FindPasswordStepOneActivity> {
  @Override
  public Unbinder bind(Finder finder, FindPasswordStepOneActivity target, Object source) {
    return new FindPasswordStepOneActivity_ViewBinding<>(target, finder, source);
  }
}
