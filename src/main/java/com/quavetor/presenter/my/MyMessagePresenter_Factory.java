/*
 * Creates MyMessagePresenter objects. Each get() call obtains a DataManager from the stored
 * provider and returns a new presenter. create wraps a provider in a factory, and
 * newMyMessagePresenter builds a presenter straight from a DataManager.
 */
package com.quavetor.presenter.my;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMessagePresenter_Factory implements Factory<MyMessagePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MyMessagePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyMessagePresenter get() {
    return new MyMessagePresenter(dataManagerProvider.get());
  }

  public static MyMessagePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MyMessagePresenter_Factory(dataManagerProvider);
  }

  public static MyMessagePresenter newMyMessagePresenter(DataManager dataManager) {
    return new MyMessagePresenter(dataManager);
  }
}
