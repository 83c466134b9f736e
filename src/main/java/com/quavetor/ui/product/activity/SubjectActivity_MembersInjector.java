/*
 * Injects the subject activity's presenter: injectMembers takes a presenter from the provider and
 * passes it to the base-activity injector for that instance.
 */
package com.quavetor.ui.product.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.product.SubjectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectActivity_MembersInjector implements MembersInjector<SubjectActivity> {
  private final Provider<SubjectPresenter> mPresenterProvider;

  public SubjectActivity_MembersInjector(Provider<SubjectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the provider in a new injector.
   */
  public static MembersInjector<SubjectActivity> create(Provider<SubjectPresenter> mPresenterProvider) {
    return new SubjectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubjectActivity instance) {
    // The presenter comes from the provider each time injection runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
