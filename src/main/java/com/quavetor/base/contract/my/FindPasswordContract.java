/*
 * Declares a presenter that sends a code, validates a mobile number against a code, and saves a
 * password for a username.
 */
package com.quavetor.base.contract.my;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;

public interface FindPasswordContract {
    /**
     * The view can toggle code clickability, show code text, go to the next step with a mobile
     * number, or go to login.
     */
    interface View extends BaseView{

        void setCodeClickable(boolean flag);

        void showCodeContent(String content);

        void jumpToNext(String mobile);

        void jumpToLogin();
    }

    interface Presenter extends BasePresenter<View>{

        void sendCode(String mobile);

        void validMobile(String mobile,String code);

        void savePassword(String username,String password);
    }
}
