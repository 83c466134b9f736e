/*
 * Declares the Presenter and View for submitting a comment. The Presenter is bound to this View
 * through BasePresenter, and its two requests return void, so any result has to come back through
 * the View's success methods.
 */
package com.quavetor.base.contract.order;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.UploadPicBean;

import java.util.Map;

public interface CommentSubmitContract {
    interface Presenter extends BasePresenter<CommentSubmitContract.View> {
        void submit(Map<String, Object> param);
        void uploadPic(String filePath);
    }

    interface View extends BaseView {
        void submitSuccess(boolean showAlert);
        void uploadPicSuccess(String filePath, UploadPicBean uploadPicBean);
    }
}
