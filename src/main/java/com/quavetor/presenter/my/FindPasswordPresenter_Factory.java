/*
 * Supplies FindPasswordPresenter instances for injection. get() builds a new presenter on every
 * call and takes a DataManager from the stored provider each time. The static helpers build either
 * a factory around a provider or a presenter directly from a DataManager.
 */
package com.quavetor.presenter.my;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindPasswordPresenter_Factory implements Factory<FindPasswordPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public FindPasswordPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FindPasswordPresenter get() {
    return new FindPasswordPresenter(dataManagerProvider.get());
  }

  public static FindPasswordPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new FindPasswordPresenter_Factory(dataManagerProvider);
  }

  public static FindPasswordPresenter newFindPasswordPresenter(DataManager dataManager) {
    return new FindPasswordPresenter(dataManager);
  }
}
