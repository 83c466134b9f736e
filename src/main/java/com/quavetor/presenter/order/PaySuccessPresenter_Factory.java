package com.quavetor.presenter.order;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies PaySuccessPresenter instances. get() asks the provider for a DataManager each time, so
 * every call returns a new presenter.
 */
public final class PaySuccessPresenter_Factory implements Factory<PaySuccessPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PaySuccessPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PaySuccessPresenter get() {
    return new PaySuccessPresenter(dataManagerProvider.get());
  }

  public static PaySuccessPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PaySuccessPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds a presenter straight from a DataManager that is already in hand, without going through
   * a provider.
   */
  public static PaySuccessPresenter newPaySuccessPresenter(DataManager dataManager) {
    return new PaySuccessPresenter(dataManager);
  }
}
