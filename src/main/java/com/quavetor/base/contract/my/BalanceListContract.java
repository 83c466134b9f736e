/*
 * Declares a view that receives BalanceListBean lists through showContent and a presenter, bound
 * to that view type, which exposes a parameterless getData request.
 */
package com.quavetor.base.contract.my;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.BalanceListBean;

import java.util.List;

public interface BalanceListContract {
    interface View extends BaseView{

        void showContent(List<BalanceListBean> list);

    }

    interface Presenter extends BasePresenter<View>{

        void getData();
    }
}
