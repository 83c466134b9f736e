/*
 * Declares the Presenter and View for a refund order's detail screen. Here the detail arrives as
 * an OrderRefundBean, alongside a paged guest-product list.
 */
package com.quavetor.base.contract.order;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.OrderRefundBean;
import com.quavetor.model.bean.ProductBaseBean;

import java.util.List;

public interface OrderExitDetailContract {
    interface Presenter extends BasePresenter<View> {
        void getDetailData(String orderId);
        void getGuestProductData(String orderId);
        /**
         * Takes no argument, so the order id has to be held from a prior getGuestProductData call.
         */
        void getGuestProductMoreData();
    }

    interface View extends BaseView {
        void showDetail(OrderRefundBean bean);
        void showGuestProducts(List<ProductBaseBean> productBeanList);
        void showGuestMoreProducts(List<ProductBaseBean> productBeanList);
        void showNoMore();
    }
}
