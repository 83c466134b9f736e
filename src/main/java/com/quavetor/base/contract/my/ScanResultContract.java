/*
 * Declares a presenter that fetches user info, order detail by order id and a DadaOrderBean by
 * order number, updates an order's status, and sends Dada for an order id.
 */
package com.quavetor.base.contract.my;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.DadaOrderBean;
import com.quavetor.model.bean.OrderDetailBean;
import com.quavetor.model.bean.UserBean;

public interface ScanResultContract {
    /**
     * Each presenter request has one view callback here; updateOrderStatus and sendDada report
     * only a boolean.
     */
    interface View extends BaseView{

        void showUserInfo(UserBean bean);

        void showDetail(OrderDetailBean bean);

        void updateOrderStatusResult(boolean flag);

        void showDadaOrder(DadaOrderBean order);

        void sendDadaResult(boolean flag);
    }

    interface Presenter extends BasePresenter<View>{

        void getUserInfo();

        void getDetailData(String orderId);

        void updateOrderStatus(String orderNo,String status);

        void getDadaOrder(String orderNo);

        void sendDada(String orderId);
    }
}
