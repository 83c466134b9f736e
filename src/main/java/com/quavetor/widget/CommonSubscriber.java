/*
 * Records in a shared weak set each view that has completed a request. On error it shows one
 * message and decides from that record whether the view also switches to its error state.
 */
package com.quavetor.widget;

import android.text.TextUtils;

import com.quavetor.base.BaseView;

import io.reactivex.subscribers.ResourceSubscriber;

import java.io.IOException;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import retrofit2.HttpException;

/**
 * Subscriber of every request: a failure reaches the view as a message (the caller's own, the
 * server's, or a network failure) and as the error state. A refusal by the server of a request
 * made once the view has had an answer (such as a write) shows only its message, so the view keeps
 * what it shows.
 */
public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {

    /** The views that have had an answer. */
    private static final Set<BaseView> sAnswered =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<BaseView, Boolean>()));

    private BaseView mView;
    private String mErrorMsg;
    private final boolean mViewAnswered;

    protected CommonSubscriber(BaseView view) {
        this.mView = view;
        // Read once at construction, so a request started before the view's first completion still
        // counts as unanswered, even if another request finishes first.
        this.mViewAnswered = view != null && sAnswered.contains(view);
    }

    protected CommonSubscriber(BaseView view, String errorMsg) {
        this(view);
        this.mErrorMsg = errorMsg;
    }

    @Override
    public void onComplete() {
        if (mView != null) {
            // Weak keys let a discarded view be collected without being removed here; a null view
            // is never recorded.
            sAnswered.add(mView);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (mView == null) {
            return;
        }
        boolean network = e instanceof IOException || e instanceof HttpException;
        // Message order: the caller's own text first, then a fixed network text for IOException or
        // HttpException, otherwise the exception's message.
        if (!TextUtils.isEmpty(mErrorMsg)) {
            mView.showErrorMsg(mErrorMsg);
        } else if (network) {
            mView.showErrorMsg("网络连接失败，请稍后重试");
        } else {
            mView.showErrorMsg(e.getMessage());
        }
        // A non-network error after the view has had an answer only shows its text; a network
        // failure always sets the error state.
        if (network || !mViewAnswered) {
            mView.stateError();
        }
    }
}
