/*
 * Injects an OrderExitDetailActivity: each injectMembers call takes a presenter from the provider
 * and sets it on the activity through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.quavetor.ui.order.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.order.OrderExitDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderExitDetailActivity_MembersInjector implements MembersInjector<OrderExitDetailActivity> {
  private final Provider<OrderExitDetailPresenter> mPresenterProvider;

  public OrderExitDetailActivity_MembersInjector(Provider<OrderExitDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderExitDetailActivity> create(Provider<OrderExitDetailPresenter> mPresenterProvider) {
    return new OrderExitDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderExitDetailActivity instance) {
    // get() runs on every injection; whether it yields a new presenter depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
