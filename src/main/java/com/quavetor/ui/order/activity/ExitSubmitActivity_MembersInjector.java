/*
 * Supplies ExitSubmitActivity's presenter through Dagger. create and the constructor keep a
 * provider, and injectMembers takes an ExitSubmitPresenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.quavetor.ui.order.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.order.ExitSubmitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExitSubmitActivity_MembersInjector implements MembersInjector<ExitSubmitActivity> {
  private final Provider<ExitSubmitPresenter> mPresenterProvider;

  public ExitSubmitActivity_MembersInjector(Provider<ExitSubmitPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExitSubmitActivity> create(
      Provider<ExitSubmitPresenter> mPresenterProvider) {
    return new ExitSubmitActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExitSubmitActivity instance) {
    // provider.get() is called on every injection, so whether instances are reused depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
