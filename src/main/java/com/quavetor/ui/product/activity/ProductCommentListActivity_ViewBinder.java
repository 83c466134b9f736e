/*
 * Binds the activity's annotated views by returning a new ProductCommentListActivity_ViewBinding
 * built from the target, finder and source.
 */
package com.quavetor.ui.product.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductCommentListActivity_ViewBinder implements ViewBinder<ProductCommentListActivity> {
  @Override
  public Unbinder bind(Finder finder, ProductCommentListActivity target, Object source) {
    return new ProductCommentListActivity_ViewBinding<>(target, finder, source);
  }
}
