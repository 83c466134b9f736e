/*
 * MVP contract for login. The Presenter sends a verification code and runs a countdown. It logs in
 * by code, by password or through an authorization callback. The View updates the code text and
 * its clickability, then moves on to the main screen, the next page or mobile binding.
 */
package com.quavetor.base.contract.main;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.UserBean;

public interface LoginContract {
    interface View extends BaseView {
        void showCodeContent(String content);

        void jumpToMain();

        void goNextPage();

        void goBindMobile(UserBean userBean);

        void setCodeClickable(boolean clickable);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The boolean flag chooses whether the code is sent by voice.
         */
        void sendCode(String mobile, boolean backToUseVoice);

        void startCountDown();

        void login(String mobile, String code);

        void authorLoginCallback();

        void loginByPassword(String account, String password);
    }
}
