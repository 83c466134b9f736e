/*
 * Declares a presenter that sends a code to a mobile number, binds that mobile using password,
 * confirmation, code and device id, and saves a UserBean.
 */
package com.quavetor.base.contract.my;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.UserBean;

public interface BindMobileContract {
    /**
     * The view can toggle whether the code control is clickable, show code text, and receive the
     * bound UserBean.
     */
    interface View extends BaseView{

        void setCodeClickable(boolean flag);

        void showCodeContent(String content);

        void bindMobileSuccess(UserBean bean);
    }

    interface Presenter extends BasePresenter<View>{

        void sendCode(String mobile);

        void bindMobile(String mobile,String pass,String confirmPass,String code,String deviceId);

        void saveUser(UserBean bean);
    }
}
