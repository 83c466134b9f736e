/*
 * Creates the view binding for BookDetailActivity by passing the target, finder and source to
 * BookDetailActivity_ViewBinding.
 */
package com.quavetor.ui.book.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookDetailActivity_ViewBinder implements ViewBinder<BookDetailActivity> {
	@Override public Unbinder bind(Finder finder, BookDetailActivity target, Object source) {
		return new BookDetailActivity_ViewBinding<>(target, finder, source);
	}
}
