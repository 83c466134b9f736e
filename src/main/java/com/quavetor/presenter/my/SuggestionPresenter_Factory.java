/*
 * Implements Dagger's Factory for SuggestionPresenter. get() builds a new presenter from the
 * provider's DataManager each time it is called. The static create and newSuggestionPresenter
 * methods offer the same construction from a provider or from a DataManager.
 */
package com.quavetor.presenter.my;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionPresenter_Factory implements Factory<SuggestionPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SuggestionPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SuggestionPresenter get() {
    // The presenter is built on every call, so callers that need one shared instance must keep it
    // themselves.
    return new SuggestionPresenter(dataManagerProvider.get());
  }

  public static SuggestionPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SuggestionPresenter_Factory(dataManagerProvider);
  }

  public static SuggestionPresenter newSuggestionPresenter(DataManager dataManager) {
    return new SuggestionPresenter(dataManager);
  }
}
