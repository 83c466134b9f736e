/*
 * Supplies a ProductGroupActivity with its presenter. Each injectMembers call asks the provider
 * for a presenter and hands it to the base-activity injector, which sets the activity's presenter
 * field.
 */
package com.quavetor.ui.product.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.main.IndexCouponPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductGroupActivity_MembersInjector implements MembersInjector<ProductGroupActivity> {
  private final Provider<IndexCouponPagePresenter> mPresenterProvider;

  public ProductGroupActivity_MembersInjector(Provider<IndexCouponPagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory equivalent to the constructor; it keeps the provider for every later injection.
   */
  public static MembersInjector<ProductGroupActivity> create(Provider<IndexCouponPagePresenter> mPresenterProvider) {
    return new ProductGroupActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductGroupActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
