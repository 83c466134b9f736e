/*
 * Declares a presenter that loads data for an int type and loads more, with view callbacks
 * showContent and showMoreContent that carry no data.
 */
package com.quavetor.base.contract.my;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;

public interface TicketContract {
    interface View extends BaseView{

        void showContent();

        void showMoreContent();
    }

    interface Presenter extends BasePresenter<View>{
        void getData(int type);

        void getMoreData();
    }
}
