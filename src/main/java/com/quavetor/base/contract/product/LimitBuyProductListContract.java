/*
 * Declares a paged list of limited-buy products filtered by category id, with separate View
 * methods for first pages, later pages and the end.
 */
package com.quavetor.base.contract.product;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.LimitProductBean;

import java.util.List;

public interface LimitBuyProductListContract {
    interface Presenter extends BasePresenter<View> {
        void getLimitBuyProducts(String catId);
        /**
         * Has no category id, so the implementation has to keep the one passed to
         * getLimitBuyProducts.
         */
        void getMoreData();
    }

    interface View extends BaseView {
        void showLimitBuyProducts(List<LimitProductBean> limitProductBeans);
        void showMoreData(List<LimitProductBean> limitProductBeans);
        void showNoMore();
    }
}
