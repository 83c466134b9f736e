/*
 * Loads the address list tied to the stored token and hands it to the view. getData sends only the
 * token, wrapped into a request body by DataManager.getRequestBody, subscribes to addressList
 * through RxUtil's two composers and keeps the subscription with addSubscribe. Each emitted list
 * goes to showData, while errors are left to CommonSubscriber.
 */
package com.quavetor.presenter.my;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.my.AddressListContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.AddressBean;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class AddressListPresenter extends RxPresenter<AddressListContract.View> implements AddressListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public AddressListPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getData() {

        Map<String, Object> param = new HashMap<>();
        param.put("token", mDataManager.getToken());

        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.addressList(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<AddressBean>>(mView) {
                    @Override
                    public void onNext(List<AddressBean> bean) {
                        // The list is passed on as received, with no filtering, sorting or empty
                        // check.
                        mView.showData(bean);
                    }
                }));
    }
}
