/*
 * Dagger factory for NewCatoryPresenter. get() takes a DataManager from the provider and builds a
 * new presenter every time, create wraps a provider, and newNewCatoryPresenter builds one from a
 * DataManager directly.
 */
package com.quavetor.presenter.catory;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCatoryPresenter_Factory implements Factory<NewCatoryPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public NewCatoryPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NewCatoryPresenter get() {
    return new NewCatoryPresenter(dataManagerProvider.get());
  }

  public static NewCatoryPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new NewCatoryPresenter_Factory(dataManagerProvider);
  }

  public static NewCatoryPresenter newNewCatoryPresenter(DataManager dataManager) {
    return new NewCatoryPresenter(dataManager);
  }
}
