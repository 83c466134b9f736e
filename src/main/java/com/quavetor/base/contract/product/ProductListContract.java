/*
 * Declares a Presenter that loads category products from a parameter map, and a View that receives
 * the whole list at once.
 */
package com.quavetor.base.contract.product;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.CatProductBean;

import java.util.List;
import java.util.Map;

public interface ProductListContract {
    interface Presenter extends BasePresenter<View> {
        void getData(Map<String, Object> param);
    }

    interface View extends BaseView {
        void showData(List<CatProductBean> productBeans);
    }
}
