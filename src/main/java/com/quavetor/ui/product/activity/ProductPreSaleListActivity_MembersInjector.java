/*
 * Injects the pre-sale activity's presenter: injectMembers takes one presenter from the provider
 * and hands it to the base-activity injector for that instance.
 */
package com.quavetor.ui.product.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.product.PrudctPreSaleListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductPreSaleListActivity_MembersInjector implements MembersInjector<ProductPreSaleListActivity> {
  private final Provider<PrudctPreSaleListPresenter> mPresenterProvider;

  public ProductPreSaleListActivity_MembersInjector(Provider<PrudctPreSaleListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the provider in a new injector.
   */
  public static MembersInjector<ProductPreSaleListActivity> create(Provider<PrudctPreSaleListPresenter> mPresenterProvider) {
    return new ProductPreSaleListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductPreSaleListActivity instance) {
    // The presenter is fetched from the provider at the moment of injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
