/*
 * Dagger factory that creates AddressListPresenter instances from a DataManager provider.
 */
package com.quavetor.presenter.my;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressListPresenter_Factory implements Factory<AddressListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AddressListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddressListPresenter get() {
    // A fresh presenter is built on every get, with the DataManager fetched from the provider at
    // that moment.
    return new AddressListPresenter(dataManagerProvider.get());
  }

  public static AddressListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AddressListPresenter_Factory(dataManagerProvider);
  }

  /**
   * Direct construction path that bypasses the provider.
   */
  public static AddressListPresenter newAddressListPresenter(DataManager dataManager) {
    return new AddressListPresenter(dataManager);
  }
}
