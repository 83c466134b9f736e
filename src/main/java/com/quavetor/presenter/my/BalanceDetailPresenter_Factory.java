/*
 * Dagger factory that supplies BalanceDetailPresenter from a Provider of DataManager.
 */
package com.quavetor.presenter.my;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceDetailPresenter_Factory implements Factory<BalanceDetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public BalanceDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BalanceDetailPresenter get() {
    // Every get returns a new presenter and asks the provider again for its DataManager.
    return new BalanceDetailPresenter(dataManagerProvider.get());
  }

  public static BalanceDetailPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new BalanceDetailPresenter_Factory(dataManagerProvider);
  }

  /**
   * Makes a presenter from a ready DataManager without going through a provider.
   */
  public static BalanceDetailPresenter newBalanceDetailPresenter(DataManager dataManager) {
    return new BalanceDetailPresenter(dataManager);
  }
}
