/*
 * Starts view binding: bind builds a FindPasswordStepTwoActivity_ViewBinding over source and
 * returns it as the Unbinder that later clears those bindings.
 */
package com.quavetor.ui.my.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindPasswordStepTwoActivity_ViewBinder implements ViewBinder<FindPasswordStepTwoActivity> {
  @Override
  public Unbinder bind(Finder finder, FindPasswordStepTwoActivity target, Object source) {
    return new FindPasswordStepTwoActivity_ViewBinding<>(target, finder, source);
  }
}
