/*
 * Saves profile changes and uploads a profile picture. saveUserInfo sends the caller's field map
 * with the token added and reports true or false to the view. uploadPic reads a local file, sends
 * it as a base64 data URI, and returns the server's first entry together with the original path.
 * Both calls use RxUtil's transformers and addSubscribe.
 */
package com.quavetor.presenter.my;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.my.MyInfoContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.UploadPicBean;
import com.quavetor.util.BASE64Encoder;
import com.quavetor.util.Common;
import com.quavetor.util.RxUtil;
import com.quavetor.util.ToastUtil;
import com.quavetor.widget.CommonSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class MyInfoPresenter extends RxPresenter<MyInfoContract.View> implements MyInfoContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MyInfoPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void saveUserInfo(Map<String, Object> param) {
        // Writing the token into the map changes the caller's map as well.
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.updateUser(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<Object>handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object bean) {

                    }

                    @Override
                    public void onComplete() {
                        mView.saveResult(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Joining with an empty string turns a null message into the text "null"
                        // rather than throwing.
                        ToastUtil.show("" + e.getMessage());
                        mView.saveResult(false);
                    }
                }));
    }

    @Override
    public void uploadPic(final String path) {
        File file = new File(path);

        byte[] bt = Common.getBytesFromFile(file);
        // If no bytes come back for the file, the call ends here with no request and no callback
        // to the view.
        if (bt == null) {
            return;
        }
        String baseStr = BASE64Encoder.encode(bt);
        // The server receives a data URI, with the jpg type prefix placed before the encoded
        // bytes.
        baseStr = "data:image/jpg;base64," + baseStr;
        ArrayList<String> baseStrList = new ArrayList<>();
        baseStrList.add(baseStr);
        Map<String, Object> param = new HashMap<>();
        param.put("base64String", baseStrList);
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.uploadFile(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<UploadPicBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<UploadPicBean>>(mView) {
                    @Override
                    public void onNext(List<UploadPicBean> bean) {
                        // Only the first entry is used, which matches the single image that was
                        // sent.
                        mView.uploadPicSuccess(path, bean.get(0));
                    }

                }));
    }
}
