/*
 * Dagger factory building PrudctListFPresenter from a Provider of DataManager.
 */
package com.quavetor.presenter.product;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrudctListFPresenter_Factory implements Factory<PrudctListFPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PrudctListFPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PrudctListFPresenter get() {
    // Fetches the DataManager from the provider and returns a new presenter on each call.
    return new PrudctListFPresenter(dataManagerProvider.get());
  }

  /**
   * Static entry point that wraps the provider in a new factory.
   */
  public static PrudctListFPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PrudctListFPresenter_Factory(dataManagerProvider);
  }

  /**
   * Creates a presenter from a DataManager the caller already has, bypassing the Provider.
   */
  public static PrudctListFPresenter newPrudctListFPresenter(DataManager dataManager) {
    return new PrudctListFPresenter(dataManager);
  }
}
