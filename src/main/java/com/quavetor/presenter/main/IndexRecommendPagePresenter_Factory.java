/*
 * Supplies IndexRecommendPagePresenter instances for Dagger injection. get() pulls a DataManager
 * from the provider and builds a new presenter on every call, so nothing is cached between calls.
 */
package com.quavetor.presenter.main;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexRecommendPagePresenter_Factory
    implements Factory<IndexRecommendPagePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public IndexRecommendPagePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public IndexRecommendPagePresenter get() {
    return newIndexRecommendPagePresenter(dataManagerProvider.get());
  }

  public static IndexRecommendPagePresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new IndexRecommendPagePresenter_Factory(dataManagerProvider);
  }

  /**
   * get() delegates to this direct construction path, and callers already holding a DataManager
   * can use it without a provider.
   */
  public static IndexRecommendPagePresenter newIndexRecommendPagePresenter(DataManager dataManager) {
    return new IndexRecommendPagePresenter(dataManager);
  }
}
