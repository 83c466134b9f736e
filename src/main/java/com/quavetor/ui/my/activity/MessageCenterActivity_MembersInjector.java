/*
 * Gives a MessageCenterActivity its presenter. injectMembers asks the Provider supplied to the
 * constructor or to create for a presenter, and stores it in the activity through the base-class
 * helper.
 */
package com.quavetor.ui.my.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.my.MessageCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCenterActivity_MembersInjector implements MembersInjector<MessageCenterActivity> {
  private final Provider<MessageCenterPresenter> mPresenterProvider;

  public MessageCenterActivity_MembersInjector(Provider<MessageCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageCenterActivity> create(Provider<MessageCenterPresenter> mPresenterProvider) {
    return new MessageCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageCenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
