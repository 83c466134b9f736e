/*
 * Adds a presenter to SimpleActivity's life cycle. SimpleActivity calls the onViewCreated hook
 * after binding the views and before initEventAndData; here that hook injects the presenter
 * through initInject and attaches this screen to it. onDestroy detaches the presenter again.
 * Subclasses implement initInject, for example with the component from getActivityComponent.
 */
package com.quavetor.base;

import com.quavetor.App;
import com.quavetor.di.component.ActivityComponent;
import com.quavetor.di.component.DaggerActivityComponent;
import com.quavetor.di.module.ActivityModule;
import com.quavetor.util.ToastUtil;

import javax.inject.Inject;

/**
 * Base of the screens with a presenter: the screen injects it in initInject, and it is attached
 * before initEventAndData runs and detached when the screen is destroyed.
 */
public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements BaseView {

    @Inject
    protected T mPresenter;

    /**
     * Builds a new component on each call, tied to the single app component and to this activity.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(getActivityModule())
                .build();
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops the presenter and clears its pending requests
        // before the views are unbound.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showErrorMsg(String msg) {
        hideLoadingDialog();
        ToastUtil.show(msg);
    }

    @Override
    public void useNightMode(boolean isNight) {
    }

    @Override
    public void stateError() {
    }

    @Override
    public void stateEmpty() {
    }

    @Override
    public void stateLoading() {
    }

    @Override
    public void stateMain() {
    }

    protected abstract void initInject();
}
