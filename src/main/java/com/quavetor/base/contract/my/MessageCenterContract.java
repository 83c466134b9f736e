/*
 * Declares a view that receives MessageCountBean lists through showContent and a presenter, typed
 * on that view, which exposes a parameterless getData request.
 */
package com.quavetor.base.contract.my;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.MessageCountBean;

import java.util.List;

public interface MessageCenterContract {
    interface View extends BaseView{

        void showContent(List<MessageCountBean> list);

    }

    interface Presenter extends BasePresenter<View>{

        void getData();
    }
}
