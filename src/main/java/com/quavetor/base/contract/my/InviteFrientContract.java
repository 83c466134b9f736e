/*
 * Declares a parameterless getData presenter request and a showContent view callback that carries
 * no data.
 */
package com.quavetor.base.contract.my;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;

public interface InviteFrientContract {
    interface View extends BaseView{

        void showContent();
    }

    interface Presenter extends BasePresenter<View>{

        void getData();
    }
}
