/*
 * Dagger factory for CatoryPresenter. Each get() pulls a DataManager from the provider and returns
 * a new presenter, create wraps a provider, and newCatoryPresenter builds one straight from a
 * given DataManager.
 */
package com.quavetor.presenter.catory;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatoryPresenter_Factory implements Factory<CatoryPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CatoryPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CatoryPresenter get() {
    return new CatoryPresenter(dataManagerProvider.get());
  }

  public static CatoryPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CatoryPresenter_Factory(dataManagerProvider);
  }

  public static CatoryPresenter newCatoryPresenter(DataManager dataManager) {
    return new CatoryPresenter(dataManager);
  }
}
