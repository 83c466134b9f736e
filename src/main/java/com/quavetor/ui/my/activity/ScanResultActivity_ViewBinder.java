/*
 * Entry point ButterKnife calls to bind ScanResultActivity; it hands all view lookups to the
 * ViewBinding constructor and returns that binding as the Unbinder.
 */
package com.quavetor.ui.my.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScanResultActivity_ViewBinder implements ViewBinder<ScanResultActivity> {
  @Override
  public Unbinder bind(Finder finder, ScanResultActivity target, Object source) {
    return new ScanResultActivity_ViewBinding<>(target, finder, source);
  }
}
