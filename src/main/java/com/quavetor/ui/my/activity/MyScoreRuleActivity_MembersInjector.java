/*
 * Supplies MyScoreRuleActivity's presenter for Dagger. injectMembers takes a presenter from the
 * provider on every call and stores it through BaseActivity's injector. create is a static factory
 * that does the same as the constructor.
 */
package com.quavetor.ui.my.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.my.MyScoreRulePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyScoreRuleActivity_MembersInjector implements MembersInjector<MyScoreRuleActivity> {
  private final Provider<MyScoreRulePresenter> mPresenterProvider;

  public MyScoreRuleActivity_MembersInjector(Provider<MyScoreRulePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyScoreRuleActivity> create(
      Provider<MyScoreRulePresenter> mPresenterProvider) {
    return new MyScoreRuleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyScoreRuleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
