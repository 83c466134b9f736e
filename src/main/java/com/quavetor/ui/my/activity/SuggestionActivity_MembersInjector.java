/*
 * Sets a SuggestionActivity's presenter from a Provider, delegating the field write to
 * BaseActivity_MembersInjector.
 */
package com.quavetor.ui.my.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.my.SuggestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestionActivity_MembersInjector implements MembersInjector<SuggestionActivity> {
  private final Provider<SuggestionPresenter> mPresenterProvider;

  public SuggestionActivity_MembersInjector(Provider<SuggestionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SuggestionActivity> create(
      Provider<SuggestionPresenter> mPresenterProvider) {
    return new SuggestionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SuggestionActivity instance) {
    // A value is pulled from the provider on each injection, so whether instances are shared
    // depends on how that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
