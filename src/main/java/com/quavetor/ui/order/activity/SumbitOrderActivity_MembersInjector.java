/*
 * Dagger member injector for SumbitOrderActivity: injectMembers sets the activity's presenter to
 * the SumbitOrderPresenter from mPresenterProvider, through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.quavetor.ui.order.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.order.SumbitOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SumbitOrderActivity_MembersInjector implements MembersInjector<SumbitOrderActivity> {
  private final Provider<SumbitOrderPresenter> mPresenterProvider;

  public SumbitOrderActivity_MembersInjector(Provider<SumbitOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SumbitOrderActivity> create(
      Provider<SumbitOrderPresenter> mPresenterProvider) {
    return new SumbitOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SumbitOrderActivity instance) {
    // mPresenterProvider.get() runs on each injection, not when create builds the injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
