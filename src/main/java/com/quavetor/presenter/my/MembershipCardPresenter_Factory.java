/*
 * Creates MembershipCardPresenter objects on demand. get() pulls a DataManager from the stored
 * provider and builds a fresh presenter each time, so every call returns a different instance. The
 * static create and newMembershipCardPresenter build a factory or a presenter directly.
 */
package com.quavetor.presenter.my;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipCardPresenter_Factory implements Factory<MembershipCardPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MembershipCardPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MembershipCardPresenter get() {
    return new MembershipCardPresenter(dataManagerProvider.get());
  }

  public static MembershipCardPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MembershipCardPresenter_Factory(dataManagerProvider);
  }

  public static MembershipCardPresenter newMembershipCardPresenter(DataManager dataManager) {
    return new MembershipCardPresenter(dataManager);
  }
}
