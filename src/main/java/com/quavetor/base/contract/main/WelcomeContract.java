/*
 * MVP contract for the welcome screen. getWelComeData loads a WelcomeBean for showContent. The
 * View then jumps to login or to the main screen.
 */
package com.quavetor.base.contract.main;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.WelcomeBean;

public interface WelcomeContract {
    interface View extends BaseView {
        void jumpToLogin();
        void jumpToMain();
        void showContent(WelcomeBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getWelComeData();
    }
}
