/*
 * Dagger Factory for CommentSubmitPresenter. get() pulls a DataManager from the held Provider and
 * builds a new presenter on every call, with no caching. The static create and
 * newCommentSubmitPresenter helpers build the factory, or a presenter, directly from a provider or
 * an instance.
 */
package com.quavetor.presenter.order;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentSubmitPresenter_Factory implements Factory<CommentSubmitPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CommentSubmitPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CommentSubmitPresenter get() {
    return new CommentSubmitPresenter(dataManagerProvider.get());
  }

  public static CommentSubmitPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CommentSubmitPresenter_Factory(dataManagerProvider);
  }

  public static CommentSubmitPresenter newCommentSubmitPresenter(DataManager dataManager) {
    return new CommentSubmitPresenter(dataManager);
  }
}
