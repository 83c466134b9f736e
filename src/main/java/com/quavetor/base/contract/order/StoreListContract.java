/*
 * Declares a Presenter that loads stores and applies an update given as a key-value map.
 */
package com.quavetor.base.contract.order;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.StoreBean;

import java.util.List;
import java.util.Map;

public interface StoreListContract {
    interface Presenter extends BasePresenter<View> {
        void getData();
        void update(Map<String, Object> param);
    }

    interface View extends BaseView {
        void showData(List<StoreBean> storeBeanList);
        /**
         * Receives no data, so after an update the view gets no new store list through this
         * method.
         */
        void updateSuccess();
    }
}
