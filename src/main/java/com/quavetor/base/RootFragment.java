/*
 * Connects BaseFragment's state callbacks to a StateViews built over the fragment's own main view.
 */
package com.quavetor.base;

import com.quavetor.R;

/**
 * A fragment with state views: its layout holds a view with id view_main, and stateLoading,
 * stateError and stateMain switch between it and the loading and error views.
 */
public abstract class RootFragment<T extends BasePresenter> extends BaseFragment<T> {

    private StateViews mStateViews;

    @Override
    protected void initEventAndData() {
        // mView is the root inflated in onCreateView, so the lookup searches only this fragment's
        // layout; overriding subclasses must call this first.
        mStateViews = new StateViews(mView.findViewById(R.id.view_main));
    }

    @Override
    public void stateError() {
        mStateViews.showError();
    }

    @Override
    public void stateLoading() {
        mStateViews.showLoading();
    }

    @Override
    public void stateMain() {
        mStateViews.showMain();
    }
}
