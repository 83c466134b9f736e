/*
 * Drives the book detail screen. Each public method builds a parameter map and turns it into a
 * request body with DataManager.getRequestBody. It then sends the body through the matching
 * DataManager call, passes the stream through RxUtil.rxSchedulerHelper and RxUtil.handleResult,
 * and reports to the view from a CommonSubscriber registered with addSubscribe. Comments load ten
 * per page: getComments resets the page, stores its map in mParam and records total, and
 * getMoreComments reuses that map with the next page index. Most calls add the stored token, but
 * getData and share send none.
 */
package com.quavetor.presenter.book;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.book.BookDetailContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.BookDetailBean;
import com.quavetor.model.bean.BookLikeBean;
import com.quavetor.model.bean.CommentBean;
import com.quavetor.model.http.response.PageInfo;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class BookDetailPresenter extends RxPresenter<BookDetailContract.View> implements BookDetailContract.Presenter {

    private DataManager mDataManager;
    /**
     * Last comment page the view has received. It is 1 after getComments and goes up only when a
     * later page arrives.
     */
    private int currentPage = 1;
    private static final int NUM_OF_PAGE = 10;
    /**
     * Request map from the latest getComments, which getMoreComments reuses and edits. It is null
     * until getComments runs, so getMoreComments must come after it.
     */
    Map<String, Object> mParam = null;
    /**
     * Comment total reported with the first page; getMoreComments compares pages loaded against
     * it.
     */
    private int total;

    @Inject
    public BookDetailPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }


    @Override
    public void getData(String epicureId) {
        Map<String, Object> param = new HashMap<>();
        param.put("epicureId", epicureId);

        RequestBody requestBody = DataManager.getRequestBody(param);

        // Only onNext is overridden here, so errors go to CommonSubscriber's own handling.
        addSubscribe(mDataManager.bookDetail(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<BookDetailBean>(mView) {

                    @Override
                    public void onNext(BookDetailBean bean) {
                        mView.showData(bean);
                    }

                }));

    }

    @Override
    public void getLikeInfo(String epicureId) {
        Map<String, Object> param = new HashMap<>();
        param.put("epicureId", epicureId);
        param.put("token", mDataManager.getToken());

        RequestBody requestBody = DataManager.getRequestBody(param);

        addSubscribe(mDataManager.bookLikeInfo(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<BookLikeBean>(mView) {

                    @Override
                    public void onNext(BookLikeBean bean) {
                        mView.showLikeInfo(bean);
                    }

                }));
    }

    @Override
    public void addCart(Map<String, Object> param) {
        // Writes the token into the caller's own map, so the caller sees that key afterwards, and
        // any token the caller supplied is replaced.
        param.put("token", mDataManager.getToken());

        RequestBody requestBody = DataManager.getRequestBody(param);

        addSubscribe(mDataManager.addCart(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {

                    @Override
                    public void onNext(Object bean) {
                    }

                    // This subscriber adds no onError, so a failed request does not call
                    // addCartResult(false) from here.
                    @Override
                    public void onComplete() {
                        mView.addCartResult(true);
                    }
                }));
    }

    @Override
    public void collect(String id) {
        Map<String, Object> param = new HashMap<>();
        // EPICURE matches the collection type that BookLikePresenter requests when it lists
        // collections.
        param.put("memberCollectionType", "EPICURE");
        param.put("memberCollectionTypeId", id);
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.collection(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {

                    @Override
                    public void onNext(Object bean) {
                    }

                    @Override
                    public void onComplete() {
                        mView.collectResult(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, then the view is told the collect failed.
                        super.onError(e);
                        mView.collectResult(false);
                    }
                }));

    }

    @Override
    public void getComments(String id) {
        // Resets paging so a repeated load starts again from page one.
        currentPage = 1;

        Map<String, Object> param = new HashMap<>();
        param.put("memberCommentTypeId", id);
        param.put("pageIndex", currentPage);
        param.put("pageSize", NUM_OF_PAGE);
        param.put("token", mDataManager.getToken());
        // Kept so getMoreComments can resend the same id, page size and token with only pageIndex
        // changed.
        mParam = param;
        addSubscribe(mDataManager.getCommentList(DataManager.getRequestBody(param))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PageInfo<CommentBean>>(mView) {

                    @Override
                    public void onNext(PageInfo<CommentBean> list) {
                        total = list.total;
                        mView.showComment(total, list.list);
                        // Example: with total 7 and a first page of 7 items, 7 >= 7, so showNoMore
                        // runs. With total 23, the 10 items fall short and more can load. An empty
                        // result with total 0 also stops here.
                        if (list.list.size() >= total) {
                            mView.showNoMore();
                        }
                    }

                }));
    }


    @Override
    public void getMoreComments() {
        // The page advances once it has arrived, so a failed page is asked again.
        mParam.put("pageIndex", currentPage + 1);
        // mParam must already be set by getComments; it is null before that.
        addSubscribe(mDataManager.getCommentList(DataManager.getRequestBody(mParam))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PageInfo<CommentBean>>(mView) {

                    @Override
                    public void onNext(PageInfo<CommentBean> list) {
                        currentPage++;
                        mView.showMoreComment(list.list);
                        // Example with total 23: the first call sends pageIndex 2, success sets
                        // currentPage to 2, and 20 < 23. The next call sends 3, currentPage
                        // becomes 3, and 30 >= 23 triggers showNoMore.
                        if (currentPage * NUM_OF_PAGE >= total) {
                            mView.showNoMore();
                        }
                    }

                }));
    }

    /**
     * Sends the caller's map with the token. The view gets true on completion and false on error.
     */
    @Override
    public void saveComment(Map<String, Object> param) {
        param.put("token", mDataManager.getToken());
        addSubscribe(mDataManager.saveComment(DataManager.getRequestBody(param))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {

                    @Override
                    public void onNext(Object bean) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.saveCommentResult(false);
                    }

                    @Override
                    public void onComplete() {
                        // super.onComplete runs before the view callback, unlike addCart, collect
                        // and share, which do not call it.
                        super.onComplete();
                        mView.saveCommentResult(true);
                    }
                }));

    }

    @Override
    public void zan(final String type,String id) {
        Map<String, Object> param = new HashMap<>();
        param.put("referenceType", type);
        param.put("referenceId", id);
        param.put("token", mDataManager.getToken());

        addSubscribe(mDataManager.zan(DataManager.getRequestBody(param))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {

                    @Override
                    public void onNext(Object list) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.zanResult(type,false);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.zanResult(type,true);
                    }
                }));
    }

    @Override
    public void share(String id) {
        Map<String, Object> param = new HashMap<>();
        // No token is put in this map, unlike collect and zan.
        param.put("memberForwardReferenceType", "EPICURE");
        param.put("memberForwardReferenceId", id);
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.share(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {

                    @Override
                    public void onNext(Object bean) {
                    }

                    @Override
                    public void onComplete() {
                        mView.shareResult(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.shareResult(false);
                    }
                }));
    }

}
