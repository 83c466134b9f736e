/*
 * Backs the order submission screen by loading the default address and store, coupons, delivery
 * times and the order amount. It also submits normal or presale orders and fetches payment details
 * for WeChat Pay or Alipay. Every network method puts the stored token into a parameter map,
 * converts it to a request body through DataManager, and passes the endpoint's stream through the
 * shared scheduler and result steps. It then registers the subscription with addSubscribe and
 * hands the single result to a matching view callback. The two weight getters instead return
 * DataManager values synchronously.
 */
package com.quavetor.presenter.order;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.order.SumbitOrderContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.AddressBean;
import com.quavetor.model.bean.AlipayBean;
import com.quavetor.model.bean.CouponBean;
import com.quavetor.model.bean.OrderCalAmount;
import com.quavetor.model.bean.StoreBean;
import com.quavetor.model.bean.SubmitOrderBean;
import com.quavetor.model.bean.WeixinPayBean;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Holds no state besides DataManager, so its calls do not depend on one another and may run in any
 * order or overlap.
 */
public class SumbitOrderPresenter extends RxPresenter<SumbitOrderContract.View> implements SumbitOrderContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SumbitOrderPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getDefaultAddress() {
        Map<String, Object> param =new HashMap<>();
        param.put("token", mDataManager.getToken());

        RequestBody requestBody = DataManager.getRequestBody(param);

        addSubscribe(mDataManager.defaultAddress(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AddressBean>(mView){

                    @Override
                    public void onNext(AddressBean bean) {
                        mView.showDefaultAddress(bean);
                    }
                }));
    }

    @Override
    public void getDefaultStore(){
        Map<String, Object> param =new HashMap<>();
        param.put("token", mDataManager.getToken());

        RequestBody requestBody = DataManager.getRequestBody(param);

        addSubscribe(mDataManager.defaultStore(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<StoreBean>(mView){
                    @Override
                    public void onNext(StoreBean bean) {
                        mView.showDefaultStore(bean);
                    }
                }));
    }

    @Override
    public void getOrderCoupon(Map<String, Object> param) {
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.orderCoupons(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ArrayList<CouponBean>>(mView){

                    @Override
                    public void onNext(ArrayList<CouponBean> bean) {
                        mView.showOrderCoupon(bean);
                    }
                }));

    }

    @Override
    public void getOrderCalAmount(Map<String, Object> param){
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);

        addSubscribe(mDataManager.orderCalAmount(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<OrderCalAmount  >(mView){

                    @Override
                    public void onNext(OrderCalAmount bean) {
                        mView.showCalAmount(bean);
                    }
                }));

    }

    /**
     * Same flow as getOrderCalAmount but against the presale pricing endpoint; both report through
     * showCalAmount, so the view receives either amount the same way.
     */
    @Override
    public void getPresaleOrderCalAmount(Map<String, Object> param){
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);

        addSubscribe(mDataManager.calPresalePrice(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<OrderCalAmount>(mView){

                    @Override
                    public void onNext(OrderCalAmount bean) {
                        mView.showCalAmount(bean);
                    }
                }));

    }

    @Override
    public void sumbitOrder(Map<String, Object> param) {
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);

        addSubscribe(mDataManager.submitOrder(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<SubmitOrderBean>(mView){
                    @Override
                    public void onNext(SubmitOrderBean bean) {
                        mView.sumbitOrderSuccess(bean);
                    }
                }));
    }

    /**
     * Mirrors sumbitOrder against the presale endpoint and reports through the same
     * sumbitOrderSuccess callback, so the view cannot tell the two results apart.
     */
    @Override
    public void sumbitPresaleOrder(Map<String, Object> param) {
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.submitPresaleOrder(requestBody)
        .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<SubmitOrderBean>(mView){

                    @Override
                    public void onNext(SubmitOrderBean bean) {
                        mView.sumbitOrderSuccess(bean);
                    }
                }));
    }

    @Override
    public void getWeixinPayOrderInfo(String orderId) {
        Map<String, Object> param =new HashMap<>();
        param.put("saleOrderId", orderId);
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);

        addSubscribe(mDataManager.wxPayOrderInfo(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<WeixinPayBean>(mView){
                    @Override
                    public void onNext(WeixinPayBean bean) {
                        mView.wexinPayOrderInfoResult(bean);
                    }
                }));
    }

    @Override
    public void getAlipayOrderInfo(String orderId) {
        Map<String, Object> param =new HashMap<>();
        param.put("saleOrderId", orderId);
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);

        addSubscribe(mDataManager.aliPayOrderInfo(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AlipayBean>(mView){
                    @Override
                    public void onNext(AlipayBean bean) {
                        mView.alipayOrderInfoResult(bean);
                    }
                }));
    }

    @Override
    public void getSendTime(Map<String, Object> param) {
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.orderSendTime(requestBody)
        .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<String>>(mView){
                    @Override
                    public void onNext(List<String> bean) {
                        mView.showSendTime(bean);
                    }
                }));
    }

    @Override
    public float getDefaultWeight() {
        return mDataManager.getDefaultWeight();
    }

    @Override
    public String getDefaultWeightDesc() {
        return mDataManager.getDefaultWeightDesc();
    }
}
