/*
 * Creates the binding that fills an ExitPicAdapter.ViewHolder's image and del fields from source,
 * and returns it as the Unbinder that later clears them.
 */
package com.quavetor.ui.order.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExitPicAdapter$ViewHolder_ViewBinder implements ViewBinder<ExitPicAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ExitPicAdapter.ViewHolder target, Object source) {
    return new ExitPicAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
