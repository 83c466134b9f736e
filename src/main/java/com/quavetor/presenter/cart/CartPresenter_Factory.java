/*
 * Dagger factory for CartPresenter. get() asks the DataManager provider for an instance and builds
 * a new presenter on every call, create wraps a provider, and newCartPresenter builds one directly
 * from a DataManager without any provider.
 */
package com.quavetor.presenter.cart;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartPresenter_Factory implements Factory<CartPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CartPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CartPresenter get() {
    return new CartPresenter(dataManagerProvider.get());
  }

  public static CartPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CartPresenter_Factory(dataManagerProvider);
  }

  public static CartPresenter newCartPresenter(DataManager dataManager) {
    return new CartPresenter(dataManager);
  }
}
