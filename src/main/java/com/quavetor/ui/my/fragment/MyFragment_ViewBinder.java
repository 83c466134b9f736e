/*
 * Hands the fragment, finder and source to a new MyFragment_ViewBinding, which does all view
 * lookups and returns the Unbinder that later releases them.
 */
package com.quavetor.ui.my.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyFragment_ViewBinder implements ViewBinder<MyFragment> {
  @Override
  public Unbinder bind(Finder finder, MyFragment target, Object source) {
    return new MyFragment_ViewBinding<>(target, finder, source);
  }
}
