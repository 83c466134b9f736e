/*
 * Gives ButterKnife the binder for IndexBannerFragment; bind builds the view binding and returns
 * it as the Unbinder.
 */
package com.quavetor.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IndexBannerFragment_ViewBinder implements ViewBinder<IndexBannerFragment> {
  @Override public Unbinder bind(Finder finder, IndexBannerFragment target, Object source) {
    return new IndexBannerFragment_ViewBinding<>(target, finder, source);
  }
}
