/*
 * Declares a presenter that uploads a picture from a path and submits an options map, answered by
 * an upload callback and a boolean submit callback.
 */
package com.quavetor.base.contract.my;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.UploadPicBean;

import java.util.Map;

public interface SuggestionContract {
    interface View extends BaseView{

        /**
         * Receives the path passed to uploadPic together with the UploadPicBean.
         */
        void uploadPicSuccess(String path, UploadPicBean bean);

        void submitSuccess(boolean flag);
    }

    interface Presenter extends BasePresenter<View>{

        void uploadPic(String path);

        void submit(Map<String,Object> options);
    }
}
