/*
 * Creates a ProductGroupActivity_ViewBinding for the target and returns it as the Unbinder that
 * clears those bindings later.
 */
package com.quavetor.ui.product.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductGroupActivity_ViewBinder implements ViewBinder<ProductGroupActivity> {
  @Override
  public Unbinder bind(Finder finder, ProductGroupActivity target, Object source) {
    return new ProductGroupActivity_ViewBinding<>(target, finder, source);
  }
}
