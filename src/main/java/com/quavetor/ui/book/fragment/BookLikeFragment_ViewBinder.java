/*
 * Creates the Unbinder that binds a BookLikeFragment's views from the given source object.
 */
package com.quavetor.ui.book.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookLikeFragment_ViewBinder implements ViewBinder<BookLikeFragment> {
  @Override public Unbinder bind(Finder finder, BookLikeFragment target, Object source) {
    return new BookLikeFragment_ViewBinding<>(target, finder, source);
  }
}
