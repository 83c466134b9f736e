/*
 * Binds the activity's annotated views by returning a new LimitBuyProductListActivity_ViewBinding
 * built from the target, finder and source.
 */
package com.quavetor.ui.product.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LimitBuyProductListActivity_ViewBinder implements ViewBinder<LimitBuyProductListActivity> {
  @Override
  public Unbinder bind(Finder finder, LimitBuyProductListActivity target, Object source) {
    return new LimitBuyProductListActivity_ViewBinding<>(target, finder, source);
  }
}
