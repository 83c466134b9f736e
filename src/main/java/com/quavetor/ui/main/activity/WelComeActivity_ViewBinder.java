/*
 * Hands a WelComeActivity to WelComeActivity_ViewBinding, which binds its views and returns the
 * Unbinder that releases them.
 */
package com.quavetor.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WelComeActivity_ViewBinder implements ViewBinder<WelComeActivity> {
  @Override
  public Unbinder bind(Finder finder, WelComeActivity target, Object source) {
    return new WelComeActivity_ViewBinding<>(target, finder, source);
  }
}
