/*
 * Fetches balance detail entries for the stored token and shows them. getData builds a one-entry
 * parameter map, turns it into a request body, subscribes to balanceDeail through RxUtil's two
 * composers, and keeps the subscription with addSubscribe. Each list that arrives goes unchanged
 * to showContent; failures fall to CommonSubscriber.
 */
package com.quavetor.presenter.my;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.my.BalanceDetailContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.BalanceDetailBean;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class BalanceDetailPresenter extends RxPresenter<BalanceDetailContract.View> implements BalanceDetailContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public BalanceDetailPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getData() {
        Map<String, Object> param = new HashMap<>();
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);

        addSubscribe(mDataManager.balanceDeail(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<BalanceDetailBean>>(mView) {
                    @Override
                    public void onNext(List<BalanceDetailBean> bean) {
                        // No check for an empty list, so an empty result still reaches
                        // showContent.
                        mView.showContent(bean);
                    }
                }));
    }
}
