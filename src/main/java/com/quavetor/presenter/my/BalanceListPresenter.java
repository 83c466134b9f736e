/*
 * Fetches the balance list for the stored token and shows it. getData wraps the token in a request
 * body, subscribes to balanceList through RxUtil's two composers, and keeps the subscription with
 * addSubscribe. Each emitted list is forwarded unchanged to showContent, and errors are left to
 * CommonSubscriber.
 */
package com.quavetor.presenter.my;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.my.BalanceListContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.BalanceListBean;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class BalanceListPresenter extends RxPresenter<BalanceListContract.View> implements BalanceListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public BalanceListPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getData() {
        Map<String, Object> param = new HashMap<>();
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);

        addSubscribe(mDataManager.balanceList(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<BalanceListBean>>(mView) {
                    @Override
                    public void onNext(List<BalanceListBean> bean) {
                        // Nothing is filtered or checked, so an empty list is shown as it comes.
                        mView.showContent(bean);
                    }
                }));
    }
}
