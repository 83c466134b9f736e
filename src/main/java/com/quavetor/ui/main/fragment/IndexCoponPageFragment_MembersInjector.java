/*
 * Puts a presenter into an IndexCoponPageFragment. The Provider is stored at construction. Each
 * injectMembers call takes one presenter and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.quavetor.ui.main.fragment;

import com.quavetor.base.BaseFragment_MembersInjector;
import com.quavetor.presenter.main.IndexCouponPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexCoponPageFragment_MembersInjector
    implements MembersInjector<IndexCoponPageFragment> {
  private final Provider<IndexCouponPagePresenter> mPresenterProvider;

  public IndexCoponPageFragment_MembersInjector(
      Provider<IndexCouponPagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same result as the constructor.
   */
  public static MembersInjector<IndexCoponPageFragment> create(
      Provider<IndexCouponPagePresenter> mPresenterProvider) {
    return new IndexCoponPageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IndexCoponPageFragment instance) {
    // get runs on each injection, so presenter sharing depends on the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
