/*
 * Declares a presenter that requests user info, order status counts, unread message count and a
 * product banner, each answered by a matching view callback.
 */
package com.quavetor.base.contract.my;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.OrderStatusCountBean;
import com.quavetor.model.bean.ProductBannerBean;
import com.quavetor.model.bean.UserBean;

public interface MyContract {
    interface View extends BaseView{

        void showUserInfo(UserBean bean);

        void showOrderStatusCount(OrderStatusCountBean bean);

        void showUnnReadMessageCount(int count);

        void showProductBanner(ProductBannerBean bean);

    }

    interface Presenter extends BasePresenter<View>{

        void getUserInfo();

        void getOrderStatusCount();

        void getUnReadMessageCount();

        /**
         * The only presenter method here that returns a value directly, a String, rather than
         * answering through the view.
         */
        String getToken();

        void getProductBanner();
    }
}
