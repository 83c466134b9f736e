/*
 * Requests the wallet data for the current user and passes the resulting WalletBean straight to
 * the view. getData sends only the stored token through DataManager.balancePoint and the two
 * RxUtil transformers, then registers the subscription with addSubscribe; nothing is kept between
 * calls.
 */
package com.quavetor.presenter.my;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.my.MyWalletContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.WalletBean;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class MyWalletPresenter extends RxPresenter<MyWalletContract.View> implements MyWalletContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public MyWalletPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getData() {
        Map<String, Object> param = new HashMap<>();
        param.put("token",mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.balancePoint(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<WalletBean>(mView){
                    @Override
                    public void onNext(WalletBean bean) {
                        // The bean is handed over whole, with no checks on its fields.
                        mView.showData(bean);
                    }
                })
        );
    }
}
