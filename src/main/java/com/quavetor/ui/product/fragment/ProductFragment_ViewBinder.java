/*
 * Butter Knife entry point for ProductFragment: bind wraps the target and view source in a
 * ProductFragment_ViewBinding, which is returned as the Unbinder.
 */
package com.quavetor.ui.product.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductFragment_ViewBinder implements ViewBinder<ProductFragment> {
  @Override
  public Unbinder bind(Finder finder, ProductFragment target, Object source) {
    return new ProductFragment_ViewBinding<>(target, finder, source);
  }
}
