/*
 * Supplies OrderListFragmentPresenter instances for dependency injection, each built around a
 * DataManager taken from the held provider.
 */
package com.quavetor.presenter.order;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListFragmentPresenter_Factory implements Factory<OrderListFragmentPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public OrderListFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Returns a new presenter on each call, asking the provider afresh for its DataManager.
   */
  @Override
  public OrderListFragmentPresenter get() {
    return new OrderListFragmentPresenter(dataManagerProvider.get());
  }

  public static OrderListFragmentPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new OrderListFragmentPresenter_Factory(dataManagerProvider);
  }

  /**
   * Skips the provider and passes the given DataManager straight to the constructor.
   */
  public static OrderListFragmentPresenter newOrderListFragmentPresenter(
      DataManager dataManager) {
    return new OrderListFragmentPresenter(dataManager);
  }
}
