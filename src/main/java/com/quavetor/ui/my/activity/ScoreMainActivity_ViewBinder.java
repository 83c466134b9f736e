/*
 * Entry point ButterKnife calls for ScoreMainActivity; the returned ScoreMainActivity_ViewBinding
 * does the lookups in its constructor and later serves as the Unbinder.
 */
package com.quavetor.ui.my.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScoreMainActivity_ViewBinder implements ViewBinder<ScoreMainActivity> {
  @Override
  public Unbinder bind(Finder finder, ScoreMainActivity target, Object source) {
    return new ScoreMainActivity_ViewBinding<>(target, finder, source);
  }
}
