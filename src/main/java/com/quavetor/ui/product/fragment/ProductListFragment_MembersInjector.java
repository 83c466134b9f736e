/*
 * Supplies ProductListFragment with its presenter: each injectMembers call takes a
 * PrudctListFPresenter from the stored provider and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.quavetor.ui.product.fragment;

import com.quavetor.base.BaseFragment_MembersInjector;
import com.quavetor.presenter.product.PrudctListFPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListFragment_MembersInjector
    implements MembersInjector<ProductListFragment> {
  private final Provider<PrudctListFPresenter> mPresenterProvider;

  public ProductListFragment_MembersInjector(Provider<PrudctListFPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the instance typed as MembersInjector.
   */
  public static MembersInjector<ProductListFragment> create(
      Provider<PrudctListFPresenter> mPresenterProvider) {
    return new ProductListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
