/*
 * Gives ProductDetailActivity its presenter. The constructor or create stores a Provider. Each
 * injectMembers call takes one presenter from that provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.quavetor.ui.product.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.product.PrudctDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailActivity_MembersInjector
    implements MembersInjector<ProductDetailActivity> {
  private final Provider<PrudctDetailPresenter> mPresenterProvider;

  public ProductDetailActivity_MembersInjector(
      Provider<PrudctDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductDetailActivity> create(
      Provider<PrudctDetailPresenter> mPresenterProvider) {
    return new ProductDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductDetailActivity instance) {
    // get() is called once per injection, so how presenters are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
