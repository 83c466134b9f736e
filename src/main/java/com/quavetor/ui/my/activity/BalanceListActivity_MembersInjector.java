/*
 * Dagger members injector for BalanceListActivity. Each injectMembers call takes one presenter
 * from the provider and sets it through BaseActivity_MembersInjector.injectMPresenter, which has
 * to happen before initEventAndData calls mPresenter.getData.
 */
package com.quavetor.ui.my.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.my.BalanceListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceListActivity_MembersInjector implements MembersInjector<BalanceListActivity> {
    private final Provider<BalanceListPresenter> mPresenterProvider;

    public BalanceListActivity_MembersInjector(Provider<BalanceListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BalanceListActivity> create(Provider<BalanceListPresenter> mPresenterProvider) {
        return new BalanceListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BalanceListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
