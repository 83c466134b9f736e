/*
 * Dagger Factory for PrudctPreSaleListPresenter. Every get() pulls a DataManager from the held
 * Provider and returns a fresh presenter. The static newPrudctPreSaleListPresenter does the same
 * from a DataManager that is passed in.
 */
package com.quavetor.presenter.product;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrudctPreSaleListPresenter_Factory implements Factory<PrudctPreSaleListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PrudctPreSaleListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PrudctPreSaleListPresenter get() {
    return new PrudctPreSaleListPresenter(dataManagerProvider.get());
  }

  public static PrudctPreSaleListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PrudctPreSaleListPresenter_Factory(dataManagerProvider);
  }

  public static PrudctPreSaleListPresenter newPrudctPreSaleListPresenter(DataManager dataManager) {
    return new PrudctPreSaleListPresenter(dataManager);
  }
}
