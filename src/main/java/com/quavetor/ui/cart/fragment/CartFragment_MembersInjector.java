/*
 * Dagger member injector for CartFragment. Each injectMembers call takes a presenter from the
 * provider and passes it, with the fragment, to BaseFragment_MembersInjector.injectMPresenter;
 * create builds an injector from a provider.
 */
package com.quavetor.ui.cart.fragment;

import com.quavetor.base.BaseFragment_MembersInjector;
import com.quavetor.presenter.cart.CartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
    private final Provider<CartPresenter> mPresenterProvider;

    public CartFragment_MembersInjector(Provider<CartPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CartFragment> create(
            Provider<CartPresenter> mPresenterProvider) {
        return new CartFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CartFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
