/*
 * Dagger factory that creates PrudctDetailPresenter instances, resolving the DataManager from its
 * Provider on every get().
 */
package com.quavetor.presenter.product;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrudctDetailPresenter_Factory implements Factory<PrudctDetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PrudctDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PrudctDetailPresenter get() {
    // No instance is reused: each call builds a new presenter.
    return new PrudctDetailPresenter(dataManagerProvider.get());
  }

  public static PrudctDetailPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PrudctDetailPresenter_Factory(dataManagerProvider);
  }

  /**
   * Static helper for callers that already have a DataManager rather than a Provider.
   */
  public static PrudctDetailPresenter newPrudctDetailPresenter(DataManager dataManager) {
    return new PrudctDetailPresenter(dataManager);
  }
}
