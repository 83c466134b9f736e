/*
 * Drives the order comment screen: it uploads one local picture at a time as a base64 JPEG data
 * URI, then submits the comment form. Both are JSON requests through DataManager that carry the
 * session token. Each subscription is registered with the base presenter through addSubscribe, and
 * results reach the view through CommentSubmitContract callbacks. uploadPic and submit share no
 * state beyond mDataManager.
 */
package com.quavetor.presenter.order;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.order.CommentSubmitContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.OperResultBean;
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

public class CommentSubmitPresenter  extends RxPresenter<CommentSubmitContract.View> implements CommentSubmitContract.Presenter{
    private DataManager mDataManager;

    @Inject
    public CommentSubmitPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    /**
     * Reads the whole file into bytes. If getBytesFromFile returns null, the method returns
     * quietly and the view gets no callback. Otherwise the bytes are base64-encoded, prefixed as a
     * JPEG data URI and sent as a one-element list under base64String.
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
                        // Only the first returned entry is used. It is paired with the original
                        // path so the view can tie the server's picture data to the local file it
                        // picked.
                        mView.uploadPicSuccess(path,bean.get(0));
                    }
                }));
    }

    @Override
    public void submit(Map<String, Object> param) {
        // The token is written into the caller's own map, so this call changes that map.
        param.put("token",mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.sumbitComment(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<OperResultBean>(mView) {
                    @Override
                    public void onNext(OperResultBean bean) {
                        // The view gets the result flag whether it is true or false, while the
                        // toast appears only when it is true.
                        mView.submitSuccess(bean.result);
                        if(bean.result){
                            ToastUtil.shortShow("提交成功");
                        }
                    }

                    // Left empty: the outcome is fully reported by onNext or onError.
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the common error handling runs, the view is told the submit
                        // failed, so it gets a false result even when no item arrived.
                        super.onError(e);
                        mView.submitSuccess(false);
                    }
                }));
    }
}
