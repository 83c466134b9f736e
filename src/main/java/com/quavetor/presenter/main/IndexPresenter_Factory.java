/*
 * Supplies IndexPresenter instances for Dagger injection. get() reads the provider and builds a
 * new presenter each time rather than caching one.
 */
package com.quavetor.presenter.main;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexPresenter_Factory implements Factory<IndexPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public IndexPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public IndexPresenter get() {
    return newIndexPresenter(dataManagerProvider.get());
  }

  /**
   * Returns a new factory around the provider without reading it.
   */
  public static IndexPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new IndexPresenter_Factory(dataManagerProvider);
  }

  public static IndexPresenter newIndexPresenter(DataManager dataManager) {
    return new IndexPresenter(dataManager);
  }
}
