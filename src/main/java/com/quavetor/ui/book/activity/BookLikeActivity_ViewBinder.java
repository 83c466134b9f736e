/*
 * Links BookLikeActivity to view binding: bind builds a binding object for the target from the
 * Finder and the source, and returns it as the Unbinder to call later.
 */
package com.quavetor.ui.book.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
public final class BookLikeActivity_ViewBinder implements ViewBinder<BookLikeActivity> {
  @Override public Unbinder bind(Finder finder, final BookLikeActivity target, Object source) {
    return new BookLikeActivity_ViewBinding<>(target, finder, source);
  }
}
