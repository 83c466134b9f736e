/*
 * Pairs a presenter, typed on its own View, that takes an AddressBean to save or update with a
 * view exposing a saveSuccess callback that carries no data.
 */
package com.quavetor.base.contract.my;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.AddressBean;

public interface AddressDetailContract {

    interface View extends BaseView{

        void saveSuccess();
    }

    interface Presenter extends BasePresenter<View>{

        void saveOrUpdate(AddressBean bean);
    }
}
