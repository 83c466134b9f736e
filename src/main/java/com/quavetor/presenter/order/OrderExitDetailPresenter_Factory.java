/*
 * Dagger Factory for OrderExitDetailPresenter. get() takes a DataManager from the stored Provider
 * and constructs a fresh presenter on every call. The static create and
 * newOrderExitDetailPresenter helpers build the factory, or a presenter, from a provider or a
 * ready instance.
 */
package com.quavetor.presenter.order;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderExitDetailPresenter_Factory implements Factory<OrderExitDetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public OrderExitDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OrderExitDetailPresenter get() {
    return new OrderExitDetailPresenter(dataManagerProvider.get());
  }

  public static OrderExitDetailPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new OrderExitDetailPresenter_Factory(dataManagerProvider);
  }

  public static OrderExitDetailPresenter newOrderExitDetailPresenter(DataManager dataManager) {
    return new OrderExitDetailPresenter(dataManager);
  }
}
