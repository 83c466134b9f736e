/*
 * Puts a presenter into an IndexPageFragment. The Provider is stored at construction. Each
 * injectMembers call takes one presenter and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.quavetor.ui.main.fragment;

import com.quavetor.base.BaseFragment_MembersInjector;
import com.quavetor.presenter.main.IndexPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexPageFragment_MembersInjector
    implements MembersInjector<IndexPageFragment> {
  private final Provider<IndexPagePresenter> mPresenterProvider;

  public IndexPageFragment_MembersInjector(
      Provider<IndexPagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same result as the constructor.
   */
  public static MembersInjector<IndexPageFragment> create(
      Provider<IndexPagePresenter> mPresenterProvider) {
    return new IndexPageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IndexPageFragment instance) {
    // get runs on every call; sharing depends on the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
