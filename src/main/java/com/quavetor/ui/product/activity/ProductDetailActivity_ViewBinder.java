/*
 * Binds the activity's annotated views by returning a new ProductDetailActivity_ViewBinding built
 * from the target, finder and source.
 */
package com.quavetor.ui.product.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductDetailActivity_ViewBinder implements ViewBinder<ProductDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, ProductDetailActivity target, Object source) {
    return new ProductDetailActivity_ViewBinding<>(target, finder, source);
  }
}
