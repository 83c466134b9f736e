/*
 * Supplies MyPresenter instances as a dagger Factory: get() takes a DataManager from the stored
 * provider and builds a new presenter on every call, while the static methods build the factory or
 * a presenter straight from what is passed in.
 */
package com.quavetor.presenter.my;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MyPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyPresenter get() {
    return new MyPresenter(dataManagerProvider.get());
  }

  public static MyPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MyPresenter_Factory(dataManagerProvider);
  }

  public static MyPresenter newMyPresenter(DataManager dataManager) {
    return new MyPresenter(dataManager);
  }
}
