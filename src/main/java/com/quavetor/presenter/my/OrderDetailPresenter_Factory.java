/*
 * Supplies OrderDetailPresenter instances as a dagger Factory: each get() call builds a new
 * presenter from a DataManager taken from the stored provider, and the static methods create the
 * factory or a presenter straight from their argument.
 */
package com.quavetor.presenter.my;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public OrderDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    return new OrderDetailPresenter(dataManagerProvider.get());
  }

  public static OrderDetailPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new OrderDetailPresenter_Factory(dataManagerProvider);
  }

  public static OrderDetailPresenter newOrderDetailPresenter(DataManager dataManager) {
    return new OrderDetailPresenter(dataManager);
  }
}
