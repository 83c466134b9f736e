/*
 * Declares a paged next-day product list. getData takes no filter, and both loads report through
 * the View.
 */
package com.quavetor.base.contract.product;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.ProductNextDayBean;

import java.util.List;

public interface ProductNextDayListContract {
    interface Presenter extends BasePresenter<View> {
        void getData();
        /**
         * Like getData it takes no arguments, so which page comes next has to be tracked by the
         * implementation.
         */
        void getMoreData();
    }

    interface View extends BaseView {
        void showData(List<ProductNextDayBean> productNextDayBeanList);
        void showMoreData(List<ProductNextDayBean> productNextDayBeanList);
        void showNoMore();
    }
}
