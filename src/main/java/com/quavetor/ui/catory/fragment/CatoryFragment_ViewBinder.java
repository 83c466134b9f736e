/*
 * Lets ButterKnife bind a CatoryFragment by building a CatoryFragment_ViewBinding over the given
 * source, which is returned as the Unbinder.
 */
package com.quavetor.ui.catory.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CatoryFragment_ViewBinder implements ViewBinder<CatoryFragment> {
  @Override
  public Unbinder bind(Finder finder, CatoryFragment target, Object source) {
    return new CatoryFragment_ViewBinding<>(target, finder, source);
  }
}
