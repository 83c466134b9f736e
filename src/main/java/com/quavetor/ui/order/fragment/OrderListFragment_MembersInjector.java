/*
 * Supplies OrderListFragment with its presenter for dependency injection. create wraps a presenter
 * Provider. Each injectMembers call takes a presenter from that provider and passes it, with the
 * fragment, to the base fragment's injector, which sets mPresenter.
 */
package com.quavetor.ui.order.fragment;

import com.quavetor.base.BaseFragment_MembersInjector;
import com.quavetor.presenter.order.OrderListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
    private final Provider<OrderListFragmentPresenter> mPresenterProvider;

    public OrderListFragment_MembersInjector(Provider<OrderListFragmentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderListFragment> create(Provider<OrderListFragmentPresenter> mPresenterProvider) {
        return new OrderListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrderListFragment instance) {
        // Whether this is a new or shared presenter depends on the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
