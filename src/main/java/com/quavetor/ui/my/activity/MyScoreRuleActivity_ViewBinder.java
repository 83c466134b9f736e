/*
 * Butter Knife entry point for MyScoreRuleActivity. bind returns a
 * MyScoreRuleActivity_ViewBinding, which wires the views to the target and keeps them until
 * unbind.
 */
package com.quavetor.ui.my.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyScoreRuleActivity_ViewBinder implements ViewBinder<MyScoreRuleActivity> {
  @Override
  public Unbinder bind(Finder finder, MyScoreRuleActivity target, Object source) {
    return new MyScoreRuleActivity_ViewBinding<>(target, finder, source);
  }
}
