/*
 * MVP contract for a paged book list. getData asks for the first batch and getMoreData for the
 * next one. The View receives them through showData and showMoreData, or is told through
 * showNoMore that nothing is left.
 */
package com.quavetor.base.contract.book;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.BookListBean;

import java.util.List;

public interface BookContract {
    interface View extends BaseView {
        void showData(List<BookListBean> beans);
        void showMoreData(List<BookListBean> beans);
        void showNoMore();
    }

    interface Presenter extends BasePresenter<View> {
        void getData();
        void getMoreData();
    }
}
