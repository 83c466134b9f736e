/*
 * Gives a FindPasswordStepOneActivity its presenter. The Provider is kept from construction, and
 * each injectMembers call takes one presenter from it and stores it in the activity's base-class
 * field through BaseActivity_MembersInjector. The static create factory simply calls the
 * constructor.
 */
package com.quavetor.ui.my.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.my.FindPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPasswordStepOneActivity_MembersInjector implements MembersInjector<FindPasswordStepOneActivity> {
  private final Provider<FindPasswordPresenter> mPresenterProvider;

  public FindPasswordStepOneActivity_MembersInjector(
      Provider<FindPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindPasswordStepOneActivity> create(
      Provider<FindPasswordPresenter> mPresenterProvider) {
    return new FindPasswordStepOneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindPasswordStepOneActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
