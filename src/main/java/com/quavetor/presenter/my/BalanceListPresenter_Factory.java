/*
 * Dagger factory for BalanceListPresenter, fed by a DataManager provider.
 */
package com.quavetor.presenter.my;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceListPresenter_Factory implements Factory<BalanceListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public BalanceListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BalanceListPresenter get() {
    // get builds a new presenter each call; nothing is cached between calls.
    return new BalanceListPresenter(dataManagerProvider.get());
  }

  public static BalanceListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new BalanceListPresenter_Factory(dataManagerProvider);
  }

  /**
   * Constructs a presenter from a DataManager directly, skipping the provider.
   */
  public static BalanceListPresenter newBalanceListPresenter(DataManager dataManager) {
    return new BalanceListPresenter(dataManager);
  }
}
