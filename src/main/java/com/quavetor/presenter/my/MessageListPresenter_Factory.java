/*
 * Makes MessageListPresenter objects. get() requests a DataManager from the provider on each call
 * and wraps it in a new presenter, so separate screens get separate paging state. The static
 * methods create a factory or a presenter directly.
 */
package com.quavetor.presenter.my;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageListPresenter_Factory implements Factory<MessageListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MessageListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MessageListPresenter get() {
    return new MessageListPresenter(dataManagerProvider.get());
  }

  public static MessageListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MessageListPresenter_Factory(dataManagerProvider);
  }

  public static MessageListPresenter newMessageListPresenter(DataManager dataManager) {
    return new MessageListPresenter(dataManager);
  }
}
