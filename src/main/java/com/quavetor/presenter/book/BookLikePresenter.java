/*
 * Loads collected entries of type EPICURE, sent with the stored token, ten per page. getData
 * resets to page one, keeps its request map in mParam and records the total. getMoreData changes
 * only pageIndex in that map and raises currentPage once the page arrives.
 */
package com.quavetor.presenter.book;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.book.BookLikeContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.CollectBean;
import com.quavetor.model.http.response.CollectPageInfo;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class BookLikePresenter extends RxPresenter<BookLikeContract.View> implements BookLikeContract.Presenter {

    private int currentPage = 1;
    private static final int NUM_OF_PAGE = 10;
    /**
     * Overall count from the first page; getMoreData uses it to decide when to call showNoMore.
     */
    private int totatl;

    private DataManager mDataManager;
    /**
     * Request map from getData. It is null until getData runs, so getMoreData must follow it.
     */
    Map<String, Object> mParam;

    @Inject
    public BookLikePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }


    @Override
    public void getData() {
        currentPage = 1;

        Map<String, Object> param = new HashMap<>();
        param.put("memberCollectionType", "EPICURE");
        param.put("token", mDataManager.getToken());
        param.put("pageIndex", currentPage);
        param.put("pageSize", NUM_OF_PAGE);

        mParam = param;

        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.collects(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CollectPageInfo<CollectBean>>(mView) {

                    @Override
                    public void onNext(CollectPageInfo<CollectBean> list) {
                        totatl = list.total;
                        mView.showData(list.resultList);
                        // Compares resultList size with the total. With total 4, a first page of 4
                        // stops loading, and with total 0 an empty list gives 0 >= 0 and stops
                        // too.
                        if (list.resultList.size() >= totatl) {
                            mView.showNoMore();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void getMoreData() {
        // Asks for the page after the last one received. currentPage moves only in onNext, so
        // after a failure the same index is sent again.
        mParam.put("pageIndex", currentPage + 1);

        RequestBody requestBody = DataManager.getRequestBody(mParam);

        addSubscribe(mDataManager.collects(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CollectPageInfo<CollectBean>>(mView) {

                    @Override
                    public void onNext(CollectPageInfo<CollectBean> list) {
                        currentPage++;
                        mView.showMoreData(list.resultList);
                        // Example with totatl 15: page 2 arrives, 2 * 10 = 20 >= 15, so showNoMore
                        // runs.
                        if (currentPage * NUM_OF_PAGE >= totatl) {
                            mView.showNoMore();
                        }
                    }
                }));
    }


}
