/*
 * Declares a view that receives MessageBean lists through showContent and a presenter, typed on
 * that view, exposing a parameterless getData request.
 */
package com.quavetor.base.contract.my;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.MessageBean;

import java.util.List;

public interface MyMessageContract {
    interface View extends BaseView{

        void showContent(List<MessageBean> list);

    }

    interface Presenter extends BasePresenter<View>{

        void getData();
    }
}
