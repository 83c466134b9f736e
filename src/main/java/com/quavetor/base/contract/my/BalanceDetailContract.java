/*
 * Declares a view that receives BalanceDetailBean lists through showContent and a presenter, bound
 * to that view type, which exposes a parameterless getData request.
 */
package com.quavetor.base.contract.my;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.BalanceDetailBean;

import java.util.List;

public interface BalanceDetailContract {
    interface View extends BaseView{

        void showContent(List<BalanceDetailBean> list);

    }

    interface Presenter extends BasePresenter<View>{

        void getData();
    }
}
