/*
 * Implements Dagger's Factory for SetPresenter. get() builds a new presenter from the provider's
 * DataManager on every call. The static create and newSetPresenter methods build the factory or
 * the presenter without an existing instance.
 */
package com.quavetor.presenter.my;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPresenter_Factory implements Factory<SetPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SetPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SetPresenter get() {
    // The provider is asked again on every call rather than once when the factory is built.
    return new SetPresenter(dataManagerProvider.get());
  }

  public static SetPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SetPresenter_Factory(dataManagerProvider);
  }

  public static SetPresenter newSetPresenter(DataManager dataManager) {
    return new SetPresenter(dataManager);
  }
}
