/*
 * Dagger Factory that builds BookDetailPresenter from a Provider of DataManager.
 * newBookDetailPresenter takes a DataManager directly instead.
 */
package com.quavetor.presenter.book;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookDetailPresenter_Factory implements Factory<BookDetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public BookDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {  
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BookDetailPresenter get() {  
    // Calls the provider on every get, so each presenter receives whatever DataManager the
    // provider returns then.
    return new BookDetailPresenter(dataManagerProvider.get());
  }

  public static BookDetailPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new BookDetailPresenter_Factory(dataManagerProvider);
  }

  public static BookDetailPresenter newBookDetailPresenter(DataManager dataManager) {
    return new BookDetailPresenter(dataManager);
  }
}
