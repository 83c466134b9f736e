package com.quavetor.base;

/**
 * MVP模式中的V
 * 所有的View应实现此接口或其子接口
 */
public interface BaseView {
    /**
     * 显示正在加载对话框
     *
     * @param msg
     */
    void showLoadingDialog(String msg);

    /**
     * 隐藏正在加载对话框
     */
    void hideLoadingDialog();

    /**
     * 显示错误消息
     *
     * @param msg
     */
    void showErrorMsg(String msg);

    /**
     * 显示正常视图状态
     */
    void stateMain();

    /**
     * 显示空视图状态
     */
    void stateEmpty();

    /**
     * 显示加载状态
     */
    void stateLoading();

    /**
     * 显示错误状态
     */
    void stateError();

    /**
     * 切换夜间模式
     *
     * @param isNightMode <code>true</code> 夜间模式
     *                    <code>false</code> 白天模式
     */
    void useNightMode(boolean isNightMode);

}
