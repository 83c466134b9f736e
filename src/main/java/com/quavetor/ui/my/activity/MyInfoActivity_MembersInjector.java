/*
 * Supplies MyInfoActivity's presenter for Dagger. injectMembers takes a presenter from the
 * provider on every call and stores it through BaseActivity's injector. create is a static factory
 * that does the same as the constructor.
 */
package com.quavetor.ui.my.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.my.MyInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInfoActivity_MembersInjector implements MembersInjector<MyInfoActivity> {
  private final Provider<MyInfoPresenter> mPresenterProvider;

  public MyInfoActivity_MembersInjector(Provider<MyInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyInfoActivity> create(
      Provider<MyInfoPresenter> mPresenterProvider) {
    return new MyInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
