/*
 * Hands ButterKnife a binder for MyImagePreviewActivity; bind builds the binding that fills the
 * views and returns it as the Unbinder to keep.
 */
package com.quavetor.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyImagePreviewActivity_ViewBinder implements ViewBinder<MyImagePreviewActivity> {
  @Override
  public Unbinder bind(Finder finder, MyImagePreviewActivity target, Object source) {
    return new MyImagePreviewActivity_ViewBinding<>(target, finder, source);
  }
}
