/*
 * Dagger members injector that fills the presenter field of an AddressListActivity. Each
 * injectMembers call takes a presenter from the provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, so the provider's binding decides whether screens
 * share one presenter or get new ones.
 */
package com.quavetor.ui.my.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.my.AddressListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressListActivity_MembersInjector implements MembersInjector<AddressListActivity> {
    private final Provider<AddressListPresenter> mPresenterProvider;

    public AddressListActivity_MembersInjector(Provider<AddressListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AddressListActivity> create(Provider<AddressListPresenter> mPresenterProvider) {
        return new AddressListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AddressListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
