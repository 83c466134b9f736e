/*
 * Runs a membership card payment screen: getPayCode fetches a pay code once for the view, and
 * observePayResult polls until a finished sale is reported. Both calls post the stored token, pass
 * the call through RxUtil's scheduler and result transformers, and register the subscription with
 * addSubscribe. The isOver flag is shared across polling ticks and stops further requests once a
 * sale has been delivered to the view.
 */
package com.quavetor.presenter.my;

import android.text.TextUtils;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.my.MembershipCardContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.CodePayResult;
import com.quavetor.model.bean.PayCodeBean;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class MembershipCardPresenter extends RxPresenter<MembershipCardContract.View> implements MembershipCardContract.Presenter {
    private DataManager mDataManager;
    /**
     * Set true once a poll returns a sale order id, and nothing here sets it back. After that,
     * every later tick returns without a request, including ticks started by a later
     * observePayResult call.
     */
    private boolean isOver;

    @Inject
    public MembershipCardPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getPayCode() {
        Map<String, Object> param = new HashMap<>();
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.getPayCode(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<PayCodeBean>handleResult())
                .subscribeWith(new CommonSubscriber<PayCodeBean>(mView) {
                    @Override
                    public void onNext(PayCodeBean bean) {
                        mView.showPayCode(bean);
                    }

                }));
    }

    @Override
    public void observePayResult(final String cardNo) {
        // interval emits its first tick after 5 seconds and then every 5 seconds, so the first
        // check comes 5 seconds after this call. Each tick starts a new request whether or not the
        // previous one has answered.
        addSubscribe(Flowable.interval(5, TimeUnit.SECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<Long>(mView) {
                    @Override
                    public void onNext(Long aLong) {
                        if (isOver) return;
                        Map<String, Object> param = new HashMap<>();
                        param.put("token", mDataManager.getToken());
                        param.put("erpCustomerNo", cardNo);
                        RequestBody requestBody = DataManager.getRequestBody(param);
                        addSubscribe(mDataManager.codePayResult(requestBody)
                                .compose(RxUtil.rxSchedulerHelper())
                                .compose(RxUtil.<CodePayResult>handleResult())
                                .subscribeWith(new CommonSubscriber<CodePayResult>(mView) {
                                    @Override
                                    public void onNext(CodePayResult bean) {
                                        // A null result or an empty saleOrderId is not treated as
                                        // finished, so the view hears nothing and the next tick
                                        // asks again.
                                        if (bean != null && !TextUtils.isEmpty(bean.saleOrderId)) {
                                            isOver = true;
                                            mView.codePayResult(bean);
                                        }
                                    }

                                }));
                    }
                })
        );

    }
}
