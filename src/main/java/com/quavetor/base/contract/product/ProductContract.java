/*
 * Declares a Presenter that loads products from an int id plus a parameter map, and a View that
 * receives the resulting list in one call, with no paging methods.
 */
package com.quavetor.base.contract.product;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.ProductBaseBean;

import java.util.List;
import java.util.Map;

public interface ProductContract {
    interface Presenter extends BasePresenter<View> {
        void getData(int id, Map<String, Object> param);
    }

    interface View extends BaseView {
        void showData(List<ProductBaseBean> productBeans);
    }
}
