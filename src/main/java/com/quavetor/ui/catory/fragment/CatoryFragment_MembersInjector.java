/*
 * Supplies a CatoryFragment's presenter from a Dagger provider: create wraps the provider, and
 * injectMembers takes one presenter from it and hands it to the base fragment's injector to set.
 */
package com.quavetor.ui.catory.fragment;

import com.quavetor.base.BaseFragment_MembersInjector;
import com.quavetor.presenter.catory.CatoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatoryFragment_MembersInjector implements MembersInjector<CatoryFragment> {
  private final Provider<CatoryPresenter> mPresenterProvider;

  public CatoryFragment_MembersInjector(Provider<CatoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CatoryFragment> create(Provider<CatoryPresenter> mPresenterProvider) {
    return new CatoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CatoryFragment instance) {
    // Calls get on each injection, so the provider decides whether instances are shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
