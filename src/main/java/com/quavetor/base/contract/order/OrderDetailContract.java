/*
 * Declares the order-detail Presenter and its View. Every request except getGuestProductMoreData
 * takes an order id. Since all of them return void, outcomes reach the screen through the View
 * methods, several of which carry no data and only signal that an action succeeded.
 */
package com.quavetor.base.contract.order;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.AlipayBean;
import com.quavetor.model.bean.DadaOrderInfo;
import com.quavetor.model.bean.OrderDetailBean;
import com.quavetor.model.bean.PickQrcodeBean;
import com.quavetor.model.bean.ProductBaseBean;
import com.quavetor.model.bean.WeixinPayBean;

import java.util.List;

public interface OrderDetailContract {
    interface Presenter extends BasePresenter<View> {
        void getDetailData(String orderId);
        void getGuestProductData(String orderId);
        /**
         * Takes no order id, so it can only continue a guest-product listing whose id the
         * implementation kept from an earlier getGuestProductData call.
         */
        void getGuestProductMoreData();
        void noticeSend(String orderId);
        void cancleOrder(String orderId);
        void deleteOrder(String orderId);
        void buyAgain(String orderId);
        void confirmRecevice(String orderId);
        void getPickQrCode(String orderId);
        void getWeixinPayOrderInfo(String orderId);
        void getAlipayOrderInfo(String orderId);
        void getDadaOrderInfo(String orderId);
    }

    interface View extends BaseView {
        void showDetail(OrderDetailBean bean);
        void showGuestProducts(List<ProductBaseBean> productBeanList);
        /**
         * Kept apart from showGuestProducts, so the view can tell a later page it should append
         * from a first page that replaces the list.
         */
        void showGuestMoreProducts(List<ProductBaseBean> productBeanList);
        void showNoMore();
        void cancelOrderSuccess();
        void deleteOrderSuccess();
        void buyAgainSuccess();
        void confirmReceviceSuccess();
        void pickQrCode(PickQrcodeBean pickQrcodeBean);
        void wexinPayOrderInfoResult(WeixinPayBean bean);
        void alipayOrderInfoResult(AlipayBean bean);
        /**
         * Among the View's methods, only this one takes DadaOrderInfo, which makes it the result
         * path for getDadaOrderInfo.
         */
        void showDadaOrderInfo(DadaOrderInfo dadaOrderInfo);
    }
}
