/*
 * Gives ButterKnife a way to bind a NewCatoryFragment: bind builds a NewCatoryFragment_ViewBinding
 * for the given finder and source and returns it as the Unbinder.
 */
package com.quavetor.ui.catory.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewCatoryFragment_ViewBinder implements ViewBinder<NewCatoryFragment> {
  @Override
  public Unbinder bind(Finder finder, NewCatoryFragment target, Object source) {
    return new NewCatoryFragment_ViewBinding<>(target, finder, source);
  }
}
