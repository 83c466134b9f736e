/*
 * Supplies RechargePresenter instances as a dagger Factory: get() builds a new presenter on every
 * call from a DataManager taken from the stored provider, and the static methods build the factory
 * or a presenter from what is passed in.
 */
package com.quavetor.presenter.my;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RechargePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RechargePresenter get() {
    return new RechargePresenter(dataManagerProvider.get());
  }

  public static RechargePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RechargePresenter_Factory(dataManagerProvider);
  }

  public static RechargePresenter newRechargePresenter(DataManager dataManager) {
    return new RechargePresenter(dataManager);
  }
}
