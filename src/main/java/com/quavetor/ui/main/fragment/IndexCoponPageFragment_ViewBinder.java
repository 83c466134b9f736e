/*
 * Gives ButterKnife the binder for IndexCoponPageFragment; bind creates its view binding from
 * target and source and returns it as the Unbinder.
 */
package com.quavetor.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IndexCoponPageFragment_ViewBinder
    implements ViewBinder<IndexCoponPageFragment> {
  @Override public Unbinder bind(Finder finder, IndexCoponPageFragment target, Object source) {
    return new IndexCoponPageFragment_ViewBinding<>(target, finder, source);
  }
}
