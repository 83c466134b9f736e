/*
 * Loads per-category message counts for the current user. getData posts the stored token, runs the
 * response through RxUtil's scheduler and result transformers, and passes the unwrapped list of
 * MessageCountBean to the view. The subscription is registered with addSubscribe, and errors are
 * left to CommonSubscriber, which is bound to the same view.
 */
package com.quavetor.presenter.my;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.my.MessageCenterContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.MessageCountBean;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class MessageCenterPresenter extends RxPresenter<MessageCenterContract.View> implements MessageCenterContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MessageCenterPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getData() {
        Map<String, Object> param = new HashMap<>();
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.messageCount(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<MessageCountBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<MessageCountBean>>(mView) {
                    @Override
                    public void onNext(List<MessageCountBean> list) {
                        // The list is forwarded exactly as received, with no filtering or sorting
                        // here.
                        mView.showContent(list);
                    }
                }));
    }
}
