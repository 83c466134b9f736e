/*
 * Drives the refund request screen in the same two steps as the comment screen: it uploads a
 * single picture as a base64 JPEG data URI, then submits the form. Both requests add the session
 * token from DataManager, register their subscription through addSubscribe and report back through
 * ExitSubmitContract.View. Unlike the comment submit, the whole refund save result is handed to
 * the view, and failures are left to CommonSubscriber's own error handling.
 */
package com.quavetor.presenter.order;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.order.ExitSubmitContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.OrderRefundSaveBean;
import com.quavetor.model.bean.UploadPicBean;
import com.quavetor.util.BASE64Encoder;
import com.quavetor.util.Common;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ExitSubmitPresenter extends RxPresenter<ExitSubmitContract.View> implements ExitSubmitContract.Presenter{
    private DataManager mDataManager;

    @Inject
    public ExitSubmitPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    /**
     * Returns without any callback when the file cannot be read into bytes. Otherwise it sends the
     * encoded picture, wrapped in a one-item list, under base64String.
     */
    @Override
    public void uploadPic(final String path) {
        File file = new File(path);
        byte[] bt = Common.getBytesFromFile(file);
        if(bt == null){
            return;
        }
        String baseStr = BASE64Encoder.encode(bt);
        baseStr = "data:image/jpg;base64,"+baseStr;
        ArrayList baseStrList = new ArrayList();
        baseStrList.add(baseStr);
        Map<String,Object> param = new HashMap<>();
        param.put("base64String",baseStrList);
        param.put("token",mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.uploadFile(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<UploadPicBean>>(mView) {
                    @Override
                    public void onNext(List<UploadPicBean> bean) {
                        // Pairs the first returned picture entry with the local path the view
                        // passed in.
                        mView.uploadPicSuccess(path,bean.get(0));
                    }
                }));
    }

    @Override
    public void submit(Map<String, Object> param) {
        // The token is written into the caller's map, and the whole map is then serialized into
        // the refund request.
        param.put("token",mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.orderRefundApply(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<OrderRefundSaveBean>(mView) {
                    @Override
                    public void onNext(OrderRefundSaveBean bean) {
                        mView.submitSuccess(bean);
                    }

                    // Empty: nothing is reported on completion beyond what onNext delivered.
                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
