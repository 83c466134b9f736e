/*
 * Builds a SuggestionActivity_ViewBinding for the target, whose Unbinder releases the bound views
 * and clicks.
 */
package com.quavetor.ui.my.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SuggestionActivity_ViewBinder implements ViewBinder<SuggestionActivity> {
  @Override
  public Unbinder bind(Finder finder, SuggestionActivity target, Object source) {
    return new SuggestionActivity_ViewBinding<>(target, finder, source);
  }
}
