/*
 * Declares a Presenter that loads a subject by id and adds to the cart, and a View that receives
 * the subject and the add-to-cart outcome.
 */
package com.quavetor.base.contract.product;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.SubjectBean;

import java.util.Map;

public interface SubjectContract {
    interface Presenter extends BasePresenter<View> {
        void getData(String id);
        void addCart(Map<String, Object> param) ;
    }

    interface View extends BaseView {
        void showData(SubjectBean subjectBean);
         /**
          * Unlike the product detail's addCartSuccess, this reports failure as well, through the
          * boolean.
          */
         void addCartResult(boolean result);
    }
}
