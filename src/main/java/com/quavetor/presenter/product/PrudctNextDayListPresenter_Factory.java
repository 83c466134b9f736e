/*
 * Dagger Factory for PrudctNextDayListPresenter. Each get() asks the held Provider for a
 * DataManager and builds a new presenter with it. The static create wraps a provider, and
 * newPrudctNextDayListPresenter builds a presenter directly from a given DataManager.
 */
package com.quavetor.presenter.product;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrudctNextDayListPresenter_Factory implements Factory<PrudctNextDayListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PrudctNextDayListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PrudctNextDayListPresenter get() {
    return new PrudctNextDayListPresenter(dataManagerProvider.get());
  }

  public static PrudctNextDayListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PrudctNextDayListPresenter_Factory(dataManagerProvider);
  }

  public static PrudctNextDayListPresenter newPrudctNextDayListPresenter(DataManager dataManager) {
    return new PrudctNextDayListPresenter(dataManager);
  }
}
