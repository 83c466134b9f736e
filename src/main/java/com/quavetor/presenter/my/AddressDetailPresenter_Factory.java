/*
 * Dagger factory that builds AddressDetailPresenter from a Provider of DataManager.
 */
package com.quavetor.presenter.my;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressDetailPresenter_Factory implements Factory<AddressDetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AddressDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddressDetailPresenter get() {
    // Each get call asks the provider for a DataManager and returns a new presenter; no instance
    // is kept here.
    return new AddressDetailPresenter(dataManagerProvider.get());
  }

  public static AddressDetailPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AddressDetailPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds a presenter straight from a DataManager, with no provider involved.
   */
  public static AddressDetailPresenter newAddressDetailPresenter(DataManager dataManager) {
    return new AddressDetailPresenter(dataManager);
  }
}
