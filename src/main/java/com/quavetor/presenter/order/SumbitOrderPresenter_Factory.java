/*
 * Supplies SumbitOrderPresenter instances for dependency injection, each built around a
 * DataManager taken from the held provider.
 */
package com.quavetor.presenter.order;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SumbitOrderPresenter_Factory implements Factory<SumbitOrderPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SumbitOrderPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Returns a new presenter on each call, asking the provider afresh for its DataManager.
   */
  @Override
  public SumbitOrderPresenter get() {
    return new SumbitOrderPresenter(dataManagerProvider.get());
  }

  public static SumbitOrderPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SumbitOrderPresenter_Factory(dataManagerProvider);
  }

  /**
   * Skips the provider and passes the given DataManager directly.
   */
  public static SumbitOrderPresenter newSumbitOrderPresenter(DataManager dataManager) {
    return new SumbitOrderPresenter(dataManager);
  }
}
