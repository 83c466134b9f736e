/*
 * Supplies StoreListPresenter instances for dependency injection, each built around a DataManager
 * taken from the held provider.
 */
package com.quavetor.presenter.order;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreListPresenter_Factory implements Factory<StoreListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public StoreListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Returns a new presenter on each call, asking the provider afresh for its DataManager.
   */
  @Override
  public StoreListPresenter get() {
    return new StoreListPresenter(dataManagerProvider.get());
  }

  public static StoreListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new StoreListPresenter_Factory(dataManagerProvider);
  }

  /**
   * Skips the provider and passes the given DataManager directly.
   */
  public static StoreListPresenter newStoreListPresenter(DataManager dataManager) {
    return new StoreListPresenter(dataManager);
  }
}
