/*
 * Hands a NewCatActivity to NewCatActivity_ViewBinding, whose constructor does the view lookups
 * and returns the Unbinder that later releases them.
 */
package com.quavetor.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewCatActivity_ViewBinder implements ViewBinder<NewCatActivity> {
  @Override
  public Unbinder bind(Finder finder, NewCatActivity target, Object source) {
    return new NewCatActivity_ViewBinding<>(target, finder, source);
  }
}
