/*
 * Dagger member injector for StoreListActivity: injectMembers places the StoreListPresenter taken
 * from mPresenterProvider into the activity through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.quavetor.ui.order.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.order.StoreListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreListActivity_MembersInjector implements MembersInjector<StoreListActivity> {
  private final Provider<StoreListPresenter> mPresenterProvider;

  public StoreListActivity_MembersInjector(Provider<StoreListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreListActivity> create(
      Provider<StoreListPresenter> mPresenterProvider) {
    return new StoreListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreListActivity instance) {
    // The provider is asked for the presenter at injection time, not when the injector is
    // constructed.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
