/*
 * Injects a BookLikeFragment by taking a BookLikePresenter from its provider and passing it, with
 * the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.quavetor.ui.book.fragment;

import com.quavetor.base.BaseFragment_MembersInjector;
import com.quavetor.presenter.book.BookLikePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookLikeFragment_MembersInjector implements MembersInjector<BookLikeFragment> {
    private final Provider<BookLikePresenter> mPresenterProvider;

    public BookLikeFragment_MembersInjector(Provider<BookLikePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory, the same as calling the constructor.
     */
    public static MembersInjector<BookLikeFragment> create(Provider<BookLikePresenter> mPresenterProvider) {
        return new BookLikeFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BookLikeFragment instance) {
        // get() is called on every injection, so whether fragments share a presenter depends on
        // the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
