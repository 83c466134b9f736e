/*
 * Butter Knife entry point that binds an AddressDetailActivity by constructing its ViewBinding
 * from the finder and source.
 */
package com.quavetor.ui.my.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressDetailActivity_ViewBinder implements ViewBinder<AddressDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, AddressDetailActivity target, Object source) {
    return new AddressDetailActivity_ViewBinding<>(target, finder, source);
  }
}
