/*
 * Dagger members injector for BalanceDetailActivity. injectMembers takes a presenter from the
 * provider on each call and sets it on the activity through
 * BaseActivity_MembersInjector.injectMPresenter, so it must run before the activity uses
 * mPresenter in initEventAndData.
 */
package com.quavetor.ui.my.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.my.BalanceDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceDetailActivity_MembersInjector implements MembersInjector<BalanceDetailActivity> {
    private final Provider<BalanceDetailPresenter> mPresenterProvider;

    public BalanceDetailActivity_MembersInjector(Provider<BalanceDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BalanceDetailActivity> create(Provider<BalanceDetailPresenter> mPresenterProvider) {
        return new BalanceDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BalanceDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
