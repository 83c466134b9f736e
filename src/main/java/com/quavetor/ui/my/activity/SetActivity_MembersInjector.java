/*
 * Dagger member injector for SetActivity: each injectMembers call takes a presenter from the
 * provider and passes it to BaseActivity's injector, which sets mPresenter.
 */
package com.quavetor.ui.my.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.my.SetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetActivity_MembersInjector implements MembersInjector<SetActivity> {
  private final Provider<SetPresenter> mPresenterProvider;

  public SetActivity_MembersInjector(Provider<SetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory used instead of the constructor; both only keep the provider.
   */
  public static MembersInjector<SetActivity> create(Provider<SetPresenter> mPresenterProvider) {
    return new SetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
