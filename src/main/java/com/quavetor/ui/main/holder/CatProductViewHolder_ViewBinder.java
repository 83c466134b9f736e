/*
 * Butter Knife entry point that binds a CatProductViewHolder by constructing its ViewBinding from
 * the finder and source.
 */
package com.quavetor.ui.main.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CatProductViewHolder_ViewBinder implements ViewBinder<CatProductViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CatProductViewHolder target, Object source) {
    return new CatProductViewHolder_ViewBinding<>(target, finder, source);
  }
}
