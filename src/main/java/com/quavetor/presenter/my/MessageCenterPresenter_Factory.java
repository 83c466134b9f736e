/*
 * Builds MessageCenterPresenter objects for injection. Every get() call takes a DataManager from
 * the held provider and constructs a new presenter. create wraps a provider in a new factory, and
 * newMessageCenterPresenter constructs a presenter straight from a DataManager.
 */
package com.quavetor.presenter.my;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCenterPresenter_Factory implements Factory<MessageCenterPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MessageCenterPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MessageCenterPresenter get() {
    return new MessageCenterPresenter(dataManagerProvider.get());
  }

  public static MessageCenterPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MessageCenterPresenter_Factory(dataManagerProvider);
  }

  public static MessageCenterPresenter newMessageCenterPresenter(DataManager dataManager) {
    return new MessageCenterPresenter(dataManager);
  }
}
