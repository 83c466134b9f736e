package com.quavetor.ui.my.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.my.BindMobilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for mobile binding. The only member it sets is the presenter held by the
 * base activity.
 */
public final class BindMobileActivity_MembersInjector implements MembersInjector<BindMobileActivity> {
    private final Provider<BindMobilePresenter> mPresenterProvider;

    public BindMobileActivity_MembersInjector(Provider<BindMobilePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BindMobileActivity> create(Provider<BindMobilePresenter> mPresenterProvider) {
        return new BindMobileActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BindMobileActivity instance) {
        // get() runs once per injection, so the instance depends on the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
