/*
 * Declares the Presenter and View for the screen after payment. It shows an OrderDetailBean and a
 * paged guest-product list, and every request returns void.
 */
package com.quavetor.base.contract.order;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.OrderDetailBean;
import com.quavetor.model.bean.ProductBaseBean;

import java.util.List;

public interface PaySuccessContract {
    interface Presenter extends BasePresenter<View> {
        void getDetailData(String orderId);
        void getGuestProductData(String orderId);
        /**
         * Takes no order id, so it depends on state kept from an earlier getGuestProductData call.
         */
        void getGuestProductMoreData();
    }

    interface View extends BaseView {
        void showDetail(OrderDetailBean bean);
        void showGuestProducts(List<ProductBaseBean> productBeanList);
        void showGuestMoreProducts(List<ProductBaseBean> productBeanList);
        void showNoMore();
    }
}
