/*
 * Supplies ProductFragment with its presenter: injectMembers pulls a PrudctPresenter from the
 * stored provider and hands it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.quavetor.ui.product.fragment;

import com.quavetor.base.BaseFragment_MembersInjector;
import com.quavetor.presenter.product.PrudctPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductFragment_MembersInjector
    implements MembersInjector<ProductFragment> {
  private final Provider<PrudctPresenter> mPresenterProvider;

  public ProductFragment_MembersInjector(Provider<PrudctPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductFragment> create(
      Provider<PrudctPresenter> mPresenterProvider) {
    return new ProductFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductFragment instance) {
    // The provider is queried on each call, so whether each fragment gets a new presenter depends
    // on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
