package com.quavetor.widget;

import android.text.TextUtils;

import com.quavetor.base.BaseView;

import io.reactivex.subscribers.ResourceSubscriber;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Subscriber of every request: a failure reaches the view as a message (the caller's own, the
 * server's, or a network failure) and as the error state.
 */
public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {

    private BaseView mView;
    private String mErrorMsg;

    protected CommonSubscriber(BaseView view) {
        this.mView = view;
    }

    protected CommonSubscriber(BaseView view, String errorMsg) {
        this.mView = view;
        this.mErrorMsg = errorMsg;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        if (mView == null) {
            return;
        }
        if (!TextUtils.isEmpty(mErrorMsg)) {
            mView.showErrorMsg(mErrorMsg);
        } else if (e instanceof IOException || e instanceof HttpException) {
            mView.showErrorMsg("网络连接失败，请稍后重试");
        } else {
            mView.showErrorMsg(e.getMessage());
        }
        mView.stateError();
    }
}
