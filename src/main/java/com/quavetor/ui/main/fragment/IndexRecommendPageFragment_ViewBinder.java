/*
 * Butter Knife entry point that binds an IndexRecommendPageFragment by building its ViewBinding
 * from the given finder and source, returning it as the Unbinder.
 */
package com.quavetor.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IndexRecommendPageFragment_ViewBinder
    implements ViewBinder<IndexRecommendPageFragment> {
  @Override
  public Unbinder bind(Finder finder, IndexRecommendPageFragment target, Object source) {
    return new IndexRecommendPageFragment_ViewBinding<>(target, finder, source);
  }
}
