/*
 * Creates the view binding for the review screen and returns it as the Unbinder that later
 * releases those views.
 */
package com.quavetor.ui.order.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommentSubmitActivity_ViewBinder implements ViewBinder<CommentSubmitActivity> {
  @Override
  public Unbinder bind(Finder finder, CommentSubmitActivity target, Object source) {
    return new CommentSubmitActivity_ViewBinding<>(target, finder, source);
  }
}
