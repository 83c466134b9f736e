/*
 * Declares a presenter that uploads a picture from a path and saves user info from an options map,
 * answered by upload and boolean save callbacks.
 */
package com.quavetor.base.contract.my;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.UploadPicBean;

import java.util.Map;

public interface MyInfoContract {
    interface View extends BaseView{

        /**
         * Receives the path passed to uploadPic together with the UploadPicBean.
         */
        void uploadPicSuccess(String path, UploadPicBean bean);

        void saveResult(boolean flag);

    }

    interface Presenter extends BasePresenter<View>{

        void uploadPic(String path);

        void saveUserInfo(Map<String,Object> options);
    }
}
