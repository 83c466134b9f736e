/*
 * Supplies OrderDetailActivity's presenter through Dagger. The provider kept by create or the
 * constructor yields an OrderDetailPresenter on each injectMembers call, which
 * BaseActivity_MembersInjector.injectMPresenter stores on the activity.
 */
package com.quavetor.ui.order.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.my.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<OrderDetailPresenter> mPresenterProvider;

  public OrderDetailActivity_MembersInjector(Provider<OrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<OrderDetailPresenter> mPresenterProvider) {
    return new OrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
