/*
 * Supplies IndexBannerPresenter instances for Dagger injection: get() reads a DataManager from the
 * provider and builds a new presenter each time, with no caching.
 */
package com.quavetor.presenter.main;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexBannerPresenter_Factory implements Factory<IndexBannerPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public IndexBannerPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public IndexBannerPresenter get() {
    return newIndexBannerPresenter(dataManagerProvider.get());
  }

  public static IndexBannerPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new IndexBannerPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds a presenter straight from a DataManager without a provider, and get() goes through this
   * method.
   */
  public static IndexBannerPresenter newIndexBannerPresenter(DataManager dataManager) {
    return new IndexBannerPresenter(dataManager);
  }
}
