/*
 * Starts view binding: bind builds a MembershipCardActivity_ViewBinding over source and returns it
 * as the Unbinder that later clears those bindings.
 */
package com.quavetor.ui.my.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MembershipCardActivity_ViewBinder implements ViewBinder<MembershipCardActivity> {
  @Override
  public Unbinder bind(Finder finder, MembershipCardActivity target, Object source) {
    return new MembershipCardActivity_ViewBinding<>(target, finder, source);
  }
}
