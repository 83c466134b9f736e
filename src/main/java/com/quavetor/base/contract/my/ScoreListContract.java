/*
 * Declares a presenter with getData and getMoreData requests and a view that receives
 * ScoreListBean lists for first and later loads, plus a no-more signal.
 */
package com.quavetor.base.contract.my;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.ScoreListBean;

import java.util.List;

public interface ScoreListContract {
    interface View extends BaseView{

        void showOrderList(List<ScoreListBean> list);

        void showMoreData(List<ScoreListBean> list);

        void showNoMore();
    }

    interface Presenter extends BasePresenter<View>{

        void getData();

        void getMoreData();
    }
}
