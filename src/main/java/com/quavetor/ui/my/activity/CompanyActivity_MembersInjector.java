/*
 * Dagger members injector for CompanyActivity. injectMembers takes a presenter from the provider
 * on each call and sets it through BaseActivity_MembersInjector.injectMPresenter, so the presenter
 * is in place before the activity calls getData.
 */
package com.quavetor.ui.my.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.my.CompanyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyActivity_MembersInjector implements MembersInjector<CompanyActivity> {
    private final Provider<CompanyPresenter> mPresenterProvider;

    public CompanyActivity_MembersInjector(Provider<CompanyPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CompanyActivity> create(Provider<CompanyPresenter> mPresenterProvider) {
        return new CompanyActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CompanyActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
