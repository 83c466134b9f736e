/*
 * Declares the order-list Presenter and View. This list offers most of the detail screen's
 * actions, but has no delete or Dada lookup. Each action takes an order id, and results come back
 * through the View's success and bean-taking methods.
 */
package com.quavetor.base.contract.order;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.AlipayBean;
import com.quavetor.model.bean.OrderListBean;
import com.quavetor.model.bean.PickQrcodeBean;
import com.quavetor.model.bean.WeixinPayBean;

import java.util.List;

public interface OrderListFragmentContract {
    interface Presenter extends BasePresenter<View> {
        void getData(String status);
        /**
         * Takes no status, so paging continues whatever filter the implementation kept from the
         * preceding getData call.
         */
        void getMoreData();
        void noticeSend(String orderId);
        void cancleOrder(String orderId);
        void buyAgain(String orderId);
        void confirmRecevice(String orderId);
        void getPickQrCode(String orderId);
        void getWeixinPayOrderInfo(String orderId);
        void getAlipayOrderInfo(String orderId);
    }

    interface View extends BaseView {
        void showOrderList(List<OrderListBean> orderList);
        void showMoreData(List<OrderListBean> orderList);
        /**
         * Takes no list, so reaching the end of the pages is signalled separately from any data.
         */
        void showNoMore();
        void cancelOrderSuccess();
        void buyAgainSuccess();
        void confirmReceviceSuccess();
        void pickQrCode(PickQrcodeBean pickQrcodeBean);
        void wexinPayOrderInfoResult(WeixinPayBean bean);
        void alipayOrderInfoResult(AlipayBean bean);
    }
}
