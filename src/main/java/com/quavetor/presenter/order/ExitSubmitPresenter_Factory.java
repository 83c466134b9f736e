/*
 * Dagger Factory for ExitSubmitPresenter. get() asks the Provider for a DataManager and returns a
 * new presenter on each call. The static create and newExitSubmitPresenter helpers build the
 * factory, or a presenter, directly from a provider or an instance.
 */
package com.quavetor.presenter.order;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExitSubmitPresenter_Factory implements Factory<ExitSubmitPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ExitSubmitPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ExitSubmitPresenter get() {
    return new ExitSubmitPresenter(dataManagerProvider.get());
  }

  public static ExitSubmitPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ExitSubmitPresenter_Factory(dataManagerProvider);
  }

  public static ExitSubmitPresenter newExitSubmitPresenter(DataManager dataManager) {
    return new ExitSubmitPresenter(dataManager);
  }
}
