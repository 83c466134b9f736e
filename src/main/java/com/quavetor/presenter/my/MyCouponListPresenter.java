/*
 * Fetches the current user's coupons for display. getData posts the stored token, applies RxUtil's
 * scheduler and result transformers, and hands the unwrapped MyCouponBean to the view's showData.
 * The subscription goes through addSubscribe, and error handling is left to CommonSubscriber,
 * which is bound to the view.
 */
package com.quavetor.presenter.my;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.my.MyCouponListContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.MyCouponBean;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class MyCouponListPresenter extends RxPresenter<MyCouponListContract.View> implements MyCouponListContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MyCouponListPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getData() {
        Map<String, Object> param = new HashMap<>();
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.getMyCoupon(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<MyCouponBean>handleResult())
                .subscribeWith(new CommonSubscriber<MyCouponBean>(mView) {
                    @Override
                    public void onNext(MyCouponBean bean) {
                        // The whole bean is passed on, and splitting it into lists is left to the
                        // view.
                        mView.showData(bean);
                    }
                }));
    }
}
