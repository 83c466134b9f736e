/*
 * Dagger members injector for RootActivity. It keeps a presenter Provider, and each injectMembers
 * call asks that Provider for one presenter. It then passes the presenter to the BaseActivity
 * injector's presenter setter, so the setter is written once and shared by both injectors.
 */
package com.quavetor.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RootActivity_MembersInjector<T extends BasePresenter>
    implements MembersInjector<RootActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public RootActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<RootActivity<T>> create(Provider<T> mPresenterProvider) {
    return new RootActivity_MembersInjector<>(mPresenterProvider);
  }

  @Override
  public void injectMembers(RootActivity<T> instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
