/*
 * Has the same shape as the comment-submit contract, except that a successful submit hands the
 * View an OrderRefundSaveBean rather than a flag. Each Presenter request returns void.
 */
package com.quavetor.base.contract.order;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.OrderRefundSaveBean;
import com.quavetor.model.bean.UploadPicBean;

import java.util.Map;

public interface ExitSubmitContract {
    interface Presenter extends BasePresenter<ExitSubmitContract.View> {
        void submit(Map<String, Object> param);
        void uploadPic(String filePath);
    }

    interface View extends BaseView {
        void submitSuccess(OrderRefundSaveBean orderRefundSaveBean);
        /**
         * The file path is passed back with the upload result, so a view with several uploads
         * pending can match each result to its own file.
         */
        void uploadPicSuccess(String filePath, UploadPicBean uploadPicBean);
    }
}
