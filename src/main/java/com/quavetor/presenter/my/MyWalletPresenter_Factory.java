/*
 * Supplies MyWalletPresenter instances as a dagger Factory: get() builds a new presenter on each
 * call from a DataManager taken from the stored provider, and the static methods build the factory
 * or a presenter from what they are given.
 */
package com.quavetor.presenter.my;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWalletPresenter_Factory implements Factory<MyWalletPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MyWalletPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyWalletPresenter get() {
    return new MyWalletPresenter(dataManagerProvider.get());
  }

  public static MyWalletPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MyWalletPresenter_Factory(dataManagerProvider);
  }

  public static MyWalletPresenter newMyWalletPresenter(DataManager dataManager) {
    return new MyWalletPresenter(dataManager);
  }
}
