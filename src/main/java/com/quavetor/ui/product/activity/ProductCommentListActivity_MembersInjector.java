/*
 * Gives ProductCommentListActivity its presenter. The constructor or create stores a Provider.
 * Each injectMembers call takes one presenter from that provider and passes it, with the activity,
 * to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.quavetor.ui.product.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.product.ProductCommentListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCommentListActivity_MembersInjector
    implements MembersInjector<ProductCommentListActivity> {
  private final Provider<ProductCommentListPresenter> mPresenterProvider;

  public ProductCommentListActivity_MembersInjector(
      Provider<ProductCommentListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductCommentListActivity> create(
      Provider<ProductCommentListPresenter> mPresenterProvider) {
    return new ProductCommentListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductCommentListActivity instance) {
    // get() is called once per injection. Whether each call returns a new presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
