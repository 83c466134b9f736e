/*
 * Turns a NavViewHolder and its source view into a live binding: bind passes finder, holder and
 * source to a new NavViewHolder_ViewBinding.
 */
package com.quavetor.ui.main.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IndexRecommendPageAdapter$NavViewHolder_ViewBinder implements ViewBinder<IndexRecommendPageAdapter.NavViewHolder> {
  @Override public Unbinder bind(Finder finder,
      IndexRecommendPageAdapter.NavViewHolder target, Object source) {
    return new IndexRecommendPageAdapter$NavViewHolder_ViewBinding<>(target, finder, source);
  }
}
