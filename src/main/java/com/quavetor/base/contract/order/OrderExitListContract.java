/*
 * Declares a paged refund-list Presenter, filtered by a status string, and the View that receives
 * first pages, later pages and an end signal.
 */
package com.quavetor.base.contract.order;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.ExitListBean;

import java.util.List;

public interface OrderExitListContract {
    interface Presenter extends BasePresenter<View> {
        void getData(String status);
        /**
         * Takes no status, so it relies on the implementation keeping the status from the last
         * getData call.
         */
        void getMoreData();
    }

    interface View extends BaseView {
        void showOrderList(List<ExitListBean> exitListBeanList);
        void showMoreData(List<ExitListBean> exitListBeanList);
        void showNoMore();
    }
}
