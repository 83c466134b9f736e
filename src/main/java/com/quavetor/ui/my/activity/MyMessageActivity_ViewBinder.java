/*
 * Butter Knife entry point for MyMessageActivity. bind returns a MyMessageActivity_ViewBinding,
 * which wires the views to the target and keeps them until unbind.
 */
package com.quavetor.ui.my.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyMessageActivity_ViewBinder implements ViewBinder<MyMessageActivity> {
  @Override
  public Unbinder bind(Finder finder, MyMessageActivity target, Object source) {
    return new MyMessageActivity_ViewBinding<>(target, finder, source);
  }
}
