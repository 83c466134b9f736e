/*
 * Runs a presenter-backed fragment through its life cycle. onAttach keeps the host, onCreateView
 * inflates the layout and calls initInject, and onViewCreated attaches the presenter, binds the
 * views and calls initEventAndData. onDestroyView unbinds the views and detaches the presenter.
 * Loading dialogs are delegated to the host activity.
 */
package com.quavetor.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavetor.App;
import com.quavetor.di.component.DaggerFragmentComponent;
import com.quavetor.di.component.FragmentComponent;
import com.quavetor.di.module.FragmentModule;
import com.quavetor.util.ToastUtil;

import javax.inject.Inject;

/**
 * Base of the fragments with a presenter: it inflates the layout, binds the views through the
 * fragment's ViewBinder, injects and attaches the presenter, then hands over to initEventAndData.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView {

    @Inject
    protected T mPresenter;

    protected View mView;
    protected Activity mActivity;
    protected Context mContext;
    protected boolean isInited = false;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context context) {
        mActivity = (Activity) context;
        mContext = context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so the root's layout attributes are not
        // resolved against the container; the fragment system adds the returned view itself.
        mView = inflater.inflate(getLayoutId(), null);
        // Injection runs here, after onAttach, so a FragmentModule built now sees an attached
        // activity.
        initInject();
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initInject must have set mPresenter, because it is used here without a check.
        mPresenter.attachView(this);
        mUnBinder = ButterKnife.bind(this, view);
        // isInited becomes true before initEventAndData, so code run from there already sees the
        // fragment as set up.
        isInited = true;
        initEventAndData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnBinder.unbind();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(getFragmentModule())
                .build();
    }

    protected FragmentModule getFragmentModule() {
        return new FragmentModule(this);
    }

    /**
     * The host must be a SimpleActivity or the cast throws ClassCastException; the dialog belongs
     * to the activity, not the fragment.
     */
    @Override
    public void showLoadingDialog(String msg) {
        ((SimpleActivity) mActivity).showLoadingDialog(msg);
    }

    @Override
    public void hideLoadingDialog() {
        ((SimpleActivity) mActivity).hideLoadingDialog();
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

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();
}
