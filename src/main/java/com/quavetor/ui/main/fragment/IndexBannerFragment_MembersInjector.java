/*
 * Puts a presenter into an IndexBannerFragment. The Provider is stored at construction. Each
 * injectMembers call takes one presenter from it and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.quavetor.ui.main.fragment;

import com.quavetor.base.BaseFragment_MembersInjector;
import com.quavetor.presenter.main.IndexBannerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexBannerFragment_MembersInjector implements MembersInjector<IndexBannerFragment> {
  private final Provider<IndexBannerPresenter> mPresenterProvider;

  public IndexBannerFragment_MembersInjector(Provider<IndexBannerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same result as calling the constructor.
   */
  public static MembersInjector<IndexBannerFragment> create(
      Provider<IndexBannerPresenter> mPresenterProvider) {
    return new IndexBannerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IndexBannerFragment instance) {
    // get runs on every call, so whether fragments share a presenter depends on the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
