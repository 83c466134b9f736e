/*
 * Handles the feedback form: uploading a chosen picture and saving the submitted feedback.
 * uploadPic reads the file into bytes, Base64-encodes them as a JPEG data URI, and sends the
 * result in a one-element list with the token. It then hands the first uploaded record to the view
 * together with the local path. submit adds the token to the caller's form map and reports success
 * to the view once the save request completes.
 */
package com.quavetor.presenter.my;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.my.SuggestionContract;
import com.quavetor.model.DataManager;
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

public class SuggestionPresenter extends RxPresenter<SuggestionContract.View> implements SuggestionContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SuggestionPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void uploadPic(final String path) {
        File file = new File(path);
        byte[] bt = Common.getBytesFromFile(file);
        // If the file can't be read, the call ends silently: no request is sent and the view gets
        // no callback.
        if(bt == null) return;
        String baseStr = BASE64Encoder.encode(bt);
        // The data URI prefix names the image type in the string itself. It is added after
        // encoding, so it is not Base64-encoded itself.
        baseStr = "data:image/jpg;base64,"+baseStr;
        ArrayList<String> baseStrList = new ArrayList<String>();
        baseStrList.add(baseStr);
        Map<String, Object> param = new HashMap<>();
        // The server field takes a list even though only one image is sent.
        param.put("base64String", baseStrList);
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.uploadFile(requestBody)
                                 .compose(RxUtil.rxSchedulerHelper())
                                 .compose(RxUtil.handleResult())
                                 .subscribeWith(new CommonSubscriber<List<UploadPicBean>>(mView) {
                                     @Override
                                     public void onNext(List<UploadPicBean> bean) {
                                         // The local path is passed back with the first returned
                                         // item, so the view can match the upload result to the
                                         // picture it chose.
                                         mView.uploadPicSuccess(path,bean.get(0));
                                     }
                                 })
        );
    }

    @Override
    public void submit(Map<String, Object> param) {
        // The token is written into the caller's own map, so that map still carries it after the
        // call.
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.feedbackSave(requestBody)
                                 .compose(RxUtil.rxSchedulerHelper())
                                 .compose(RxUtil.handleResult())
                                 .subscribeWith(new CommonSubscriber<Object>(mView) {
                                     @Override
                                     public void onNext(Object s) {}
                                     @Override
                                     public void onComplete(){
                                         mView.submitSuccess(true);
                                     }
                                 })
        );
    }

}
