/*
 * Butter Knife binder for CartFragment; bind creates a CartFragment_ViewBinding for the target and
 * returns it as the Unbinder.
 */
package com.quavetor.ui.cart.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CartFragment_ViewBinder implements ViewBinder<CartFragment> {
  @Override public Unbinder bind(Finder finder, CartFragment target, Object source) {
    return new CartFragment_ViewBinding<>(target, finder, source);
  }
}
