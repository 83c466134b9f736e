/*
 * Injects an OrderExitListActivity: each injectMembers call takes a presenter from the provider
 * and sets it on the activity through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.quavetor.ui.order.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.order.OrderExitListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderExitListActivity_MembersInjector implements MembersInjector<OrderExitListActivity> {
  private final Provider<OrderExitListPresenter> mPresenterProvider;

  public OrderExitListActivity_MembersInjector(Provider<OrderExitListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderExitListActivity> create(Provider<OrderExitListPresenter> mPresenterProvider) {
    return new OrderExitListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderExitListActivity instance) {
    // get() runs on every injection; whether it yields a new presenter depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
