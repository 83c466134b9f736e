/*
 * Dagger members injector for AddressDetailActivity. It stores the presenter provider, and
 * injectMembers passes a value from it to BaseActivity_MembersInjector, which sets the activity's
 * mPresenter field.
 */
package com.quavetor.ui.my.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.my.AddressDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressDetailActivity_MembersInjector
    implements MembersInjector<AddressDetailActivity> {
  private final Provider<AddressDetailPresenter> mPresenterProvider;

  public AddressDetailActivity_MembersInjector(
      Provider<AddressDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressDetailActivity> create(
      Provider<AddressDetailPresenter> mPresenterProvider) {
    return new AddressDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
