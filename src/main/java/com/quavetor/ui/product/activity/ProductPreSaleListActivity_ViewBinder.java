/*
 * Butter Knife binder that builds ProductPreSaleListActivity_ViewBinding for the activity and
 * returns it as the Unbinder.
 */
package com.quavetor.ui.product.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductPreSaleListActivity_ViewBinder implements ViewBinder<ProductPreSaleListActivity> {
  @Override
  public Unbinder bind(Finder finder, ProductPreSaleListActivity target, Object source) {
    return new ProductPreSaleListActivity_ViewBinding<>(target, finder, source);
  }
}
