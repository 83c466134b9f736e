/*
 * Gives a MembershipCardActivity its presenter. The Provider is kept from construction, and each
 * injectMembers call takes one presenter from it and stores it in the activity's base-class field
 * through BaseActivity_MembersInjector. The static create factory simply calls the constructor.
 */
package com.quavetor.ui.my.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.my.MembershipCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipCardActivity_MembersInjector implements MembersInjector<MembershipCardActivity> {
  private final Provider<MembershipCardPresenter> mPresenterProvider;

  public MembershipCardActivity_MembersInjector(
      Provider<MembershipCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MembershipCardActivity> create(
      Provider<MembershipCardPresenter> mPresenterProvider) {
    return new MembershipCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MembershipCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
