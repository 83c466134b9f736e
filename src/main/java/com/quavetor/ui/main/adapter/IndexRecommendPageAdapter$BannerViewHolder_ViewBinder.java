/*
 * Turns a BannerViewHolder and its source view into a live binding: bind passes finder, holder and
 * source to a new BannerViewHolder_ViewBinding, whose constructor does every lookup.
 */
package com.quavetor.ui.main.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IndexRecommendPageAdapter$BannerViewHolder_ViewBinder implements ViewBinder<IndexRecommendPageAdapter.BannerViewHolder> {
  @Override public Unbinder bind(Finder finder,
      IndexRecommendPageAdapter.BannerViewHolder target, Object source) {
    return new IndexRecommendPageAdapter$BannerViewHolder_ViewBinding<>(target, finder, source);
  }
}
