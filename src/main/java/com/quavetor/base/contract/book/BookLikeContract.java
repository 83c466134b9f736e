/*
 * MVP contract for a paged list of collected items. getData and getMoreData ask for the first and
 * next batches, and the View shows them or gets showNoMore.
 */
package com.quavetor.base.contract.book;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.CollectBean;

import java.util.List;

public interface BookLikeContract {
    interface View extends BaseView {
        void showData(List<CollectBean> beans);
        void showMoreData(List<CollectBean> beans);
        void showNoMore();
    }

    interface Presenter extends BasePresenter<View> {
        void getData();
        void getMoreData();
    }
}
