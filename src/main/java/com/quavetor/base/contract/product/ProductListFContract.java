/*
 * Declares a paged product list keyed by category id, with separate View methods for first pages,
 * later pages and the end.
 */
package com.quavetor.base.contract.product;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.ProductBaseBean;

import java.util.List;

public interface ProductListFContract {
    interface Presenter extends BasePresenter<View> {
        void getData(String catId);
        /**
         * Takes no category id, so it continues the listing started by the last getData call.
         */
        void getMoreData();
    }

    interface View extends BaseView {
        void showData(List<ProductBaseBean> productBeans);
        void showMoreData(List<ProductBaseBean> productBeans);
        void showNoMore();
    }
}
