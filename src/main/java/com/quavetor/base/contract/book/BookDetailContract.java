/*
 * MVP contract for a book detail screen. The Presenter takes one request per action, and the View
 * takes the matching result callback. These actions are loading the detail, like info and
 * comments, posting a comment, sharing, liking a comment, collecting and adding to the cart.
 */
package com.quavetor.base.contract.book;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.BookDetailBean;
import com.quavetor.model.bean.BookLikeBean;
import com.quavetor.model.bean.CommentBean;

import java.util.List;
import java.util.Map;

public interface BookDetailContract {
    interface View extends BaseView {
        void showData(BookDetailBean bookDetailBean);
        /**
         * The total comment count is passed apart from the list, so it is not tied to the size of
         * this batch.
         */
        void showComment(int commentSum,List<CommentBean> list);
        void showMoreComment(List<CommentBean> list);
        void showNoMore();
        void zanResult(String commentId, boolean addZan);
        void shareResult(boolean result);
        void collectResult(boolean isCollect);
        void showLikeInfo(BookLikeBean bookLikeBean);
        void saveCommentResult(boolean result);
        void addCartResult(boolean result);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(String id);
        void getLikeInfo(String id);
        void getComments(String id);
        /**
         * Unlike getComments, this takes no id, so the book it pages through must come from state
         * the presenter kept earlier.
         */
        void getMoreComments();
        /**
         * Free-form key-value maps are passed on as given, so the caller must supply whatever keys
         * the backend expects.
         */
        void saveComment(Map<String, Object> params);
        void share(String id);
        void zan(String commentId, String userId);
        void collect(String productId);
        void addCart(Map<String, Object> params);
    }
}
