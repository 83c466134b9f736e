/*
 * Injects the activity's presenter for dependency injection: each injectMembers call takes a
 * presenter from the provider and passes it to the base-activity injector for that instance.
 */
package com.quavetor.ui.product.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.product.PrudctNextDayListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductNextDayListActivity_MembersInjector implements MembersInjector<ProductNextDayListActivity> {
  private final Provider<PrudctNextDayListPresenter> mPresenterProvider;

  public ProductNextDayListActivity_MembersInjector(Provider<PrudctNextDayListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the provider in a new injector.
   */
  public static MembersInjector<ProductNextDayListActivity> create(Provider<PrudctNextDayListPresenter> mPresenterProvider) {
    return new ProductNextDayListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductNextDayListActivity instance) {
    // Asks the provider at the moment of injection, so whether a new presenter is made depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
