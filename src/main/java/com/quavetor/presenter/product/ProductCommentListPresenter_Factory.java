/*
 * Dagger factory for ProductCommentListPresenter, taking its DataManager from a Provider each time
 * a presenter is requested.
 */
package com.quavetor.presenter.product;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductCommentListPresenter_Factory implements Factory<ProductCommentListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ProductCommentListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProductCommentListPresenter get() {
    // Every call constructs a fresh presenter with whatever DataManager the provider returns at
    // that moment.
    return new ProductCommentListPresenter(dataManagerProvider.get());
  }

  public static ProductCommentListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ProductCommentListPresenter_Factory(dataManagerProvider);
  }

  /**
   * Static shortcut for building a presenter from an existing DataManager without going through a
   * Provider.
   */
  public static ProductCommentListPresenter newProductCommentListPresenter(DataManager dataManager) {
    return new ProductCommentListPresenter(dataManager);
  }
}
