/*
 * Gives ButterKnife the binder for IndexPageFragment; bind creates its view binding and returns it
 * as the Unbinder.
 */
package com.quavetor.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IndexPageFragment_ViewBinder
    implements ViewBinder<IndexPageFragment> {
  @Override public Unbinder bind(Finder finder, IndexPageFragment target, Object source) {
    return new IndexPageFragment_ViewBinding<>(target, finder, source);
  }
}
