/*
 * Dagger members injector for IndexRecommendPageFragment. It keeps a provider for the presenter,
 * and on injectMembers it takes a value from that provider and hands it to
 * BaseFragment_MembersInjector, which sets the fragment's mPresenter field; create builds an
 * instance from the provider.
 */
package com.quavetor.ui.main.fragment;

import com.quavetor.base.BaseFragment_MembersInjector;
import com.quavetor.presenter.main.IndexRecommendPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexRecommendPageFragment_MembersInjector
    implements MembersInjector<IndexRecommendPageFragment> {
  private final Provider<IndexRecommendPagePresenter> mPresenterProvider;

  public IndexRecommendPageFragment_MembersInjector(
      Provider<IndexRecommendPagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IndexRecommendPageFragment> create(
      Provider<IndexRecommendPagePresenter> mPresenterProvider) {
    return new IndexRecommendPageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IndexRecommendPageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
