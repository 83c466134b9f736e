/*
 * Tracks requests in one CompositeDisposable that is created on the first addSubscribe. detachView
 * drops the view and disposes of every tracked request.
 */
package com.quavetor.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the presenters: it holds the attached view and every request the presenter starts,
 * and disposes of the requests when the view is detached.
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;
    protected CompositeDisposable mCompositeDisposable;

    protected void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // mView is null after this, so callbacks that arrive late must check it.
        this.mView = null;
        if (mCompositeDisposable != null) {
            // clear, unlike dispose, leaves the composite usable, so a presenter that is attached
            // again can add new requests.
            mCompositeDisposable.clear();
        }
    }
}
