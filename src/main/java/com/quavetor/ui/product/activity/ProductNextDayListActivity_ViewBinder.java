/*
 * Butter Knife binder that links the activity to its view binding by constructing
 * ProductNextDayListActivity_ViewBinding and returning it as the Unbinder.
 */
package com.quavetor.ui.product.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductNextDayListActivity_ViewBinder implements ViewBinder<ProductNextDayListActivity> {
  @Override
  public Unbinder bind(Finder finder, ProductNextDayListActivity target, Object source) {
    return new ProductNextDayListActivity_ViewBinding<>(target, finder, source);
  }
}
