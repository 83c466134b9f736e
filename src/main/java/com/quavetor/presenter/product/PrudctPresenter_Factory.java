/*
 * Dagger Factory for PrudctPresenter. get() builds a new presenter from the DataManager that the
 * held Provider returns on that call. The static methods wrap a provider or build a presenter
 * directly.
 */
package com.quavetor.presenter.product;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrudctPresenter_Factory implements Factory<PrudctPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PrudctPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PrudctPresenter get() {
    return new PrudctPresenter(dataManagerProvider.get());
  }

  public static PrudctPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PrudctPresenter_Factory(dataManagerProvider);
  }

  public static PrudctPresenter newPrudctPresenter(DataManager dataManager) {
    return new PrudctPresenter(dataManager);
  }
}
