/*
 * Dagger factory that builds LimitBuyPrudctListPresenter from a DataManager supplied by a
 * Provider.
 */
package com.quavetor.presenter.product;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LimitBuyPrudctListPresenter_Factory implements Factory<LimitBuyPrudctListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public LimitBuyPrudctListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LimitBuyPrudctListPresenter get() {
    // Asks the provider for a DataManager and constructs a new presenter on each call. Nothing
    // here caches the result.
    return new LimitBuyPrudctListPresenter(dataManagerProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static LimitBuyPrudctListPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new LimitBuyPrudctListPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds a presenter directly from a DataManager the caller already holds, without a Provider.
   */
  public static LimitBuyPrudctListPresenter newLimitBuyPrudctListPresenter(DataManager dataManager) {
    return new LimitBuyPrudctListPresenter(dataManager);
  }
}
