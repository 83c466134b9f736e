/*
 * Dagger Factory for PrudctListPresenter. The instance form holds a Provider of DataManager and
 * calls it on every get(), so each get() builds a new presenter. The static newPrudctListPresenter
 * builds one directly from a DataManager that is passed in.
 */
package com.quavetor.presenter.product;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrudctListPresenter_Factory implements Factory<PrudctListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PrudctListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PrudctListPresenter get() {
    return new PrudctListPresenter(dataManagerProvider.get());
  }

  public static PrudctListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PrudctListPresenter_Factory(dataManagerProvider);
  }

  public static PrudctListPresenter newPrudctListPresenter(DataManager dataManager) {
    return new PrudctListPresenter(dataManager);
  }
}
