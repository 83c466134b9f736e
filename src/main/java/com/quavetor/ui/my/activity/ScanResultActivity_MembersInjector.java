/*
 * Dagger member injector for ScanResultActivity. Each injectMembers call takes a presenter from
 * the stored provider and hands it to BaseActivity's injector, which sets the activity's
 * mPresenter field.
 */
package com.quavetor.ui.my.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.my.ScanResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanResultActivity_MembersInjector implements MembersInjector<ScanResultActivity> {
  private final Provider<ScanResultPresenter> mPresenterProvider;

  public ScanResultActivity_MembersInjector(Provider<ScanResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScanResultActivity> create(Provider<ScanResultPresenter> mPresenterProvider) {
    return new ScanResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanResultActivity instance) {
    // The provider is asked on every call, so the presenter's Dagger scope decides whether
    // instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
