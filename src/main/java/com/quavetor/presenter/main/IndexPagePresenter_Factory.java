/*
 * Supplies IndexPagePresenter instances for Dagger injection: get() pulls a DataManager from the
 * provider on every call and builds a fresh presenter.
 */
package com.quavetor.presenter.main;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexPagePresenter_Factory implements Factory<IndexPagePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public IndexPagePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public IndexPagePresenter get() {
    return newIndexPagePresenter(dataManagerProvider.get());
  }

  public static IndexPagePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new IndexPagePresenter_Factory(dataManagerProvider);
  }

  /**
   * get() uses this static path, and it can also be called directly when a DataManager is already
   * at hand.
   */
  public static IndexPagePresenter newIndexPagePresenter(DataManager dataManager) {
    return new IndexPagePresenter(dataManager);
  }
}
