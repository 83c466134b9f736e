/*
 * Dagger Factory for SubjectPresenter. Each get() pulls a DataManager from the held Provider and
 * returns a new presenter. newSubjectPresenter builds one directly from a given DataManager.
 */
package com.quavetor.presenter.product;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectPresenter_Factory implements Factory<SubjectPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SubjectPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SubjectPresenter get() {
    return new SubjectPresenter(dataManagerProvider.get());
  }

  public static SubjectPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SubjectPresenter_Factory(dataManagerProvider);
  }

  public static SubjectPresenter newSubjectPresenter(DataManager dataManager) {
    return new SubjectPresenter(dataManager);
  }
}
