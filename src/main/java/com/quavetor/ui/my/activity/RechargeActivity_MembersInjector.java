/*
 * Supplies RechargeActivity with its presenter for Dagger: it holds a presenter provider, and
 * injectMembers takes a presenter from it and stores it through BaseActivity_MembersInjector into
 * the activity's inherited mPresenter field.
 */
package com.quavetor.ui.my.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.my.RechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActivity_MembersInjector
    implements MembersInjector<RechargeActivity> {
  private final Provider<RechargePresenter> mPresenterProvider;

  public RechargeActivity_MembersInjector(Provider<RechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeActivity> create(
      Provider<RechargePresenter> mPresenterProvider) {
    return new RechargeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeActivity instance) {
    // The provider is asked on every call; its scope decides whether the instance is shared or
    // new.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
