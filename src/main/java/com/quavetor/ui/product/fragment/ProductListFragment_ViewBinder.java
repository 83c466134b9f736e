/*
 * Butter Knife entry point for ProductListFragment: bind creates a ProductListFragment_ViewBinding
 * for the target and source and returns it as the Unbinder that later clears the views.
 */
package com.quavetor.ui.product.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductListFragment_ViewBinder implements ViewBinder<ProductListFragment> {
  @Override
  public Unbinder bind(Finder finder, ProductListFragment target, Object source) {
    return new ProductListFragment_ViewBinding<>(target, finder, source);
  }
}
