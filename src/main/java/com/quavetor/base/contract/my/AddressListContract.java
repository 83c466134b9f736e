/*
 * Declares a presenter with a parameterless getData request and a view whose showData receives a
 * list of AddressBean items; the presenter is generic over that view.
 */
package com.quavetor.base.contract.my;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.AddressBean;

import java.util.List;

public interface AddressListContract {

    interface View extends BaseView{
        void showData(List<AddressBean> list);

    }

    interface Presenter extends BasePresenter<View>{

        void getData();
    }
}
