/*
 * Creates a ProductListActivity_ViewBinding for the target and returns it as the Unbinder used to
 * clear those bindings.
 */
package com.quavetor.ui.product.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductListActivity_ViewBinder implements ViewBinder<ProductListActivity> {
  @Override
  public Unbinder bind(Finder finder, ProductListActivity target, Object source) {
    return new ProductListActivity_ViewBinding<>(target, finder, source);
  }
}
