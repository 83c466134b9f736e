/*
 * Performs Dagger member injection for WelComeActivity. Each injectMembers call fetches a
 * WelcomePresenter from the stored provider and assigns it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.quavetor.ui.main.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.main.WelcomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelComeActivity_MembersInjector implements MembersInjector<WelComeActivity> {
  private final Provider<WelcomePresenter> mPresenterProvider;

  public WelComeActivity_MembersInjector(Provider<WelcomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WelComeActivity> create(
      Provider<WelcomePresenter> mPresenterProvider) {
    return new WelComeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WelComeActivity instance) {
    // Whether get returns a new presenter or a shared one depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
