/*
 * Dagger Factory that builds BookPresenter from a Provider of DataManager, or from a DataManager
 * directly through newBookPresenter.
 */
package com.quavetor.presenter.book;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookPresenter_Factory implements Factory<BookPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public BookPresenter_Factory(Provider<DataManager> dataManagerProvider) {  
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BookPresenter get() {  
    // Each get asks the provider anew for the DataManager handed to the presenter.
    return new BookPresenter(dataManagerProvider.get());
  }

  public static BookPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new BookPresenter_Factory(dataManagerProvider);
  }

  public static BookPresenter newBookPresenter(DataManager dataManager) {
    return new BookPresenter(dataManager);
  }
}
