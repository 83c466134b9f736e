/*
 * Provides InviteFrientPresenter objects. Each get() call asks the held provider for a DataManager
 * and returns a new presenter, so no instance is cached here. create wraps a provider in a
 * factory, and newInviteFrientPresenter builds a presenter without any provider.
 */
package com.quavetor.presenter.my;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteFrientPresenter_Factory implements Factory<InviteFrientPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public InviteFrientPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InviteFrientPresenter get() {
    return new InviteFrientPresenter(dataManagerProvider.get());
  }

  public static InviteFrientPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new InviteFrientPresenter_Factory(dataManagerProvider);
  }

  public static InviteFrientPresenter newInviteFrientPresenter(DataManager dataManager) {
    return new InviteFrientPresenter(dataManager);
  }
}
