/*
 * Supplies a ProductListActivity with its presenter. Each injectMembers call asks the provider for
 * a PrudctListPresenter and passes it to the base-activity injector, which sets the activity's
 * presenter field.
 */
package com.quavetor.ui.product.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.product.PrudctListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListActivity_MembersInjector implements MembersInjector<ProductListActivity> {
  private final Provider<PrudctListPresenter> mPresenterProvider;

  public ProductListActivity_MembersInjector(Provider<PrudctListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductListActivity> create(Provider<PrudctListPresenter> mPresenterProvider) {
    return new ProductListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
