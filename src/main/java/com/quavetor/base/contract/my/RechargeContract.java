/*
 * Declares a presenter that loads RechargeBean options, submits a recharge, and fetches Alipay or
 * Weixin pay order info for an order id.
 */
package com.quavetor.base.contract.my;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.AlipayBean;
import com.quavetor.model.bean.RechargeBean;
import com.quavetor.model.bean.WeixinPayBean;

import java.util.List;

public interface RechargeContract {

    /**
     * The view receives the options list, a finish signal, and an AlipayBean or WeixinPayBean as
     * the pay order info results.
     */
    interface View extends BaseView{
        void showData(List<RechargeBean> list);

        void finishRecharge();

        void alipayOrderInfoResult(AlipayBean bean);

        void wexinPayOrderInfoResult(WeixinPayBean bean);
    }

    interface Presenter extends BasePresenter<View>{
        void getData();

        /**
         * Takes no arguments, so the chosen option is not passed through this call.
         */
        void submitRecharge();

        void getAlipayOrderInfo(String orderId);

        void getWeixinPayOrderInfo(String orderId);
    }
}
