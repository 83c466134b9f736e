/*
 * Supplies IndexCouponPagePresenter instances for Dagger injection. Each get() asks the provider
 * for a DataManager and returns a new presenter, so callers sharing this factory never share a
 * presenter.
 */
package com.quavetor.presenter.main;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexCouponPagePresenter_Factory implements Factory<IndexCouponPagePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public IndexCouponPagePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public IndexCouponPagePresenter get() {
    return newIndexCouponPagePresenter(dataManagerProvider.get());
  }

  /**
   * Wraps the given provider, which is not read until get() is called.
   */
  public static IndexCouponPagePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new IndexCouponPagePresenter_Factory(dataManagerProvider);
  }

  public static IndexCouponPagePresenter newIndexCouponPagePresenter(DataManager dataManager) {
    return new IndexCouponPagePresenter(dataManager);
  }
}
