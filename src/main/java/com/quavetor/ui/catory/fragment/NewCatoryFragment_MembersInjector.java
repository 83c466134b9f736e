/*
 * Injects a NewCatoryFragment for Dagger. injectMembers takes a presenter from the provider and
 * stores it in the fragment's mPresenter through the base fragment's injector. create wraps the
 * provider once, and each later injection asks that provider again.
 */
package com.quavetor.ui.catory.fragment;

import com.quavetor.base.BaseFragment_MembersInjector;
import com.quavetor.presenter.catory.NewCatoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCatoryFragment_MembersInjector implements MembersInjector<NewCatoryFragment> {
  private final Provider<NewCatoryPresenter> mPresenterProvider;

  public NewCatoryFragment_MembersInjector(Provider<NewCatoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCatoryFragment> create(
      Provider<NewCatoryPresenter> mPresenterProvider) {
    return new NewCatoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCatoryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
