/*
 * Gives LimitBuyProductListActivity its presenter. The constructor or create stores a Provider.
 * Each injectMembers call takes one presenter from that provider and passes it, with the activity,
 * to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.quavetor.ui.product.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.product.LimitBuyPrudctListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LimitBuyProductListActivity_MembersInjector
    implements MembersInjector<LimitBuyProductListActivity> {
  private final Provider<LimitBuyPrudctListPresenter> mPresenterProvider;

  public LimitBuyProductListActivity_MembersInjector(
      Provider<LimitBuyPrudctListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LimitBuyProductListActivity> create(
      Provider<LimitBuyPrudctListPresenter> mPresenterProvider) {
    return new LimitBuyProductListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LimitBuyProductListActivity instance) {
    // get() is called once per injection. Whether each call returns a new presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
