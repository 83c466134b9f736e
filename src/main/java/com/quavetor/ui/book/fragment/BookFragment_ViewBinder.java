/*
 * Builds the ButterKnife Unbinder for a BookFragment, which looks up its views in the given
 * source.
 */
package com.quavetor.ui.book.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookFragment_ViewBinder implements ViewBinder<BookFragment> {
  @Override public Unbinder bind(Finder finder, BookFragment target, Object source) {
    return new BookFragment_ViewBinding<>(target, finder, source);
  }
}
