/*
 * Dagger factory yielding BindMobilePresenter from a Provider of DataManager.
 */
package com.quavetor.presenter.my;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindMobilePresenter_Factory implements Factory<BindMobilePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public BindMobilePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BindMobilePresenter get() {
    // A new presenter is made on each get from whatever DataManager the provider returns then.
    return new BindMobilePresenter(dataManagerProvider.get());
  }

  public static BindMobilePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new BindMobilePresenter_Factory(dataManagerProvider);
  }

  /**
   * Creates a presenter from an existing DataManager with no provider.
   */
  public static BindMobilePresenter newBindMobilePresenter(DataManager dataManager) {
    return new BindMobilePresenter(dataManager);
  }
}
