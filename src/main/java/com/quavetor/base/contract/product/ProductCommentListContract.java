/*
 * Declares a paged comment list for a product, filtered by a type string, plus a separate
 * comment-count request.
 */
package com.quavetor.base.contract.product;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.CommentCountBean;
import com.quavetor.model.bean.ProductCommentBean;
import com.quavetor.model.bean.ProductCommentPageInfoBean;

import java.util.List;

public interface ProductCommentListContract {
    interface Presenter extends BasePresenter<View> {
        void getData(String productId, String type);
        void getCommentCount(String productId);
        /**
         * Takes no arguments, so it relies on the product id and type kept from getData.
         */
        void getMoreData();
    }

    interface View extends BaseView {
        void showCommentCount(CommentCountBean commentCountBean);
        /**
         * The first page arrives wrapped in a page-info bean, while showMoreData receives only a
         * bare list.
         */
        void showData(ProductCommentPageInfoBean<ProductCommentBean> productCommentPageInfoBean);
        void showMoreData(List<ProductCommentBean> productCommentBeans);
        void showNoMore();
    }
}
