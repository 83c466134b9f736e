/*
 * Loads the recharge rules and fetches payment parameters for a chosen rule. getData sends only
 * the token to DataManager.rechargeRules and hands the whole list to the view. The two payment
 * methods send a memberRechargeRuleId with the token to wxPayRechargeInfo or aliPayRechargeInfo
 * and pass the returned bean to the matching view callback. Every request uses
 * DataManager.getRequestBody, the two RxUtil transformers and addSubscribe, and no state is kept
 * between calls.
 */
package com.quavetor.presenter.my;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.my.RechargeContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.AlipayBean;
import com.quavetor.model.bean.RechargeBean;
import com.quavetor.model.bean.WeixinPayBean;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class RechargePresenter extends RxPresenter<RechargeContract.View> implements RechargeContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public RechargePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getData() {
        Map<String, Object> param = new HashMap<>();
        param.put("token",mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.rechargeRules(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<RechargeBean>>(mView){
                    @Override
                    public void onNext(List<RechargeBean> bean) {
                        // The list goes to the view as received; an empty list is passed on
                        // unchanged.
                        mView.showData(bean);
                    }
                })
        );
    }

    @Override
    public void submitRecharge() {

    }

    /**
     * Takes the id of the rule to pay for and sends it with the token as given; the WeixinPayBean
     * goes to wexinPayOrderInfoResult, the same callback name used on the order detail screen.
     */
    @Override
    public void getWeixinPayOrderInfo(String memberRechargeRuleId) {
        Map<String, Object> param = new HashMap<>();
        param.put("memberRechargeRuleId",memberRechargeRuleId);
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.wxPayRechargeInfo(requestBody)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<WeixinPayBean>(mView){
                            @Override
                            public void onNext(WeixinPayBean bean) {
                                mView.wexinPayOrderInfoResult(bean);
                            }
                        })
        );
    }

    /**
     * Same request shape as the method above, sent to aliPayRechargeInfo, with the AlipayBean
     * reported through alipayOrderInfoResult.
     */
    @Override
    public void getAlipayOrderInfo(String memberRechargeRuleId) {
        Map<String, Object> param = new HashMap<>();
        param.put("memberRechargeRuleId",memberRechargeRuleId);
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.aliPayRechargeInfo(requestBody)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<AlipayBean>(mView){
                            @Override
                            public void onNext(AlipayBean bean) {
                                mView.alipayOrderInfoResult(bean);
                            }
                        })
        );
    }
}
