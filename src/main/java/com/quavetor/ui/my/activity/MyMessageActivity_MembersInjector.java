/*
 * Supplies MyMessageActivity's presenter for Dagger. injectMembers takes a presenter from the
 * provider on every call and stores it through BaseActivity's injector. create is a static factory
 * that does the same as the constructor.
 */
package com.quavetor.ui.my.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.my.MyMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMessageActivity_MembersInjector implements MembersInjector<MyMessageActivity> {
  private final Provider<MyMessagePresenter> mPresenterProvider;

  public MyMessageActivity_MembersInjector(Provider<MyMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyMessageActivity> create(
      Provider<MyMessagePresenter> mPresenterProvider) {
    return new MyMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyMessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
