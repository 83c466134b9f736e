/*
 * Declares a presenter with a parameterless getData request and a view whose showData receives a
 * single CompanyBean; the presenter is typed on that view.
 */
package com.quavetor.base.contract.my;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.CompanyBean;

public interface CompanyContract {

    interface View extends BaseView{

        void showData(CompanyBean bean);
    }

    interface Presenter extends BasePresenter<View>{

        void getData();
    }
}
