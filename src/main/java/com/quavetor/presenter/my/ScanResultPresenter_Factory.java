/*
 * Implements Dagger's Factory for ScanResultPresenter. get() takes a DataManager from the stored
 * provider and builds a new presenter on each call. The static create and newScanResultPresenter
 * methods offer the same construction from a provider or from a DataManager directly.
 */
package com.quavetor.presenter.my;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanResultPresenter_Factory implements Factory<ScanResultPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ScanResultPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ScanResultPresenter get() {
    // Whether presenters share one DataManager depends on what the provider returns, not on this
    // factory.
    return new ScanResultPresenter(dataManagerProvider.get());
  }

  public static ScanResultPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ScanResultPresenter_Factory(dataManagerProvider);
  }

  public static ScanResultPresenter newScanResultPresenter(DataManager dataManager) {
    return new ScanResultPresenter(dataManager);
  }
}
