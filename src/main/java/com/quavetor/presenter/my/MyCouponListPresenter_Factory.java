/*
 * Constructs MyCouponListPresenter objects. Each get() call fetches a DataManager from the stored
 * provider and returns a new presenter. create builds a factory from a provider, and
 * newMyCouponListPresenter builds a presenter from a DataManager without a provider.
 */
package com.quavetor.presenter.my;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCouponListPresenter_Factory implements Factory<MyCouponListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MyCouponListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyCouponListPresenter get() {
    return new MyCouponListPresenter(dataManagerProvider.get());
  }

  public static MyCouponListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MyCouponListPresenter_Factory(dataManagerProvider);
  }

  public static MyCouponListPresenter newMyCouponListPresenter(DataManager dataManager) {
    return new MyCouponListPresenter(dataManager);
  }
}
