/*
 * Dagger member injector for PaySuccessActivity: injectMembers gives the activity its presenter
 * from mPresenterProvider through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.quavetor.ui.order.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.order.PaySuccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaySuccessActivity_MembersInjector implements MembersInjector<PaySuccessActivity> {
  private final Provider<PaySuccessPresenter> mPresenterProvider;

  public PaySuccessActivity_MembersInjector(Provider<PaySuccessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaySuccessActivity> create(
      Provider<PaySuccessPresenter> mPresenterProvider) {
    return new PaySuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaySuccessActivity instance) {
    // The presenter is taken from the provider each time injection runs, not when the injector is
    // built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
