/*
 * Supplies MyScoreRulePresenter instances as a dagger Factory: each get() call asks the stored
 * provider for a DataManager and wraps it in a new presenter, and the static methods create the
 * factory or a presenter directly from their argument.
 */
package com.quavetor.presenter.my;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyScoreRulePresenter_Factory implements Factory<MyScoreRulePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MyScoreRulePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyScoreRulePresenter get() {
    return new MyScoreRulePresenter(dataManagerProvider.get());
  }

  public static MyScoreRulePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MyScoreRulePresenter_Factory(dataManagerProvider);
  }

  public static MyScoreRulePresenter newMyScoreRulePresenter(DataManager dataManager) {
    return new MyScoreRulePresenter(dataManager);
  }
}
