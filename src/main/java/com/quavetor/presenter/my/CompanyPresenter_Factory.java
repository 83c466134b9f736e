/*
 * Dagger factory that produces CompanyPresenter from a DataManager provider.
 */
package com.quavetor.presenter.my;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyPresenter_Factory implements Factory<CompanyPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CompanyPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CompanyPresenter get() {
    // Each get yields a new presenter holding the provider's current DataManager.
    return new CompanyPresenter(dataManagerProvider.get());
  }

  public static CompanyPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CompanyPresenter_Factory(dataManagerProvider);
  }

  /**
   * Direct construction from a DataManager, without a provider.
   */
  public static CompanyPresenter newCompanyPresenter(DataManager dataManager) {
    return new CompanyPresenter(dataManager);
  }
}
