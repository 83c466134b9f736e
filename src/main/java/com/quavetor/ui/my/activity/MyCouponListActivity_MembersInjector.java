/*
 * Gives a MyCouponListActivity its presenter. injectMembers asks the Provider supplied to the
 * constructor or to create for a presenter, and stores it in the activity through the base-class
 * helper.
 */
package com.quavetor.ui.my.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.my.MyCouponListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCouponListActivity_MembersInjector implements MembersInjector<MyCouponListActivity> {
  private final Provider<MyCouponListPresenter> mPresenterProvider;

  public MyCouponListActivity_MembersInjector(Provider<MyCouponListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCouponListActivity> create(Provider<MyCouponListPresenter> mPresenterProvider) {
    return new MyCouponListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCouponListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
