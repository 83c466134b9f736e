/*
 * Butter Knife entry point for MyWalletActivity. bind returns a MyWalletActivity_ViewBinding,
 * which wires the views to the target and keeps them until unbind.
 */
package com.quavetor.ui.my.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyWalletActivity_ViewBinder implements ViewBinder<MyWalletActivity> {
  @Override
  public Unbinder bind(Finder finder, MyWalletActivity target, Object source) {
    return new MyWalletActivity_ViewBinding<>(target, finder, source);
  }
}
