/*
 * Turns a TopHolder and its source view into a live binding: bind passes finder, holder and source
 * to a new TopHolder_ViewBinding.
 */
package com.quavetor.ui.main.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IndexRecommendPageAdapter$TopHolder_ViewBinder implements ViewBinder<IndexRecommendPageAdapter.TopHolder> {
  @Override public Unbinder bind(Finder finder, IndexRecommendPageAdapter.TopHolder target,
      Object source) {
    return new IndexRecommendPageAdapter$TopHolder_ViewBinding<>(target, finder, source);
  }
}
