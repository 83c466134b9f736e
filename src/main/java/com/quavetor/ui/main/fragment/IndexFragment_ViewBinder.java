/*
 * Gives ButterKnife the binder for IndexFragment; bind creates an IndexFragment_ViewBinding and
 * returns it as the Unbinder.
 */
package com.quavetor.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IndexFragment_ViewBinder implements ViewBinder<IndexFragment> {
  @Override public Unbinder bind(Finder finder, IndexFragment target, Object source) {
    return new IndexFragment_ViewBinding<>(target, finder, source);
  }
}
