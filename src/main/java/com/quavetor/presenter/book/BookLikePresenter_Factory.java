/*
 * Dagger Factory that builds BookLikePresenter from a Provider of DataManager.
 * newBookLikePresenter builds one from a DataManager directly.
 */
package com.quavetor.presenter.book;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookLikePresenter_Factory implements Factory<BookLikePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public BookLikePresenter_Factory(Provider<DataManager> dataManagerProvider) {  
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BookLikePresenter get() {  
    // The provider is asked on every get, so each presenter gets whatever DataManager it returns
    // then.
    return new BookLikePresenter(dataManagerProvider.get());
  }

  public static BookLikePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new BookLikePresenter_Factory(dataManagerProvider);
  }

  public static BookLikePresenter newBookLikePresenter(DataManager dataManager) {
    return new BookLikePresenter(dataManager);
  }
}
