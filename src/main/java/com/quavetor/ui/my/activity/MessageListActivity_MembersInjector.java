/*
 * Gives a MessageListActivity its presenter. injectMembers asks the Provider supplied to the
 * constructor or to create for a presenter, and stores it in the activity through the base-class
 * helper.
 */
package com.quavetor.ui.my.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.my.MessageListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListActivity_MembersInjector implements MembersInjector<MessageListActivity> {
  private final Provider<MessageListPresenter> mPresenterProvider;

  public MessageListActivity_MembersInjector(Provider<MessageListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageListActivity> create(Provider<MessageListPresenter> mPresenterProvider) {
    return new MessageListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
