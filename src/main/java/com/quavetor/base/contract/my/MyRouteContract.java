/*
 * Declares a presenter with getData and getMoreData requests and a single showContent view
 * callback that carries no data.
 */
package com.quavetor.base.contract.my;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;

public interface MyRouteContract {
    interface View extends BaseView{

        void showContent();
    }

    interface Presenter extends BasePresenter<View>{

        void getData();

        void getMoreData();
    }
}
