/*
 * Gives a LoginPasswordActivity its presenter. create or the constructor keeps a LoginPresenter
 * provider, and each injectMembers call takes one presenter from provider.get() and stores it on
 * the activity via BaseActivity_MembersInjector.injectMPresenter. Whether repeated calls share a
 * presenter depends on that provider.
 */
package com.quavetor.ui.main.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.main.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPasswordActivity_MembersInjector
    implements MembersInjector<LoginPasswordActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginPasswordActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginPasswordActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginPasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
