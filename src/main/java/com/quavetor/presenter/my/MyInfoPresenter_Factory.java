/*
 * Supplies MyInfoPresenter objects. get() draws a DataManager from the provider and builds a new
 * presenter on every call. The static create and newMyInfoPresenter give a factory or a presenter
 * directly.
 */
package com.quavetor.presenter.my;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyInfoPresenter_Factory implements Factory<MyInfoPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MyInfoPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyInfoPresenter get() {
    return new MyInfoPresenter(dataManagerProvider.get());
  }

  public static MyInfoPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MyInfoPresenter_Factory(dataManagerProvider);
  }

  public static MyInfoPresenter newMyInfoPresenter(DataManager dataManager) {
    return new MyInfoPresenter(dataManager);
  }
}
