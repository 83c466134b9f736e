/*
 * Dagger members injector for RootFragment. It keeps a presenter Provider, and each injectMembers
 * call asks that Provider for one presenter. It then passes the presenter to the BaseFragment
 * injector's presenter setter, so the setter is written once and shared by both injectors.
 */
package com.quavetor.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RootFragment_MembersInjector<T extends BasePresenter>
    implements MembersInjector<RootFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public RootFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<RootFragment<T>> create(Provider<T> mPresenterProvider) {
    return new RootFragment_MembersInjector<>(mPresenterProvider);
  }

  @Override
  public void injectMembers(RootFragment<T> instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
