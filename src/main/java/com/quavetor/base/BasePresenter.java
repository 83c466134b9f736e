package com.quavetor.base;

/**
 * MVP中的P
 */
public interface BasePresenter<T extends BaseView> {
    /**
     * 绑定View
     *
     * @param view
     */
    void attachView(T view);

    /**
     * 解绑View
     */
    void detachView();
}
