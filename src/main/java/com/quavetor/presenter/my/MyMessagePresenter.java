/*
 * Loads the current user's messages. getData posts the stored token, applies RxUtil's scheduler
 * and result transformers, and passes the unwrapped list of MessageBean to the view's showContent.
 * The subscription is registered through addSubscribe, and failures go to CommonSubscriber, which
 * is bound to the view.
 */
package com.quavetor.presenter.my;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.my.MyMessageContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.MessageBean;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class MyMessagePresenter extends RxPresenter<MyMessageContract.View> implements MyMessageContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MyMessagePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getData() {
        Map<String, Object> param = new HashMap<>();
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.messageList(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<MessageBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<MessageBean>>(mView) {
                    @Override
                    public void onNext(List<MessageBean> bean) {
                        // The list is handed over exactly as received, with no paging or sorting
                        // here.
                        mView.showContent(bean);
                    }
                }));
    }
}
