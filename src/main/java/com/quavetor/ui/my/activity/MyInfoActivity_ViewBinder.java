/*
 * Butter Knife entry point for MyInfoActivity. bind returns a MyInfoActivity_ViewBinding, which
 * wires the views to the target and keeps them until unbind.
 */
package com.quavetor.ui.my.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyInfoActivity_ViewBinder implements ViewBinder<MyInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, MyInfoActivity target, Object source) {
    return new MyInfoActivity_ViewBinding<>(target, finder, source);
  }
}
