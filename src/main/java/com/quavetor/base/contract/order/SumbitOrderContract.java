/*
 * Declares the order-submission Presenter and View: addresses, stores, send times, coupons, amount
 * calculation, submission and payment info. Most requests return void and report through the View.
 * The parameter maps define no keys here, so callers and the implementation must agree on them.
 */
package com.quavetor.base.contract.order;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.AddressBean;
import com.quavetor.model.bean.AlipayBean;
import com.quavetor.model.bean.CouponBean;
import com.quavetor.model.bean.OrderCalAmount;
import com.quavetor.model.bean.StoreBean;
import com.quavetor.model.bean.SubmitOrderBean;
import com.quavetor.model.bean.WeixinPayBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface SumbitOrderContract {
    interface Presenter extends BasePresenter<View> {
        void getWeixinPayOrderInfo(String orderId);
        void getAlipayOrderInfo(String orderId);
        void getDefaultAddress();
        void getDefaultStore();
        void getSendTime(Map<String, Object> param);
        /**
         * Unlike the void requests, this and getDefaultWeightDesc return their value directly,
         * with no View callback involved.
         */
        float getDefaultWeight();
        String getDefaultWeightDesc();
        void sumbitOrder(Map<String, Object> param);
        void getOrderCalAmount(Map<String, Object> param);
        void getOrderCoupon(Map<String, Object> param);
        /**
         * The View has only one amount callback and one submit callback, so regular and presale
         * requests share showCalAmount and sumbitOrderSuccess.
         */
        void getPresaleOrderCalAmount(Map<String, Object> param);
        void sumbitPresaleOrder(Map<String, Object> param);
    }

    interface View extends BaseView {
        void wexinPayOrderInfoResult(WeixinPayBean bean);
        void alipayOrderInfoResult(AlipayBean bean);
        void showDefaultAddress(AddressBean addressBean);
        void showDefaultStore(StoreBean storeBean);
        void showCalAmount(OrderCalAmount orderCalAmount);
        /**
         * Declared with the concrete ArrayList type rather than List, unlike the other list
         * callbacks here.
         */
        void showOrderCoupon(ArrayList<CouponBean> couponBeans);
        void showSendTime(List<String> sendTimes);
        void sumbitOrderSuccess(SubmitOrderBean result);
    }
}
