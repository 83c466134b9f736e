/*
 * Butter Knife entry point that binds an IndexCatProductViewHolder by constructing its ViewBinding
 * from the finder and source.
 */
package com.quavetor.ui.main.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IndexCatProductViewHolder_ViewBinder
    implements ViewBinder<IndexCatProductViewHolder> {
  @Override
  public Unbinder bind(Finder finder, IndexCatProductViewHolder target, Object source) {
    return new IndexCatProductViewHolder_ViewBinding<>(target, finder, source);
  }
}
