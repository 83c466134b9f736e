/*
 * Implements Dagger's Factory for ScoreListPresenter. get() builds a new presenter from the
 * provider's DataManager each time. The static create and newScoreListPresenter methods build the
 * factory or the presenter directly.
 */
package com.quavetor.presenter.my;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreListPresenter_Factory implements Factory<ScoreListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ScoreListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ScoreListPresenter get() {
    // Every call returns a separate presenter with its own page counter and stored request map.
    return new ScoreListPresenter(dataManagerProvider.get());
  }

  public static ScoreListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ScoreListPresenter_Factory(dataManagerProvider);
  }

  public static ScoreListPresenter newScoreListPresenter(DataManager dataManager) {
    return new ScoreListPresenter(dataManager);
  }
}
