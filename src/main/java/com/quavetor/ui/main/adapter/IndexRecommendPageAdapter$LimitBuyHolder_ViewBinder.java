/*
 * Turns a LimitBuyHolder and its source view into a live binding: bind passes finder, holder and
 * source to a new LimitBuyHolder_ViewBinding, which does the lookups.
 */
package com.quavetor.ui.main.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IndexRecommendPageAdapter$LimitBuyHolder_ViewBinder implements ViewBinder<IndexRecommendPageAdapter.LimitBuyHolder> {
  @Override public Unbinder bind(Finder finder,
      IndexRecommendPageAdapter.LimitBuyHolder target, Object source) {
    return new IndexRecommendPageAdapter$LimitBuyHolder_ViewBinding<>(target, finder, source);
  }
}
