/*
 * Dagger Factory for OrderExitListPresenter. get() builds a new presenter around the DataManager
 * supplied by the Provider on each call. The static create and newOrderExitListPresenter helpers
 * build the factory, or a presenter, from a provider or an instance.
 */
package com.quavetor.presenter.order;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderExitListPresenter_Factory implements Factory<OrderExitListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public OrderExitListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OrderExitListPresenter get() {
    return new OrderExitListPresenter(dataManagerProvider.get());
  }

  public static OrderExitListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new OrderExitListPresenter_Factory(dataManagerProvider);
  }

  public static OrderExitListPresenter newOrderExitListPresenter(DataManager dataManager) {
    return new OrderExitListPresenter(dataManager);
  }
}
